/*
 * An immutable record of one user action on a component: the action, its start and end times, an
 * optional pass flag, a score out of a maximum and an event category. The factories set the action
 * and category themselves, so callers pass only times and results. Only createActionDescriptor and
 * the five-argument finished factory take anything but the COURSE category.
 */
package com.pelbeza.android.common.progress.model;

/**
 * What the user did with a component, when, and with what result.
 */
public class UserActionDescriptor {
    private final UserAction action;
    private final long startTime;
    private final long endTime;
    /**
     * Boxed so it can be null: the started and viewed factories leave it null, as no pass or fail
     * applies to them.
     */
    private final Boolean passed;
    /**
     * Score and maxScore are 0 from every factory except createActionDescriptor and the
     * five-argument finished one.
     */
    private final int score;
    private final int maxScore;
    private final UserEventCategory userEventCategory;

    private UserActionDescriptor(UserAction action, long startTime, long endTime, Boolean passed, int score, int maxScore, UserEventCategory userEventCategory) {
        this.action = action;
        this.startTime = startTime;
        this.endTime = endTime;
        this.passed = passed;
        this.score = score;
        this.maxScore = maxScore;
        this.userEventCategory = userEventCategory;
    }

    public static UserActionDescriptor createActionDescriptor(UserAction action, long startTime, long endTime, Boolean passed, int score, int maxScore, UserEventCategory userEventCategory) {
        return new UserActionDescriptor(action, startTime, endTime, passed, score, maxScore, userEventCategory);
    }

    public UserAction getAction() {
        return action;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public Boolean getPassed() {
        return passed;
    }

    public int getScore() {
        return score;
    }

    public int getMaxScore() {
        return maxScore;
    }

    public UserEventCategory getUserEventCategory() {
        return userEventCategory;
    }

    /**
     * A finished component: the pass flag and the score out of the answers, in the certificate
     * category when it belongs to a certificate.
     */
    public static UserActionDescriptor createActionFinishedDescriptor(long time, boolean passed, int score, int maxScore, boolean isCertificate) {
        // A finish is one moment, so startTime and endTime are both time, and the isCertificate
        // flag picks the category.
        return new UserActionDescriptor(UserAction.FINISHED, time, time, passed, score, maxScore, UserEventCategory.getUserEventCategory(isCertificate));
    }

    public static UserActionDescriptor createActionFinishedDescriptor(long time, boolean passed) {
        // Same as the full form with a score of 0 out of 0 and isCertificate false, so it is
        // always filed under COURSE.
        return createActionFinishedDescriptor(time, passed, 0, 0, false);
    }

    public static UserActionDescriptor createActionVocabularyDescriptor(long startTime, long endTime, Boolean passed) {
        return new UserActionDescriptor(UserAction.VOCABULARY, startTime, endTime, passed, 0, 0, UserEventCategory.COURSE);
    }

    public static UserActionDescriptor createActionStartedDescriptor(long time) {
        // Start and end are the same instant, and passed stays null.
        return new UserActionDescriptor(UserAction.STARTED, time, time, null, 0, 0, UserEventCategory.COURSE);
    }

    public static UserActionDescriptor createActionViewedDescriptor(long startTime, long endTime) {
        return new UserActionDescriptor(UserAction.VIEWED, startTime, endTime, null, 0, 0, UserEventCategory.COURSE);
    }

    /**
     * A graded exercise: whether the user's answer passed.
     */
    public static UserActionDescriptor createActionPassedDescriptor(long startTime, long endTime, boolean passed) {
        return new UserActionDescriptor(UserAction.GRADED, startTime, endTime, passed, 0, 0, UserEventCategory.COURSE);
    }
}
