/*
 * Holds the event names that FirebaseTracking passes to Firebase Analytics, one for each screen
 * shown and one for each success or failure of a button action. Every value is sent verbatim as
 * the event name. Renaming one therefore starts a separate series in reports rather than
 * continuing the old one.
 */
package com.ObraRel.Damj_Sowar_2019.activities.fireBase

object FirebaseLogEvent {
    /**
     * Analytics event names are limited to 40 characters; the longest full name here,
     * CLICK_BUTTON_GENERATE_SUCCESS, uses 39.
     */
    const val SPLASH_SHOWED = "AI_Splash_Showed"
    const val FIRST_ACTIVITY = "AI_First_Activity_Showed"
    const val ART_FRAGMENT_ACTIVITY_SHOWER = "AI_Art_Fragment_Showed"
    const val MINE_FRAGMENT_SHOWED = "AI_Mine_Fragment_Showed"
    const val Explore_ACTIVITY_SHOWED = "AI_Explore_Activity_Showed"
    const val STYLE_ACTIVITY_SHOWED = "AI_Style_Activity_Showed"
    const val MODEL_ACTIVITY_SHOWED = "AI_Model_Activity_Showed"
    const val PREVIEW_ACTIVITY_SHOWED = "AI_Preview_Activity_Showed"
    const val ART_RESULT_SHOWED = "AI_Art_Result_Showed"
    const val TUTORIAL_ACTIVITY_SHOWED = "AI_Tutorial_Activity_Showed"
    /**
     * This is a prefix, not a full name: logModelClickShowed appends a model string to it, and its
     * 22 characters leave 18 for that suffix.
     */
    const val CLICK_BUTTON_Model = "AI_Click_Button_Model_"
    const val CLICK_BUTTON_GENERATE_SUCCESS = "AI_Click_Button_Generate_Success_Reward"
    const val CLICK_BUTTON_GENERATE_FAILED = "AI_Click_Button_Generate_failed_Reward"
    const val CLICK_BUTTON_GENERATE_AGAIN_SUCCESS = "AI_Click_Button_Generate_Again_Success"
    const val CLICK_BUTTON_GENERATE_AGAIN_FAILED = "AI_Click_Button_Generate_Again_failed"
    const val CLICK_BUTTON_PRO_SHARE_SUCCESS = "AI_Click_Button_Pro_Share_Success"
    const val CLICK_BUTTON_PRO_SHARE_FAILED = "AI_Click_Button_Pro_Share_failed"
    const val CLICK_BUTTON_PRO_DOWNLOAD_SUCCESS = "AI_Click_Button_Pro_Download_Success"
    const val CLICK_BUTTON_PRO_DOWNLOAD_FAILED = "AI_Click_Button_Pro_Download_failed"
}
