/*
 * Records each app session start and, when the discount A/B test is on, moves a per-user discount
 * state forward across consecutive days. sessionStarted is the entry point: it saves the open time
 * first, then updateDiscountState picks one transition. That transition is a reset to a fresh day
 * 1, the start of a 24-hour day-2 discount, or the marking of day 3. All persisted state sits
 * behind the two injected sources, and this class keeps none of its own.
 */
package com.pelbeza.android.domain.discount;

import com.pelbeza.android.repository.ab_test.Discount50D2AnnualAbTest;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import kotlin.jvm.internal.Intrinsics;

public final class Day2StreakDiscountResolver {
    private final SessionPreferencesDataSource sessionPreferencesDataSource;

    private final Discount50D2AnnualAbTest discountAbTest;

    public Day2StreakDiscountResolver(SessionPreferencesDataSource sessionPreferencesDataSource, Discount50D2AnnualAbTest discount50D2AnnualAbTest) {
        Intrinsics.checkNotNullParameter(sessionPreferencesDataSource, "sessionPreferencesDataSource");
        Intrinsics.checkNotNullParameter(discount50D2AnnualAbTest, "discount50D2AnnualAbTest");
        this.sessionPreferencesDataSource = sessionPreferencesDataSource;
        discountAbTest = discount50D2AnnualAbTest;
    }

    /**
     * The open time is saved even when the test is off, and it is saved before any discount check
     * reads state.
     */
    public final void sessionStarted() {
        this.sessionPreferencesDataSource.saveLastTimeUserOpenedApp();
        if (this.discountAbTest.isDiscountOn()) {
            updateDiscountState();
        }
    }

    private void updateDiscountState() {
        // Branch order matters here. A first day-1 session or a skipped day resets before the
        // day-2 and day-3 checks are asked, so a user who skipped a day cannot start a day-2
        // discount in that same call. At most one transition runs per session.
        if (isDay1FirstTime() || hasSkippedOneDay()) {
            resetDiscountState();
        } else if (todayIsDayTwoAndFirstTime()) {
            startDay2Discount();
        } else if (isDay3DiscountDue()) {
            startDay3Discount();
        }
    }

    /**
     * Clears the test's stored state, then records the day-1 start so that later sessions can be
     * measured from it.
     */
    private void resetDiscountState() {
        this.discountAbTest.reset();
        this.discountAbTest.saveDay1SessionStartedTime();
    }

    private void startDay2Discount() {
        this.discountAbTest.saveDiscountDialogShouldBeDisplayed(true);
        this.discountAbTest.saveDay2SessionStartedTime();
        this.discountAbTest.startDiscountFor24Hours();
        this.discountAbTest.resetInsterstitalToDisplayNextTimeUserOpensApp();
    }

    private void startDay3Discount() {
        this.discountAbTest.saveDay3SessionStartedTime();
        this.discountAbTest.saveDiscountDialogShouldBeDisplayed(true);
        this.discountAbTest.resetInsterstitalToDisplayNextTimeUserOpensApp();
    }

    private boolean hasSkippedOneDay() {
        return this.discountAbTest.skippedOneDay();
    }

    private boolean isDay3DiscountDue() {
        // Day 3 fires only on the first day-3 session while the discount started on day 2 is still
        // running.
        return this.discountAbTest.todayIsDayThreeAndFirstTime() && this.discountAbTest.isDiscountOnGoing();
    }

    private boolean todayIsDayTwoAndFirstTime() {
        return this.discountAbTest.todayIsDayTwoAndFirstTime();
    }

    private boolean isDay1FirstTime() {
        return this.discountAbTest.todayIsDayOneFirstTime();
    }
}
