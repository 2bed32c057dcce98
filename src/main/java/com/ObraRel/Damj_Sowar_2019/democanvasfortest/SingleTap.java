/*
 * Callback with one method that receives the TextData for a single tap.
 */
package com.ObraRel.Damj_Sowar_2019.democanvasfortest;

public interface SingleTap {
    void onSingleTap(TextData textData);
}
