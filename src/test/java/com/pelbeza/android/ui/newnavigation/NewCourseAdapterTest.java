/*
 * Builds a NewCourseAdapter over one level followed by two lessons, with image loading, unit
 * opening, certificate callbacks and analytics reduced to bodies that do nothing. Progress is fed
 * in as a map from activity ids to percentages. In the tests, an activity at 100 counts towards
 * its lesson and level, and a partly done one adds nothing. The unit to open is asked for with a
 * last used unit id or with null. The download test attaches the adapter to a laid out
 * RecyclerView and follows one lesson row's icon and spinner through its status changes.
 */
package com.pelbeza.android.ui.newnavigation;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.androidcommon.ui.course.UiActivity;
import com.pelbeza.android.androidcommon.ui.course.UiLesson;
import com.pelbeza.android.androidcommon.ui.course.UiLevel;
import com.pelbeza.android.androidcommon.ui.course.UiUnit;
import com.pelbeza.android.androidcommon.ui.navigation.UnitClickData;
import com.pelbeza.android.audio.KAudioPlayer;
import com.pelbeza.android.common.course.enums.ComponentIcon;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.common.course.model.UiComponent;
import com.pelbeza.android.common.course.model.LessonDownloadStatus;
import com.pelbeza.android.common.progress.model.Progress;
import com.pelbeza.android.common.progress.model.UserProgress;
import com.pelbeza.android.data.storage.CourseImageDataSource;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.R;
import com.pelbeza.android.repository.profile.UserRepository;
import com.pelbeza.android.ui.course.uihelper.LessonDownloadStatusViewHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

/**
 * The course list's rules: a lesson's and a level's progress count the activities the user has
 * completed, the unit the course opens is the last one used while it is unfinished, else the next
 * unfinished one after it, and a lesson's row follows its download until it is done.
 */
@RunWith(RobolectricTestRunner.class)
public class NewCourseAdapterTest {

