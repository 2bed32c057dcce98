/*
 * Tracks a balance of image-generation credits in private SharedPreferences, along with how many
 * credits were earned today. The constructor writes first-run values and then runs the daily
 * check. addRewardCredit, canEarnMoreCredits and getCreditsEarnedToday each run the daily check
 * first, so the earned-today counter is cleared whenever the calendar day or year changes. Earning
 * is capped both by a balance ceiling and by a per-day count, while useCredit spends one credit
 * and never takes the balance below zero. Writes go through apply(), so the in-memory values
 * change at once and the disk write follows later.
 */
package com.ObraRel.Damj_Sowar_2019.dezgo.ui.credits;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Calendar;

public class CreditManager {
    private static final String PREFS_NAME = "ImageGenerationCredits";
    private static final String CREDITS_KEY = "remainingCredits";
    private static final String FIRST_TIME_KEY = "isFirstTime";
    private static final String CREDITS_EARNED_TODAY_KEY = "creditsEarnedToday";
    private static final String LAST_RESET_DATE_KEY = "lastResetDate";

    /**
     * Also the fallback value getRemainingCredits returns when the credits key is absent.
     */
    private static final int DEFAULT_CREDITS = 2;
    /**
     * With both limits at 15, the daily cap only stops earning if credits are spent and earned
     * again on the same day.
     */
    private static final int MAX_CREDITS = 15;
    private static final int DAILY_CREDIT_LIMIT = 15;

    private final SharedPreferences prefs;
    private final Context context;

    public CreditManager(Context context) {
        this.context = context;
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // Must run before the daily check. On first run it stores now as the last reset time, so
        // the check then sees the same day and changes nothing.
        initializeCredits();

        checkAndResetDaily();
    }

    /**
     * Compares the stored reset time with now by day of year and by year. A missing value reads as
     * 0, the epoch, which never matches today and so forces a reset. Only the earned-today counter
     * is cleared; the balance is kept.
     */
    private void checkAndResetDaily() {
        long lastResetDate = prefs.getLong(LAST_RESET_DATE_KEY, 0);
        Calendar lastReset = Calendar.getInstance();
        lastReset.setTimeInMillis(lastResetDate);

        Calendar today = Calendar.getInstance();

        if (lastReset.get(Calendar.DAY_OF_YEAR) != today.get(Calendar.DAY_OF_YEAR) ||
                lastReset.get(Calendar.YEAR) != today.get(Calendar.YEAR)) {
            prefs.edit()
                    .putInt(CREDITS_EARNED_TODAY_KEY, 0)
                    .putLong(LAST_RESET_DATE_KEY, today.getTimeInMillis())
                    .apply();
        }
    }

    private void initializeCredits() {
        // The flag defaults to true, so a fresh install gets 2 credits, and the same edit sets the
        // flag to false.
        if (prefs.getBoolean(FIRST_TIME_KEY, true)) {
            prefs.edit()
                    .putInt(CREDITS_KEY, DEFAULT_CREDITS)
                    .putBoolean(FIRST_TIME_KEY, false)
                    .putInt(CREDITS_EARNED_TODAY_KEY, 0)
                    .putLong(LAST_RESET_DATE_KEY, Calendar.getInstance().getTimeInMillis())
                    .apply();
        }
    }

    public boolean addRewardCredit() {
        checkAndResetDaily();

        int currentCredits = getRemainingCredits();
        int creditsEarnedToday = prefs.getInt(CREDITS_EARNED_TODAY_KEY, 0);

        // Example: a balance of 14 with 3 earned today becomes 15 with 4 earned, and the call
        // returns true. The next call fails the 15 < 15 test and returns false.
        if (currentCredits < MAX_CREDITS && creditsEarnedToday < DAILY_CREDIT_LIMIT) {
            prefs.edit()
                    .putInt(CREDITS_KEY, currentCredits + 1)
                    .putInt(CREDITS_EARNED_TODAY_KEY, creditsEarnedToday + 1)
                    .apply();
            return true;
        }
        return false;
    }

    public boolean canEarnMoreCredits() {
        checkAndResetDaily();

        int creditsEarnedToday = prefs.getInt(CREDITS_EARNED_TODAY_KEY, 0);
        return getRemainingCredits() < MAX_CREDITS && creditsEarnedToday < DAILY_CREDIT_LIMIT;
    }

    public int getCreditsEarnedToday() {
        checkAndResetDaily();

        return prefs.getInt(CREDITS_EARNED_TODAY_KEY, 0);
    }

    public int getRemainingCredits() {
        return prefs.getInt(CREDITS_KEY, DEFAULT_CREDITS);
    }

    /**
     * No daily check runs here. At 0 credits nothing is written and the call returns without any
     * signal.
     */
    public void useCredit() {
        int currentCredits = getRemainingCredits();
        if (currentCredits > 0) {
            prefs.edit()
                    .putInt(CREDITS_KEY, currentCredits - 1)
                    .apply();
        }
    }
}
