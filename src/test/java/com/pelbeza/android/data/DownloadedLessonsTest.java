/*
 * Checks both parts of an offline lesson: the media file copied into external storage and the
 * downloaded-lesson mark kept in session preferences. It also checks that clearing each store
 * removes what it held. Session preferences are built over the app's default shared preferences,
 * so every session() call reads the same stored values.
 */
package com.pelbeza.android.data;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;

import com.pelbeza.android.common.course.model.Media;
import com.pelbeza.android.data.preferences.LocalPreferencesImpl;
import com.pelbeza.android.data.preferences.session.data_source.SessionPreferencesDataSourceImpl;
import com.pelbeza.android.data.storage.ExternalStorageManagerImpl;
import com.pelbeza.android.data.storage.data_source.ExternalStorageDataSourceImpl;
import com.pelbeza.android.data.time.ClockImpl;
import com.pelbeza.android.domain_model.course.Language;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class DownloadedLessonsTest {
    /**
     * A new data source on each call still sees earlier writes, because the state lives in shared
     * preferences and not in the object.
     */
    private static SessionPreferencesDataSourceImpl session() {
        return new SessionPreferencesDataSourceImpl(
                new LocalPreferencesImpl(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())),
                new ClockImpl());
    }

    @Test
    public void aDownloadedLessonAndItsMediaAreKeptUntilCleared() throws Exception {
        // A real temp file with three bytes gives saveMedia something to copy, which makes the
        // folder size check below greater than zero.
        File image = File.createTempFile("lesson", ".png");
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        // The media points to the file by its file URI, so the save reads from local disk.
        Media media = new Media(image.toURI().toString());
        ExternalStorageDataSourceImpl storage = new ExternalStorageDataSourceImpl(new ExternalStorageManagerImpl(RuntimeEnvironment.getApplication()));

        storage.saveMedia(media, null);
        // A lesson id stored with a prefix is matched in its trimmed "objective..." form.
        session().setLessonAsDownloaded("es_objective_1", Language.es);

        assertTrue(storage.isMediaDownloaded(media, null));
        assertTrue(storage.getMediaFolderSize() > 0);
        assertTrue(session().isLessonDownloaded("objective_1", Language.es));
        // The mark is kept per course language: the lesson saved for Spanish is not downloaded for
        // French.
        assertFalse(session().isLessonDownloaded("objective_1", Language.fr));

        storage.deleteAllMedia();
        session().clearDownloadedLesson();
        // Both stores are checked after clearing: the media is no longer found and the Spanish
        // lesson mark is gone.
        assertFalse(storage.isMediaDownloaded(media, null));
        assertFalse(session().isLessonDownloaded("objective_1", Language.es));
    }
}
