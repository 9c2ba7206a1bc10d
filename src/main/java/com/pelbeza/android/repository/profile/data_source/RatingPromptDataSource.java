/*
 * Declares state for deciding when to show a rating prompt: seen and never-show-again flags, a
 * last-seen time, a seen count and a completed-unit counter.
 */
package com.pelbeza.android.repository.profile.data_source;

public interface RatingPromptDataSource {

    void setHasSeenRatingDialog();

    void setHasClickedNeverShowAgain();

    boolean hasClickedNeverShowAgain();

    void resetHasClickedNeverShowAgain();

    void setTimeFromBeginningOrLastSeen();

    int getNumberOfTimesSeen();

    long getTimeFromBeginningOrLastSeen();

    void setUnitCompleted(int amount);

    void incrementUnitCompleted();

    int getUnitCompleted();

    void resetUnitCompleted();
}
