/*
 * Controls a timed first-day discount whose trigger point depends on the experiment arm.
 * shouldIncreaseCounter reports whether a given DayZeroTrigger matches the arm while the finished
 * counter is not yet 1. shouldStartDiscount requires that counter to equal exactly 1.
 * startDiscount stamps a start and end time into session preferences, and isDiscountOngoing
 * compares the clock with that window. When the feature flag is off, or either application check
 * is true, shouldStartDiscount and isDiscountOngoing both return false.
 */
package com.pelbeza.android.repository.ab_test;

import com.pelbeza.android.repository.feature_flag.DayZeroFeatureFlag;
import com.pelbeza.android.repository.profile.data_source.ApplicationDataSource;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.time.Clock;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class DayZero50DiscountAbTest extends CodeBlockAbTestExperiment {
    public static final DayZero50DiscountAbTest.Companion Companion = new DayZero50DiscountAbTest.Companion(null);
    public static final int DISCOUNT_TIME_MINUTES = 15;
    private final SessionPreferencesDataSource sessionPreferencesDataSource;
    private final Clock clock;
    private final ApplicationDataSource applicationDataSource;
    private final DayZeroFeatureFlag dayZeroFeatureFlag;

    public DayZero50DiscountAbTest(AbTestExperiment abTestExperiment, SessionPreferencesDataSource sessionPreferencesDataSource, Clock clock, ApplicationDataSource applicationDataSource, DayZeroFeatureFlag dayZeroFeatureFlag) {
        super(abTestExperiment);
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
        this.clock = clock;
        this.applicationDataSource = applicationDataSource;
        this.dayZeroFeatureFlag = dayZeroFeatureFlag;
    }

    @Override
    public String getExperimentName() {
        return "day_zero_50_discount_activity_vs_lesson";
    }

    public final long getDiscountEndTime() {
        return this.sessionPreferencesDataSource.get50DiscountD1EndTime();
    }

    public final long getDiscountStartTime() {
        return this.sessionPreferencesDataSource.get50DiscountD1StartTime();
    }

    /**
     * Does nothing while a window is running, so repeated calls do not extend it. Otherwise the
     * end is the start plus 15 * 60 * 1000 = 900000 ms, computed as a long; a start of 1000 gives
     * an end of 901000.
     */
    public final void startDiscount() {
        if (!this.isDiscountOngoing()) {
            long currentTimestamp = this.clock.currentTimeMillis();
            this.sessionPreferencesDataSource.save50DiscountD1StartTime(currentTimestamp);
            this.sessionPreferencesDataSource.save50DiscountD1EndTime(currentTimestamp + ((long)this.getDiscountLenghtInMinutes() * 60L * 1000L));
        }

    }

    /**
     * Both bounds are strict, so at exactly the start or end millisecond the result is false. It
     * is also false whenever the discount is disabled, whatever times are stored.
     */
    public final boolean isDiscountOngoing() {
        boolean ongoing;
        if (!this.isDiscountDisabled()) {
            long currentTimestamp = this.clock.currentTimeMillis();
            if (currentTimestamp > this.sessionPreferencesDataSource.get50DiscountD1StartTime() && currentTimestamp < this.sessionPreferencesDataSource.get50DiscountD1EndTime()) {
                ongoing = true;
                return ongoing;
            }
        }

        ongoing = false;
        return ongoing;
    }

    /**
     * Premium users never qualify. The counter must be exactly 1, so counters of 0 and 2 both
     * return false.
     */
    public final boolean shouldStartDiscount(boolean isPremium) {
        return !isPremium && !this.isDiscountDisabled() && this.isFirstActivityOrLessonFinished();
    }

    private final boolean isDiscountDisabled() {
        return this.dayZeroFeatureFlag.isFeatureFlagOff() || this.applicationDataSource.isFlagshipPreInstalled() || this.applicationDataSource.isChineseApp();
    }

    /**
     * The trigger comparison asks the experiment again on every call.
     */
    public final boolean shouldIncreaseCounter(DayZeroTrigger trigger) {
        return this.matchesTrigger(trigger) && !this.isFirstActivityOrLessonFinished();
    }

    private final boolean isFirstActivityOrLessonFinished() {
        return this.sessionPreferencesDataSource.getFinishedActivityOrLessonCounter() == 1;
    }

    /**
     * ORIGINAL maps to AFTER_FIRST_ACTIVITY. VARIANT1 and VARIANT2 both reach the default branch
     * and map to AFTER_FIRST_LESSON.
     */
    private final DayZeroTrigger getTrigger() {
        CodeBlockVariant codeBlockVariant = this.getCodeBlockVariant();
        DayZeroTrigger trigger;
        switch (codeBlockVariant) {
            case ORIGINAL:
                trigger = DayZeroTrigger.AFTER_FIRST_ACTIVITY;
                break;
            default:
                trigger = DayZeroTrigger.AFTER_FIRST_LESSON;
        }

        return trigger;
    }

    private final boolean matchesTrigger(DayZeroTrigger trigger) {
        return trigger == this.getTrigger();
    }

    /**
     * Fixed at 15; startDiscount multiplies it into milliseconds to size the window.
     */
    public final int getDiscountLenghtInMinutes() {
        return 15;
    }

    /**
     * Has no behaviour. The DefaultConstructorMarker constructor ignores its argument and
     * delegates to the private one, and it is used only for the static Companion field.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
