/*
 * Mutable holder pairing a prompt and style with a count and an image path.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.ui.generatedImages;

public class PromptGroup {
    public String prompt ;
    public String style ;
    public int count ;
    public String latestImagePath;
}
