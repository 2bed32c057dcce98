/*
 * Lists the image aspect ratios as enum constants, each with a label, a colon form, a pixel width
 * and height as strings, and a premium flag; only the square one is free.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.ui.ratio

enum class Ratio(
    val display: String,
    val ratio: String,
    val width: String,
    val height: String,
    val isPremium: Boolean,
) {
    Ratio1x1("1x1","1:1","512","512", isPremium = false),
    Ratio2x3("2x3","2:3","512","768", isPremium = true),
    Ratio3x2("3x2","3:2","768","512", isPremium = true),
    Ratio3x4("3x4","3:4","513","684", isPremium = true),
    Ratio4x3("4x3","4:3","684","513", isPremium = true),
    Ratio9x16("9x16","9:16","513","912", isPremium = true),
    Ratio16x9("16x9","16:9","912","513", isPremium = true)
}
