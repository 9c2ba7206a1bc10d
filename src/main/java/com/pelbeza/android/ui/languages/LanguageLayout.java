/*
 * Renders one language tile from a UiLanguage, its course and the user's progress.
 * populateLanguage sets the name and flag, the lock icon, a completion percentage, and different
 * text styling for learning and other tiles, then dims the tile if it is not offline-ready. The
 * percentage counts units, where a unit is an activity or writing component found by walking each
 * lesson's component tree. A lesson whose bucket the user has finished counts all of its units as
 * done.
 */
package com.pelbeza.android.ui.languages;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.ui.course.UiLanguage;
import com.pelbeza.android.common.course.enums.ComponentClass;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.common.course.model.Course;
import com.pelbeza.android.common.course.model.Lesson;
import com.pelbeza.android.common.progress.model.UserProgress;

public class LanguageLayout extends LinearLayout {

    @BindView(R.id.language_flag) LanguageFlag mLanguageFlag;
    @BindView(R.id.language_name) TextView mLanguageName;
    @BindView(R.id.language_progress) TextView mLanguageProgress;
    @BindView(R.id.language_level) TextView mLanguageLevel;
    @BindView(R.id.lock_flag) ImageView mFlagLock;

    public LanguageLayout(Context context) {
        this(context, null);
    }

    public LanguageLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    private void init() {
        View view = View.inflate(getContext(), R.layout.view_language_layout, this);
        ButterKnife.bind(this, view);
    }

    public void populateLanguage(UiLanguage language, Course course, UserProgress userProgress, boolean isUserLearningLanguage, boolean isAccessAllowed, boolean isOfflineReady) {
        bindLanguageName(language);

        if (isAccessAllowed) {
            mFlagLock.setVisibility(GONE);
        } else {
            mFlagLock.setVisibility(VISIBLE);
        }

        // Progress is computed only when userProgress exists. It also needs a non-null course,
        // because both counters call course.getAllLessons.
        if (userProgress != null) {
            int totalUnits = countTotalUnits(course);
            int completedUnits = countCompletedLessons(course, userProgress);
            int progress = 0;

            if (totalUnits != 0) {
                // The integer percentage is truncated: 7 of 30 units gives 700 / 30 = 23.
                progress = completedUnits * 100 / totalUnits;
            }
            // Progress under 1% still shows as 1, so a started course never reads 0%; for example,
            // 1 of 300 units gives 0, which becomes 1.
            if (progress == 0 && completedUnits > 0) {
                progress = 1;
            }
            mLanguageFlag.setProgress((int) progress, 100);
            mLanguageProgress.setText(getContext().getString(R.string.language_percent_completed, progress));
        } else {
            mLanguageProgress.setText("");
        }

        if (isUserLearningLanguage) {
            mLanguageProgress.setTextColor(getContext().getResources().getColor(R.color.language_tile_text_learning));
            mLanguageLevel.setTextColor(getContext().getResources().getColor(R.color.language_tile_text_learning));
            mLanguageName.setTextAppearance(getContext(), R.style.TextLanguageNameLearning);
        } else {
            mLanguageProgress.setTextColor(getContext().getResources().getColor(R.color.language_tile_text_other));
            mLanguageLevel.setTextColor(getContext().getResources().getColor(R.color.language_tile_text_other));
            mLanguageName.setTextAppearance(getContext(), R.style.TextLanguageNameOther);
        }

        // The offline styling runs after the learning styling, so its colour replaces the name
        // colour that setTextAppearance applied.
        int colorResource = isOfflineReady ? R.color.language_tile_text_learning : R.color.language_tile_not_offline;
        float alpha = isOfflineReady ? 1.0f : 0.5f;

        mLanguageName.setTextColor(getContext().getResources().getColor(colorResource));
        mLanguageFlag.setAlpha(alpha);
    }

    private int countCompletedLessons(Course course, UserProgress userProgress) {
        int completedUnits = 0;
        for (Lesson lesson : course.getAllLessons()) {
            // A lesson whose bucket id is in the user's bucket for this language counts as fully
            // done. Otherwise its finished units are counted one by one.
            if (userProgress.getBucketForLanguage(course.getLanguage()).contains(lesson.getBucketId())) {
                completedUnits += countUnits(lesson);
            } else {
                completedUnits += countCompletedComponents(course.getLanguage(), lesson, userProgress);
            }
        }
        return completedUnits;
    }

    private int countTotalUnits(Course course) {
        int totalUnits = 0;
        for (Lesson lesson : course.getAllLessons()) {
            totalUnits += countUnits(lesson);
        }
        return totalUnits;
    }

    private int countUnits(Component component) {
        if (component == null) {
            return 0;
        }

        // Recursion stops at an activity or writing component, which counts as one unit, so its
        // children are never counted; a null component counts as zero.
        if (component.getComponentClass() == ComponentClass.activity || component.getComponentType() == ComponentType.writing) {
            return 1;
        }

        int sum = 0;
        for (Component child : component.getChildren()) {
            sum += countUnits(child);
        }

        return sum;
    }

    private int countCompletedComponents(Language language, Component child, UserProgress userProgress) {
        if (child == null) {
            return 0;
        }

        if (child.getComponentClass() == ComponentClass.activity || child.getComponentType() == ComponentType.writing) {
            // Uses the same leaf rule as countUnits, so a lesson's completed count never exceeds
            // its unit count.
            return userProgress.getComponentProgress(language, child.getRemoteId()).isCompleted() ? 1 : 0;
        }

        int sum = 0;
        for (Component component : child.getChildren()) {
            sum += countCompletedComponents(language, component, userProgress);
        }

        return sum;
    }

    private void bindLanguageName(UiLanguage language) {
        mLanguageName.setText(language.getUserFacingStringResId());
        mLanguageFlag.setImageResource(language.getFlagResId());
    }
}
