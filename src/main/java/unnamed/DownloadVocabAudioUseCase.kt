/*
 * Loads the user's vocabulary and turns it into one stream of audio events. For each item, it
 * first emits a status event for each phrase and key-phrase audio URL, saying whether that file is
 * already on disk. Missing audio and image URLs are gathered in two shared sets along the way.
 * Next it downloads the missing images, with no events for them. Then it downloads each missing
 * audio file, emitting one event per file, and completes. All downloads run one after another
 * inside the emitter block.
 */
package unnamed

import com.pelbeza.android.common.vocab.ReviewType
import com.pelbeza.android.domain_model.course.Language

class DownloadVocabAudioUseCase(
    postExecutionThread: PostExecutionThread,
    private val courseRepository: CourseRepository,
    private val userRepository: UserRepository2,
    private val vocabRepository: VocabRepository
) : UseCase<DownloadVocabAudioUseCase.AudioDownloadedEvent, DownloadVocabAudioUseCase.Arguments>(postExecutionThread) {
    override fun buildUseCaseObservable(argument: Arguments): dn8<AudioDownloadedEvent> {
        return vocabRepository.loadUserVocabulary(
            argument.interfaceLanguage,
            argument.vocabType,
            argument.strengthValues
        ).B(::downloadVocab)
    }

    private fun downloadVocab(vocab: List<ExerciseBaseEntity>): gn8<AudioDownloadedEvent> {
        return dn8.n<AudioDownloadedEvent> { emitter ->
            val audioUrlSet = mutableSetOf<String>()
            val imageUrlSet = mutableSetOf<String>()

            // Status events come before any download, so subscribers learn first which audio is
            // already local, and only then receive the download events.
            processVocabAudio(vocab, audioUrlSet, imageUrlSet, emitter)
            downloadAllMedia(imageUrlSet)
            emitDownloadedAudio(audioUrlSet, emitter)

            emitter.onComplete()
        }
    }

    private fun processVocabAudio(
        vocab: List<ExerciseBaseEntity>,
        selectedAudioSet: MutableSet<String>,
        selectedImageSet: MutableSet<String>,
        emitter: en8<AudioDownloadedEvent>
    ) {
        // Read once per run; every item uses this language to pick its audio URLs.
        val currentLanguage = userRepository.loadLastLearningLanguage()
        vocab.forEach { item ->
            buildAudioEvent(item.getPhraseAudioUrl(currentLanguage), selectedAudioSet).also {
                // Blank URLs return null here and emit nothing.
                if (it != null) emitter.onNext(it);
            }
            buildAudioEvent(item.getKeyPhraseAudioUrl(currentLanguage), selectedAudioSet).also {
                if (it != null) emitter.onNext(it);
            }
            collectMissingMedia(item.getImageUrl(), selectedImageSet)
        }
    }

    private fun emitDownloadedAudio(
        audioUrls: Set<String>,
        emitter: en8<AudioDownloadedEvent>
    ) {
        audioUrls.forEach { audioUrl ->
            downloadAndBuildEvent(audioUrl).also { event -> if (event != null) emitter.onNext(event) }
        }
    }

    private fun downloadAllMedia(audios: Set<String>) {
        audios.forEach { url ->
            downloadMediaFile(url)
        }
    }

    private fun downloadMediaFile(url: String) {
        courseRepository.downloadMedia(Media(url))
    }

    private fun collectMissingMedia(
        mediaUrl: String,
        selectedImageSet: MutableSet<String>
    ) {
        // Blank URLs are skipped, and only images not yet downloaded are queued; the set keeps a
        // shared image from being downloaded twice.
        if (!mediaUrl.isBlank()) {
            val media = Media(mediaUrl)
            if (!courseRepository.isMediaDownloaded(media)) {
                selectedImageSet.add(mediaUrl)
            }
        }
    }

    private fun buildAudioEvent(
        url: String,
        selectedAudioSet: MutableSet<String>
    ): AudioDownloadedEvent? {
        return url.takeUnless { it.isBlank() }?.let { urlAudio ->
            val isDownloaded = courseRepository.isMediaDownloaded(Media(urlAudio))
            // Two items that share one missing URL both get status events, but the set holds the
            // URL once, so it is downloaded once.
            if (!isDownloaded) selectedAudioSet.add(urlAudio)
            AudioDownloadedEvent(url = urlAudio, isDownloaded = isDownloaded)
        }
    }

    private fun downloadAndBuildEvent(url: String): AudioDownloadedEvent? {
        return url.takeUnless { it.isBlank() }?.let { urlIt ->
            courseRepository.downloadMedia(Media(urlIt))
            // Built without isDownloaded, so the default true marks it as downloaded.
            AudioDownloadedEvent(url = urlIt)
        }
    }

    data class AudioDownloadedEvent(
        val url: String,
        val isDownloaded: Boolean = true
    )

    class Arguments(
        val interfaceLanguage: Language,
        val vocabType: ReviewType,
        val strengthValues: List<Int>
    ) : UseCaseArgument()
}
