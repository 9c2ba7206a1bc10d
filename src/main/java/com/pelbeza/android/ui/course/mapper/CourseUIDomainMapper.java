/*
 * Flattens a course into one list for display: each group level appears as a header item, followed
 * by its lessons. Lesson titles, numbers and review subtitles are filled in here from string
 * resources. The list order follows the group levels and then each level's lesson order.
 */
package com.pelbeza.android.ui.course.mapper;

import android.content.res.Resources;

import com.pelbeza.android.R;
import com.pelbeza.android.androidcommon.ui.course.UiLesson;
import com.pelbeza.android.androidcommon.ui.course.UiLevel;
import com.pelbeza.android.common.collections.CollectionUtils;
import com.pelbeza.android.common.course.enums.GroupLevel;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.Course;
import com.pelbeza.android.common.course.model.Lesson;
import com.pelbeza.android.common.course.model.UiCourseIdentifiable;

import java.util.ArrayList;
import java.util.List;

public class CourseUIDomainMapper {
    private final LevelUiDomainMapper levelMapper;
    private final CourseComponentUiDomainMapper componentMapper;

    public CourseUIDomainMapper(LevelUiDomainMapper levelMapper, CourseComponentUiDomainMapper componentMapper) {
        this.levelMapper = levelMapper;
        this.componentMapper = componentMapper;
    }

    /**
     * A level with no lessons leaves no header behind, because the header is added first and then
     * removed.
     */
    public List<UiCourseIdentifiable> lowerToUpperLayer(Course course, Resources resources, Language interfaceLanguage) {
        List<UiCourseIdentifiable> mItems = new ArrayList<>();
        for (GroupLevel groupLevel : course.getGroupLevels()) {
            UiLevel uiLevel = levelMapper.lowerToUpperLayer(groupLevel, interfaceLanguage);
            mItems.add(uiLevel);

            List<Lesson> lessonsInUnits = course.getLessons(groupLevel);
            if (CollectionUtils.isEmpty(lessonsInUnits)) {
                mItems.remove(uiLevel);
                continue;
            }

            // Worked example with lessons L, L, Review, L, Review. The lessons are numbered 1 and
            // 2. The first review covers lessons 1 to 2. The third lesson is numbered 3, and the
            // second review covers 3 to 3.
            int reviewInit = 1;
            int lessonNumber = 1;

            for (Lesson lesson : lessonsInUnits) {
                // Assumes every lesson maps to a UiLesson, which means it must be of the objective
                // class.
                UiLesson uiLesson = (UiLesson) componentMapper.lowerToUpperLayer(lesson, interfaceLanguage);
                if (uiLesson.isReview()) {
                    uiLesson.setTitle(resources.getString(R.string.session_title_for_reviews));
                    uiLesson.setSubtitle(
                            resources.getString(R.string.activities_subtitle_for_reviews, reviewInit, lessonNumber - 1));
                    // A review takes -1 instead of a number, and it does not advance the lesson
                    // counter.
                    uiLesson.setLessonNumber(-1);
                    // The next review range starts at the first lesson that comes after this
                    // review.
                    reviewInit = lessonNumber;
                } else {
                    uiLesson.setLessonNumber(lessonNumber);
                    uiLesson.setTitle(resources.getString(R.string.session_title, lessonNumber));
                    lessonNumber++;
                }

                // Each lesson points back to the header of its level.
                uiLesson.setLevel(uiLevel);
                mItems.add(uiLesson);
            }
        }

        return mItems;
    }

}
