package com.pelbeza.android.domain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelbeza.android.androidcommon.ui.course.UiLesson;
import com.pelbeza.android.androidcommon.ui.course.UiLevel;
import com.pelbeza.android.common.course.model.UiCourseIdentifiable;
import com.pelbeza.android.domain.course.LoadUpdatedCourseWithProgressUseCase;
import com.pelbeza.android.domain.navigation.ComponentAccessResolver;
import com.pelbeza.android.domain.navigation.LoadCourseUseCase;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.ui.course.mapper.CourseComponentUiDomainMapper;
import com.pelbeza.android.ui.course.mapper.CourseUIDomainMapper;
import com.pelbeza.android.ui.course.mapper.LevelUiDomainMapper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

/** The course screen's list: the backend's course as level headers, each followed by its numbered lessons. */
@RunWith(RobolectricTestRunner.class)
public class CourseListTest {
    private AppGraph graph;

    @After
    public void tearDown() {
        graph.close();
    }

    @Test
    public void theCourseListsEachLevelThenItsLessonsNumbered() throws Exception {
        graph = new AppGraph().connect();
        graph.with(ComponentAccessResolver.class, new ComponentAccessResolver(Collections.emptyList()));
        graph.signUp("Ana", "ana@example.com");
        SingleResults<LoadUpdatedCourseWithProgressUseCase.CourseWithProgress> loaded = new SingleResults<>();
        graph.get(LoadUpdatedCourseWithProgressUseCase.class).execute(loaded, new LoadUpdatedCourseWithProgressUseCase.InteractionArgument(
                new LoadCourseUseCase.InteractionArgument(Language.es, Language.en, false)));

        List<UiCourseIdentifiable> items = new CourseUIDomainMapper(new LevelUiDomainMapper(), new CourseComponentUiDomainMapper())
                .lowerToUpperLayer(loaded.await().value().getCourse().getCourse(), RuntimeEnvironment.getApplication().getResources(), Language.en);

        assertTrue(items.get(0) instanceof UiLevel);
        assertEquals("es_lesson_1", ((UiLesson) items.get(1)).getId());
        assertEquals("Lesson 1", ((UiLesson) items.get(1)).getTitle());
        assertEquals("Lesson 2", ((UiLesson) items.get(2)).getTitle());
        assertEquals(items.get(0), ((UiLesson) items.get(2)).getLevel());
    }
}
