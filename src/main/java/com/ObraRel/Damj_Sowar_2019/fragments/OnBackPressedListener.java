/*
 * Single-method callback that reacts to a back press and returns a boolean result.
 */
package com.ObraRel.Damj_Sowar_2019.fragments;

public interface OnBackPressedListener {
    boolean onBackPressed();
}
