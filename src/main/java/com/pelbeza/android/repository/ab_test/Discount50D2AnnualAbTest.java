/*
 * Tracks a 24-hour discount window and the user's first sessions on days one to three, storing
 * every timestamp in session preferences and reading the current time from the injected clock.
 * isDiscountOn decides eligibility from the experiment variant and app flags. isDiscountOnGoing
 * adds a check that the stored start and end times bracket now. Those times only change through
 * startDiscountFor24Hours and reset. The day checks compare today against the stored first-day
 * time, so a caller checks todayIsDayOneFirstTime and then calls saveDay1SessionStartedTime before
 * the day-two and day-three checks can match.
 */
package com.pelbeza.android.repository.ab_test;

import com.pelbeza.android.repository.profile.data_source.ApplicationDataSource;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.time.Clock;

import java.util.concurrent.TimeUnit;

public final class Discount50D2AnnualAbTest extends CodeBlockAbTestExperiment {
    private final SessionPreferencesDataSource sessionPreferences;
    private final Clock clock;
    private final ApplicationDataSource applicationDataSource;

    public Discount50D2AnnualAbTest(AbTestExperiment abTestExperiment, SessionPreferencesDataSource sessionPreferences, Clock clock, ApplicationDataSource applicationDataSource) {
        super(abTestExperiment);
        this.sessionPreferences = sessionPreferences;
        this.clock = clock;
        this.applicationDataSource = applicationDataSource;
    }

    @Override
    public String getExperimentName() {
        return "Show 50 percent discount on the second day";
    }

    /**
     * Preinstalled-flagship and Chinese builds are always excluded; beyond that, any variant other
     * than ORIGINAL enables the discount.
     */
    public final boolean isDiscountOn() {
        return !applicationDataSource.isFlagshipPreInstalled() && !applicationDataSource.isChineseApp()
                && getCodeBlockVariant() != CodeBlockVariant.ORIGINAL;
    }

    public final boolean isDiscountOnGoing() {
        long now = clock.currentTimeMillis();
        // Both comparisons are strict, so the window is open only strictly between start and end.
        // With start 1000 and now 1000, the discount is not yet ongoing.
        boolean afterStartTime = now > sessionPreferences.get50DiscountD2StartTime();
        boolean beforeEndTime = now < sessionPreferences.get50DiscountD2EndTime();
        return isDiscountOn() && afterStartTime && beforeEndTime;
    }

    public final long getDiscountEndTime() {
        return sessionPreferences.get50DiscountD2EndTime();
    }

    public final long getDiscountStartTime() {
        return sessionPreferences.get50DiscountD2StartTime();
    }

    /**
     * True while the stored first-day time is zero or negative. It stays true until
     * saveDay1SessionStartedTime writes a positive time.
     */
    public final boolean todayIsDayOneFirstTime() {
        return sessionPreferences.getFirstDaySessionStartedTime() <= 0;
    }

    public final void reset() {
        sessionPreferences.reset50DiscountD2Flags();
    }

    /**
     * The end time is exactly one day of milliseconds after now. For example, now 5,000 gives end
     * 86,405,000. Calling this again overwrites both values and restarts the window.
     */
    public final void startDiscountFor24Hours() {
        long nowMillis = clock.currentTimeMillis();
        sessionPreferences.save50DiscountD2StartTime(nowMillis);
        sessionPreferences.save50DiscountD2EndTime(nowMillis + TimeUnit.DAYS.toMillis(1));
    }

    /**
     * Both conditions must hold. Once saveDay2SessionStartedTime stores a positive time, this
     * returns false for the rest of that day.
     */
    public final boolean todayIsDayTwoAndFirstTime() {
        long secondDaySessionStartedTime = sessionPreferences.getSecondDaySessionStartedTime();
        long firstOpenEvent = sessionPreferences.getFirstDaySessionStartedTime();
        return (clock.todayIsNaturalDaysAwayFrom(firstOpenEvent, 1) && secondDaySessionStartedTime <= 0);
    }

    public final boolean todayIsDayThreeAndFirstTime() {
        long thirdDaySessionStartedTime = sessionPreferences.getThirdDaySessionStartedTime();
        long firstOpenEvent = sessionPreferences.getFirstDaySessionStartedTime();
        return clock.todayIsNaturalDaysAwayFrom(firstOpenEvent, 2) && thirdDaySessionStartedTime <= 0;
    }

    /**
     * Combines two clock checks on the first-day time, so it holds if either one matches.
     */
    public final boolean todayIsDayThreeOnwards() {
        long firstOpenEvent = sessionPreferences.getFirstDaySessionStartedTime();
        return clock.todayIsNaturalDaysAwayFrom(firstOpenEvent, 2)
                || clock.isMoreThanDaysAway(firstOpenEvent, 3);
    }

    public final void saveDay1SessionStartedTime() {
        sessionPreferences.saveFirstDaySessionStartedTime(clock.currentTimeMillis());
    }

    public final void saveDay2SessionStartedTime() {
        sessionPreferences.saveSecondDaySessionStartedTime(clock.currentTimeMillis());
    }

    public final void saveDiscountDialogShouldBeDisplayed(boolean shouldBeDisplayed) {
        sessionPreferences.set50DiscountD2ShouldBeDisplayed(shouldBeDisplayed);
    }

    public final void saveDay3SessionStartedTime() {
        sessionPreferences.saveThirdDaySessionStartedTime(clock.currentTimeMillis());
    }

    public final void resetInsterstitalToDisplayNextTimeUserOpensApp() {
        sessionPreferences.resetPremiumInterstitialTimestampYesterday();
    }

    /**
     * Measures from the last time the app was opened, not from the first-day time used by the
     * other day checks.
     */
    public final boolean skippedOneDay() {
        long lastOpenEvent = sessionPreferences.getLastTimeUserOpenedApp();
        return clock.isMoreThanDaysAway(lastOpenEvent, 2);
    }
}
