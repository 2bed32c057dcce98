/*
 * Sends analytics events through the default Firebase Analytics instance, with one method for each
 * event constant. Each named method builds an empty Bundle and hands it with its constant to log.
 * log is the only place that calls logEvent, so callers that need parameters can call log directly
 * with their own Bundle. logModelClickShowed is the only method whose event name is built at
 * runtime.
 */
package com.ObraRel.Damj_Sowar_2019.activities.fireBase

import android.os.Bundle
import com.google.firebase.analytics.analytics
import com.google.firebase.Firebase

object FirebaseTracking {
    /**
     * The default argument creates a new Bundle on each call. Firebase.analytics needs the default
     * FirebaseApp to be initialized before the first event.
     */
    fun log(type: String, params: Bundle = Bundle()) {
        Firebase.analytics.logEvent(type, params)
    }
    fun logSplashShowed() {
        // The apply block is empty, so the event is logged with no custom parameters. The same
        // holds for every method below.
        val bundle = Bundle().apply {

        }
        this.log(FirebaseLogEvent.SPLASH_SHOWED, bundle)
    }
    fun logFirstActivityShowed() {
        val bundle = Bundle().apply {

        }
        this.log(FirebaseLogEvent.FIRST_ACTIVITY, bundle)
    }
    fun logArtFragmentShowedClicked() {
        val bundle = Bundle().apply {

        }
        this.log(FirebaseLogEvent.ART_FRAGMENT_ACTIVITY_SHOWER, bundle)
    }
    fun logMineFragmentShowed() {
        val bundle = Bundle().apply {

        }
        this.log(FirebaseLogEvent.MINE_FRAGMENT_SHOWED, bundle)
    }
    fun logExploreActivityShowed() {
        val bundle = Bundle().apply {

        }
        this.log(FirebaseLogEvent.Explore_ACTIVITY_SHOWED, bundle)
    }
    fun logStyleActivityShowed() {
        val bundle = Bundle().apply {

        }
        this.log(FirebaseLogEvent.STYLE_ACTIVITY_SHOWED, bundle)
    }
    fun logModelActivityShowed() {
        val bundle = Bundle().apply {

        }
        this.log(FirebaseLogEvent.MODEL_ACTIVITY_SHOWED, bundle)
    }
    fun logPreviewActivityShowed() {
        val bundle = Bundle().apply {

        }
        this.log(FirebaseLogEvent.PREVIEW_ACTIVITY_SHOWED, bundle)
    }
    fun logArtResultShowed() {
        val bundle = Bundle().apply {

        }
        this.log(FirebaseLogEvent.ART_RESULT_SHOWED, bundle)
    }
    fun logTutorialActivityShowed() {
        val bundle = Bundle().apply {

        }
        this.log(FirebaseLogEvent.TUTORIAL_ACTIVITY_SHOWED, bundle)
    }
    /**
     * The model string is appended raw, so a model of Anime yields AI_Click_Button_Model_Anime.
     * Each distinct model therefore becomes its own event name rather than a parameter value.
     */
    fun logModelClickShowed(model: String) {
        val bundle = Bundle().apply {

        }
        // To stay within the 40-character limit, keep model strings to at most 18 letters, digits
        // or underscores.
        this.log(FirebaseLogEvent.CLICK_BUTTON_Model + model, bundle)
    }
    fun logButtonGenerateSuccess() {
        val bundle = Bundle().apply {

        }
        this.log(FirebaseLogEvent.CLICK_BUTTON_GENERATE_SUCCESS, bundle)
    }
    fun logButtonGenerateFailed() {
        val bundle = Bundle().apply {

        }
        this.log(FirebaseLogEvent.CLICK_BUTTON_GENERATE_FAILED, bundle)
    }
    fun logButtonGenerateAgainSuccess() {
        val bundle = Bundle().apply {

        }
        this.log(FirebaseLogEvent.CLICK_BUTTON_GENERATE_AGAIN_SUCCESS, bundle)
    }
    fun logButtonGenerateAgainFailed() {
        val bundle = Bundle().apply {

        }
        this.log(FirebaseLogEvent.CLICK_BUTTON_GENERATE_AGAIN_FAILED, bundle)
    }
    /**
     * Success and failure of one action are two separate events, so comparing them in reports
     * means reading two event names rather than one parameter.
     */
    fun logButtonProShareSuccess() {
        val bundle = Bundle().apply {

        }
        this.log(FirebaseLogEvent.CLICK_BUTTON_PRO_SHARE_SUCCESS, bundle)
    }
    fun logButtonProShareFailed() {
        val bundle = Bundle().apply {

        }
        this.log(FirebaseLogEvent.CLICK_BUTTON_PRO_SHARE_FAILED, bundle)
    }
    fun logButtonProDownloadSuccess() {
        val bundle = Bundle().apply {

        }
        this.log(FirebaseLogEvent.CLICK_BUTTON_PRO_DOWNLOAD_SUCCESS, bundle)
    }
    /**
     * Like its success counterpart, this takes no details of the failure; only the event name
     * records the outcome.
     */
    fun logButtonProDownloadFailed() {
        val bundle = Bundle().apply {

        }
        this.log(FirebaseLogEvent.CLICK_BUTTON_PRO_DOWNLOAD_FAILED, bundle)
    }

}
