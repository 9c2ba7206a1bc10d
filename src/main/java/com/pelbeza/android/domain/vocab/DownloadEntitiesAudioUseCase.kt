/*
 * Reports the stored state of each entity's phrase and key-phrase audio, then downloads whatever
 * audio and images are missing. All work runs synchronously inside one Observable.create block, so
 * subscribers see events in a fixed order: one status event per non-blank audio occurrence, then
 * nothing while images download, then one completion event per missing audio URL, then onComplete.
 * The two mutable sets are local to each subscription and carry the missing URLs from the scanning
 * pass to the download passes. Because they are sets, a URL shared by several entities is
 * downloaded once, although the scan emits a status event for every occurrence.
 */
package com.pelbeza.android.domain.vocab

import com.pelbeza.android.common.course.model.Entity
import com.pelbeza.android.common.course.model.Media
import com.pelbeza.android.domain.BaseInteractionArgument
import com.pelbeza.android.domain.ObservableUseCase
import com.pelbeza.android.domain.PostExecutionThread
import com.pelbeza.android.repository.course.CourseRepository
import com.pelbeza.android.repository.profile.UserRepository
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

class DownloadEntitiesAudioUseCase(postExecutionThread: PostExecutionThread,
                                   private val courseRepository: CourseRepository,
                                   private val userRepository: UserRepository) : ObservableUseCase<DownloadEntitiesAudioUseCase.AudioDownloadedEvent, DownloadEntitiesAudioUseCase.InteractionArgument>(postExecutionThread) {

    override fun buildUseCaseObservable(baseInteractionArgument: InteractionArgument): Observable<AudioDownloadedEvent> {
        // An exception thrown by a repository call inside this block ends the stream with onError,
        // and no later steps run.
        return Observable.create { emitter: ObservableEmitter<AudioDownloadedEvent> ->
            val audioUrlsToDownload = mutableSetOf<String>()
            val imageUrlsToDownload = mutableSetOf<String>()
            // Example: if two entities share an unstored phrase URL, this emits two events for it
            // with isDownloaded false, and the set holds it once.
            processEntities(baseInteractionArgument.entities, audioUrlsToDownload, imageUrlsToDownload, emitter)
            // Images are downloaded before any audio, so no audio completion event arrives until
            // every missing image has been fetched.
            downloadMediaFiles(imageUrlsToDownload)
            emitDownloadEvents(audioUrlsToDownload, emitter)
            emitter.onComplete()
        }
    }

    private fun processEntities(entities: List<Entity>, audioUrlsToDownload: MutableSet<String>, imageUrlsToDownload: MutableSet<String>, emitter: ObservableEmitter<AudioDownloadedEvent>) {
        // The language is loaded once for the whole list, so every entity's URLs are resolved in
        // the same language.
        val learningLanguage = userRepository.loadLastLearningLanguage()
        for (entity in entities) {
            val audioEvent = createDownloadEvent(entity.getPhraseAudioUrl(learningLanguage), audioUrlsToDownload)
            if (audioEvent != null) {
                emitter.onNext(audioEvent)
            }
            val keyPhraseEvent = createDownloadEvent(entity.getKeyPhraseAudioUrl(learningLanguage), audioUrlsToDownload)
            if (keyPhraseEvent != null) {
                emitter.onNext(keyPhraseEvent)
            }
            queueIfNotDownloaded(entity.imageUrl, imageUrlsToDownload)
        }
    }

    /**
     * A blank URL yields null, so no event is emitted and nothing is queued. Any other URL always
     * yields an event carrying the state before any download. Only URLs that are not stored are
     * added to the set.
     */
    private fun createDownloadEvent(audioUrl: String, audioUrlsSet: MutableSet<String>): AudioDownloadedEvent? {
        if (audioUrl.isNotBlank()) {
            val isDownloaded = courseRepository.isMediaDownloaded(Media(audioUrl))
            if (!isDownloaded) {
                audioUrlsSet.add(audioUrl)
            }
            return AudioDownloadedEvent(audioUrl, isDownloaded)
        }
        return null
    }

    private fun downloadMediaFiles(urls: MutableSet<String>) {
        for (url in urls) {
            downloadMedia(url)
        }
    }

    /**
     * Each event is emitted after its downloadMedia call returns, with isDownloaded left at its
     * default of true.
     */
    private fun emitDownloadEvents(urls: MutableSet<String>, emitter: ObservableEmitter<AudioDownloadedEvent>) {
        for (url in urls) {
            val downloadAndEmit = downloadMediaAndEmit(url)
            if (downloadAndEmit != null) {
                emitter.onNext(downloadAndEmit)
            }
        }
    }

    private fun downloadMediaAndEmit(url: String): AudioDownloadedEvent? {
        if (url.isNotBlank()) {
            courseRepository.downloadMedia(Media(url))
            return AudioDownloadedEvent(url)
        }
        return null
    }

    private fun downloadMedia(url: String) {
        courseRepository.downloadMedia(Media(url))
    }

    /**
     * Does the same check as createDownloadEvent but builds no event, so image URLs never reach
     * subscribers.
     */
    private fun queueIfNotDownloaded(url: String, urlsSet: MutableSet<String>) {
        if (url.isNotBlank()) {
            val media = Media(url)
            if (!courseRepository.isMediaDownloaded(media)) {
                urlsSet.add(url)
            }
        }
    }

    class InteractionArgument(val entities: List<Entity>) : BaseInteractionArgument()

    /**
     * isDownloaded defaults to true, so completion events need only the URL. Scan events set it
     * explicitly.
     */
    data class AudioDownloadedEvent(val url: String, val isDownloaded: Boolean = true)
}
