/*
 * Saves a one-lesson English course through the database course source and reads it back. It
 * records and syncs progress through the progress source, and keeps a copy in the app's files for
 * offline use, to be restored into an emptied database. setUp wires the database, the translation
 * mapper, the entity source and the exercise mappers by hand into the two data sources that every
 * test uses, and each test's database is closed afterwards. The sync test mocks only the API, so
 * storage runs for real while the backend call is faked.
 */
package com.pelbeza.android.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyList;
import static org.mockito.Mockito.doAnswer;
import static org.mockito.Mockito.mock;

import androidx.room.Room;

import com.google.gson.Gson;
import com.pelbeza.android.common.course.enums.ComponentClass;
import com.pelbeza.android.common.course.enums.ComponentType;
import com.pelbeza.android.common.course.enums.GroupLevel;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.common.course.model.ComponentBasicData;
import com.pelbeza.android.common.course.model.Course;
import com.pelbeza.android.common.course.model.Lesson;
import com.pelbeza.android.common.course.model.Translation;
import com.pelbeza.android.common.course.model.TranslationMap;
import com.pelbeza.android.common.course.model.Unit;
import com.pelbeza.android.common.course.model.VocabularyPractice;
import com.pelbeza.android.common.progress.model.UserAction;
import com.pelbeza.android.common.progress.model.UserActionDescriptor;
import com.pelbeza.android.common.progress.model.UserEventCategory;
import com.pelbeza.android.common.progress.model.UserInteractionWithComponent;
import com.pelbeza.android.common.progress.model.UserProgress;
import com.pelbeza.android.data.db.ProgressDataSourceImpl;
import com.pelbeza.android.database.datasource.DbCourseDataSource;
import com.pelbeza.android.database.datasource.DbEntitiesDataSourceImpl;
import com.pelbeza.android.database.mapper.ConversationExerciseAnswerDbDomainMapper;
import com.pelbeza.android.database.mapper.DatabaseExerciseMapper;
import com.pelbeza.android.database.mapper.DbToCourseMapper;
import com.pelbeza.android.database.mapper.MatchupEntityExerciseDbDomainMapper;
import com.pelbeza.android.database.mapper.MultipleChoiceQuestionExerciseDbDomainMapper;
import com.pelbeza.android.database.mapper.TranslationMapperImpl;
import com.pelbeza.android.database.offline.CourseOfflinePersisterImpl;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;
import com.pelbeza.android.repository.progress.ProgressRepository;
import com.pelbeza.android.repository.progress.data_source.ProgressApiDataSource;
import com.pelbeza.android.start.AppStarter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CourseProgressStorageTest {
    /**
     * The interface languages passed when saving, loading and checking the offline copy; the
     * course texts below exist in English only.
     */
    private static final List<Language> ENGLISH = Collections.singletonList(Language.en);

    private PelbezaDatabase db;
    private DbCourseDataSource courseDataSource;
    private ProgressDataSourceImpl progressDataSource;

    @Before
    public void setUp() {
        // allowMainThreadQueries lets blockingGet and blockingFirst run on the test thread.
        db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), PelbezaDatabase.class, "database")
                .allowMainThreadQueries().build();
        // One translation mapper serves the entity source, both exercise mappers and the course
        // mapper, so all of them read translations through the same resource DAO.
        TranslationMapperImpl translations = new TranslationMapperImpl(db.resourceDao());
        DbEntitiesDataSourceImpl entities = new DbEntitiesDataSourceImpl(translations, db.resourceDao());
        Gson gson = new Gson();
        DatabaseExerciseMapper exerciseMapper = new DatabaseExerciseMapper(translations, entities,
                new MultipleChoiceQuestionExerciseDbDomainMapper(translations, entities, gson),
                new MatchupEntityExerciseDbDomainMapper(gson, entities, translations), gson);
        courseDataSource = new DbCourseDataSource(db.courseDao(), db.resourceDao(), new DbToCourseMapper(translations, exerciseMapper));
        // The progress source uses the same database, and the offline persister is handed this
        // same source, so the progress it writes to its file is the progress stored here.
        progressDataSource = new ProgressDataSourceImpl(db.conversationExerciseAnswerDao(), db.userDao(), db.progressDao(),
                new ConversationExerciseAnswerDbDomainMapper());
    }

    @After
    public void tearDown() {
        db.close();
    }

    /**
     * Builds a translation map under the given id that holds only the English text.
     */
    private static TranslationMap text(String id, String value) {
        TranslationMap map = new TranslationMap(id);
        map.put(Language.en, new Translation(value, null, null));
        return map;
    }

    /**
     * The course tree: level a1 "Beginner" holds lesson-1 "Greetings", which holds unit-1 "Hello",
     * which holds vocabulary practice activity-1. The first argument of each repeats the id of the
     * level or component above it.
     */
    private static Course course() {
        Lesson lesson = new Lesson("a1", "lesson-1", text("t-lesson", "Greetings"), text("d-lesson", "Say hello"),
                "lesson.png", ComponentType.conversation, 1);
        Unit unit = new Unit("lesson-1", "unit-1", text("t-unit", "Hello"), ComponentType.conversation, "m.png", "b.png", 120);
        VocabularyPractice practice = new VocabularyPractice("unit-1", "activity-1");
        // The children are set on the objects as well, so the saved tree has the same shape as the
        // one read back.
        unit.setChildren(Collections.<Component>singletonList(practice));
        lesson.setChildren(Collections.<Component>singletonList(unit));
        Map<GroupLevel, List<Lesson>> lessons = new HashMap<>();
        lessons.put(new GroupLevel("a1", "a1", text("t-level", "Beginner")), Collections.singletonList(lesson));
        // There is only one level and one lesson, so the get(0) calls below are unambiguous.
        return new Course(Language.en, lessons);
    }

    @Test
    public void courseWithProgressIsSavedAndReadBack() {
        courseDataSource.persistCourse(course(), ENGLISH);
        // Only the leaf activity is marked finished; the unit above it is checked below and must
        // stay incomplete, so finishing a child does not complete its parent.
        progressDataSource.saveComponentAsFinished("activity-1", Language.en);

        // The load must rebuild the level title, lesson, unit and activity from stored rows and
        // translations, as the checks that follow show.
        Course loaded = courseDataSource.loadCourse(Language.en, ENGLISH).blockingGet();
        Lesson lesson = loaded.getAllLessons().get(0);
        assertEquals("lesson-1", lesson.getRemoteId());
        assertEquals("Greetings", lesson.getTitle().getText(Language.en));
        Unit unit = (Unit) lesson.getChildren().get(0);
        assertEquals("Hello", unit.getTitle().getText(Language.en));
        assertEquals("activity-1", unit.getChildren().get(0).getRemoteId());
        assertEquals("Beginner", loaded.getGroupLevels().get(0).getTitle().getText(Language.en));

        // blockingFirst takes the first value of the progress stream and does not wait for later
        // updates.
        UserProgress progress = progressDataSource.loadUserProgress(Language.en).blockingFirst();
        assertTrue(progress.getComponentProgress(Language.en, "activity-1").isCompleted());
        assertFalse(progress.getComponentProgress(Language.en, "unit-1").isCompleted());
    }

    @Test
    public void theCourseKeptForOfflineUseIsRestoredIntoAnEmptiedDatabase() throws Exception {
        courseDataSource.persistCourse(course(), ENGLISH);
        CourseOfflinePersisterImpl offline = new CourseOfflinePersisterImpl(RuntimeEnvironment.getApplication(),
                db.courseDao(), db.resourceDao(), progressDataSource, new Gson());
        // The progress file can appear after the call returns, so the test waits for it before
        // clearing the database.
        offline.persistCurrentCourse(Language.en);
        File progressFile = new File(RuntimeEnvironment.getApplication().getFilesDir(), "offline/progress.en");
        AppStarter.waitFor(progressFile::exists);
        // Both DAOs are emptied, so the course can come back only from the offline files.
        db.courseDao().clear();
        db.resourceDao().clear();

        // Restore is offered for English with an English-only interface, the same language list
        // the course was kept with.
        assertTrue(offline.canRestoreCourseFor(Language.en, ENGLISH));
        offline.restoreCourseFor(Language.en);
        Course restored = courseDataSource.loadCourse(Language.en, ENGLISH).blockingGet();
        assertEquals("Greetings", restored.getAllLessons().get(0).getTitle().getText(Language.en));
    }

    @Test
    public void aCourseKeptWithoutTheAskedInterfaceLanguageIsNotOfferedOffline() throws Exception {
        courseDataSource.persistCourse(course(), ENGLISH);
        CourseOfflinePersisterImpl offline = new CourseOfflinePersisterImpl(RuntimeEnvironment.getApplication(),
                db.courseDao(), db.resourceDao(), progressDataSource, new Gson());
        offline.persistCurrentCourse(Language.en);
        AppStarter.waitFor(new File(RuntimeEnvironment.getApplication().getFilesDir(), "offline/progress.en")::exists);

        // Kept with English texts only: a user whose interface is Spanish would get a course without its texts.
        assertFalse(offline.canRestoreCourseFor(Language.en, Arrays.asList(Language.en, Language.es)));
    }

    @Test
    public void progressFromTheBackendKeepsBucketsAndCompletedComponents() {
        // On its own, Progress(50) is not completed, since only 100 is.
        Map<Language, Map<String, com.pelbeza.android.common.progress.model.Progress>> components = new HashMap<>();
        components.put(Language.en, Collections.singletonMap("activity-2", new com.pelbeza.android.common.progress.model.Progress(50)));
        // Buckets are a list of ints per language, and their order, 1 then 2, is checked when read
        // back.
        Map<Language, List<Integer>> buckets = Collections.singletonMap(Language.en, Arrays.asList(1, 2));
        // The second map is left empty; only the component progress and the buckets are checked.
        progressDataSource.persistUserProgress(new UserProgress(components, Collections.emptyMap(), buckets));

        UserProgress progress = progressDataSource.loadUserProgress(Language.en).blockingFirst();
        // A component the backend lists is stored as finished, whatever its progress value.
        assertTrue(progress.getComponentProgress(Language.en, "activity-2").isCompleted());
        assertEquals(Arrays.asList(1, 2), progress.getBucketForLanguage(Language.en));
    }

    /**
     * Builds a FINISHED course event for an English exercise in English, with both of its times
     * set to the given value; events differ only by component id and time.
     */
    private static UserInteractionWithComponent finished(String componentId, long time) {
        return new UserInteractionWithComponent(Language.en, Language.en,
                new ComponentBasicData(componentId, ComponentClass.exercise, ComponentType.show_entity),
                UserActionDescriptor.createActionDescriptor(UserAction.FINISHED, time, time, true, 1, 1, UserEventCategory.COURSE));
    }

    @Test
    public void anEventSavedWhileASyncIsSendingStaysForTheNextSync() throws Exception {
        ProgressApiDataSource api = mock(ProgressApiDataSource.class);
        // The user finishes a second exercise while the backend is still taking the first one.
        doAnswer(call -> {
            progressDataSource.saveUserEvent(finished("activity-2", 20L)).blockingAwait();
            return null;
        }).when(api).saveUserEvents(any(), anyList());
        // The session data source is a plain Mockito mock that gives default answers.
        ProgressRepository repository = new ProgressRepository(progressDataSource, api, mock(SessionPreferencesDataSource.class));
        progressDataSource.saveUserEvent(finished("activity-1", 10L)).blockingAwait();

        // blockingAwait returns only after the send and the clean-up that follows it have both
        // finished.
        repository.syncUserEvents().blockingAwait();

        // Exactly one event is left, activity-2: the sent event activity-1 is gone, but the one
        // saved during the send remains, so removing every pending event after the send would lose
        // it.
        List<UserInteractionWithComponent> left = progressDataSource.loadNotSyncedEvents().blockingGet();
        assertEquals(1, left.size());
        assertEquals("activity-2", left.get(0).getComponentId());
    }
}
