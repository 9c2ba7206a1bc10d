/*
 * Downloads the images for the current course into its local content folder, for a logged-in user
 * only. The service is injected in onCreate and loads the course for the last learning language.
 * It collects each lesson's icon URL and the medium image URL of each unit found among the
 * lessons' children. It then saves only the ones not already stored. Work is queued through
 * enqueueWork under one fixed job id.
 */
package com.pelbeza.android.sync

import android.content.Context
import android.content.Intent
import androidx.core.app.JobIntentService
import com.pelbeza.android.common.data_exception.StorageException
import javax.inject.Inject
import com.pelbeza.android.common.course.model.Media as UrlHolder
import com.pelbeza.android.common.course.model.Unit as UnitComponent
import com.pelbeza.android.data.storage.FolderKt.folderForCourseContent
import com.pelbeza.android.di.getMainModuleComponent
import com.pelbeza.android.repository.course.CourseRepository
import com.pelbeza.android.repository.course.data_source.ExternalMediaDataSource
import com.pelbeza.android.repository.profile.UserRepository
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource
import timber.log.Timber

internal class DownloadCourseResourceIntentService : JobIntentService() {

    @Inject
    lateinit var mediaDataSource: ExternalMediaDataSource

    @Inject
    lateinit var courseRepository: CourseRepository

    @Inject
    lateinit var prefs: SessionPreferencesDataSource

    @Inject
    lateinit var userRepository: UserRepository


    override fun onHandleWork(intent: Intent) {
        // A logged-out user gets no download, and the work ends silently.
        if (!prefs.isUserLoggedIn()) {
            return
        }
        val currentCourseLanguage = userRepository.loadLastLearningLanguage()
        val folder = folderForCourseContent(currentCourseLanguage)

        try {
            // blockingFirst holds this worker thread until the first course emission. If the
            // source ends without emitting, it throws, and the outer catch handles that.
            val course = courseRepository.loadCourse(currentCourseLanguage, emptyList(), false).blockingFirst()

            val courseLessonImageUrls = course.allLessons.map { it.iconUrl }
            // Only children that are units carry a medium image. For example, 3 lessons with 2
            // units each give 3 icons plus 6 unit images, 9 URLs in all.
            val unitsWithMedium = course.allLessons.flatMap { it.children }.filterIsInstance<UnitComponent>()
            val unitImageUrls = unitsWithMedium.map { it.mediumImageUrl }
            val allUrls = (courseLessonImageUrls + unitImageUrls).map { UrlHolder(it) }
            val urlsToDownload = allUrls.filterNot { mediaDataSource.isMediaDownloaded(it, folder) }
            urlsToDownload.forEach {
                try {
                    mediaDataSource.saveMedia(it, folder)
                } catch (e: StorageException) {
                    Timber.d("Unable to download ${it.url}")
                }
            }
        } catch (e: Throwable) {
            Timber.e(e, "something went wrong")
        }
    }

    override fun onCreate() {
        super.onCreate()
        getMainModuleComponent().inject(this)
    }

    companion object {
        fun enqueueWork(context: Context, work: Intent) {
            // All callers share job id 1000, so each enqueue joins the same queue for this
            // service.
            JobIntentService.enqueueWork(context, DownloadCourseResourceIntentService::class.java, 1000, work)
        }
    }
}