    /**
     * Rebuilt in setUp before each test, so the progress one test sets never reaches another.
     */
    private NewCourseAdapter adapter;
    private RecyclerView list;
    private UiLevel level;
    private UiLesson lesson1;
    private UiLesson lesson2;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Image loads do nothing and loadAsThumb returns an empty Disposable, so rows bind without
        // fetching anything.
        CourseImageDataSource images = new CourseImageDataSource() {
            @Override
            public void load(ImageView imageView, String url, Integer placeholder, kotlin.jvm.functions.Function0<kotlin.Unit> callback) {
            }

            @Override
            public void loadAndTakeAction(ImageView imageView, String url, Integer placeholder,
                                          kotlin.jvm.functions.Function0<kotlin.Unit> callback, kotlin.jvm.functions.Function0<kotlin.Unit> callback2) {
            }

            @Override
            public Disposable loadAsThumb(ImageView imageView, String url, Integer placeholder) {
                return Disposables.empty();
            }
        };
        NewOpenUnit openUnit = new NewOpenUnit() {
            @Override
            public void openUnit(UnitClickData unitClickData) {
            }

            @Override
            public void onDownloadClicked(UiLesson lesson) {
            }
        };
        CertificateListener certificates = new CertificateListener() {
            @Override
            public void onStartMcgrawHillCertificateClicked(UiLesson level, boolean isPreviewOnlyUser) {
            }

            @Override
            public void onAddToCalendarClicked(UiLesson level, long lessonTimestamp) {
            }
        };
        Application app = RuntimeEnvironment.getApplication();
        // No lesson has been downloaded before.
        UserRepository users = (UserRepository) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{UserRepository.class}, (proxy, method, args) -> method.getReturnType() == boolean.class ? false : null);
        list = new RecyclerView(activity);
        list.setLayoutManager(new androidx.recyclerview.widget.LinearLayoutManager(activity));
        activity.setContentView(list, new FrameLayout.LayoutParams(1080, 1920));
        adapter = new NewCourseAdapter(list, images, new LessonDownloadStatusViewHelper(users),
                openUnit, certificates, new AnalyticsSender() { }, new KAudioPlayer(app, audioUrl -> null));
        // Matches the only language key that progress(...) fills.
        adapter.courseLanguage = Language.en;

        level = new UiLevel("a1", "Beginner");
        // lesson1 holds unit1 (activity1, activity2) and unit2 (activity3); lesson2 holds unit3
        // (activity4). So progress(a, b, c, d) sets activity1 to activity4 in that order.
        lesson1 = lesson("lesson1", unit("unit1", "activity1", "activity2"), unit("unit2", "activity3"));
        lesson2 = lesson("lesson2", unit("unit3", "activity4"));
        // The list's order sets the adapter positions: the level at 0, lesson1 at 1 and lesson2 at
        // 2. The download test reads row 1.
        adapter.setCourse(Arrays.asList(level, lesson1, lesson2));
    }

    @Test
    public void lessonAndLevelProgressCountCompletedActivities() {
        // The percentages go to activity1 to activity4 in order: 100, 50, 0, 100. lesson2 reaches
        // 100 because its only activity, activity4, is at 100.
        adapter.setProgress(progress(100, 50, 0, 100));

        // activity1 done and activity2 only started: one of lesson 1's three activities counts.
        assertEquals(33, lesson1.getProgress().getProgressInPercentage());
        assertEquals(100, lesson2.getProgress().getProgressInPercentage());
        // The level adds up both lessons: two of four.
        assertEquals(50, adapter.getLevelProgress(level).getProgressInPercentage());
    }

    @Test
    public void courseOpensTheLastUnitUsedUntilItIsDoneThenTheNextOne() {
        // unit1's two activities are at 100 while unit2's and unit3's are at 0, so unit1 is the
        // only finished unit.
        adapter.setProgress(progress(100, 100, 0, 0));

        // With no last used unit, the course's first unit is returned.
        assertEquals("unit1", adapter.getFirstUnitOrLastAccessedData(null).getUnitId());
        // unit1 is finished, so the next unfinished unit opens.
        assertEquals("unit2", adapter.getFirstUnitOrLastAccessedData("unit1").getUnitId());
        // unit3 is unfinished, so the last used unit comes back as it is, even though it sits in
        // the second lesson.
        assertEquals("unit3", adapter.getFirstUnitOrLastAccessedData("unit3").getUnitId());
    }

    @Test
    public void lessonRowShowsItsDownloadFromCheckingToDone() {
        list.setAdapter(adapter);
        layOut();
        // The icon and progress views are kept and read again after each update, so they must be
        // rebound in place rather than replaced by a new row.
        View lessonRow = list.getLayoutManager().findViewByPosition(1);
        View icon = lessonRow.findViewById(R.id.download_lesson);
        View progress = lessonRow.findViewById(R.id.lesson_download_progress);
        assertEquals(View.VISIBLE, icon.getVisibility());

        adapter.updateLessonDownloadStatus("lesson1", LessonDownloadStatus.CHECKING);
        layOut();
        assertEquals(View.INVISIBLE, icon.getVisibility());
        assertEquals(View.VISIBLE, progress.getVisibility());

        adapter.updateLessonDownloadStatus("lesson1", LessonDownloadStatus.TO_ANIMATE_COMPLETION);
        layOut();
        // The completion is animated, so the main looper's clock is advanced three seconds before
        // both views are expected to be hidden.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        assertEquals(View.INVISIBLE, progress.getVisibility());
        assertEquals(View.INVISIBLE, icon.getVisibility());
        // Redrawn later, the lesson stays downloaded: no download button comes back.
        adapter.notifyItemChanged(1);
        layOut();
        View redrawn = list.getLayoutManager().findViewByPosition(1);
        assertEquals(View.INVISIBLE, redrawn.findViewById(R.id.download_lesson).getVisibility());
    }

    /**
     * Runs pending main looper work, such as posted adapter updates, then measures and lays out at
     * the same 1080 by 1920 size so that changed rows are bound again.
     */
    private void layOut() {
        ShadowLooper.idleMainLooper();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /**
     * Builds progress for Language.en only, naming the i-th percentage activity(i+1); the other
     * two maps are left empty. For example, progress(100, 50) gives activity1 at 100 and activity2
     * at 50.
     */
    private static UserProgress progress(int... percentages) {
        Map<String, Progress> byActivity = new HashMap<>();
        for (int i = 0; i < percentages.length; i++) {
            byActivity.put("activity" + (i + 1), new Progress(percentages[i]));
        }
        Map<Language, Map<String, Progress>> byLanguage = new HashMap<>();
        byLanguage.put(Language.en, byActivity);
        return new UserProgress(byLanguage, new HashMap<>(), Collections.singletonMap(Language.en, Collections.<Integer>emptyList()));
    }

    /**
     * Each lesson is tied to the shared level field, so setUp must create the level before any
     * lesson.
     */
    private UiLesson lesson(String id, UiUnit... units) {
        UiLesson lesson = new UiLesson(id, id + " subtitle", "", false, false, ComponentType.dialogue, 0);
        lesson.setLevel(level);
        lesson.setChildren(Arrays.<UiComponent>asList(units));
        return lesson;
    }

    /**
     * Every activity is built the same way and only its id differs; the ids must match the keys
     * that progress(...) writes.
     */
    private static UiUnit unit(String id, String... activityIds) {
        UiUnit unit = new UiUnit(id, id + " title", false, false, ComponentType.dialogue, 60, "");
        List<UiComponent> activities = new java.util.ArrayList<>();
        for (String activityId : activityIds) {
            activities.add(new UiActivity(activityId, false, true, ComponentType.dialogue, ComponentIcon.DIALOGUE));
        }
        unit.setChildren(activities);
        return unit;
    }
}
