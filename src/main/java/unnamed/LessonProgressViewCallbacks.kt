package unnamed

/**
 * Told by a lesson's progress view when its completion animation has played.
 */
interface LessonProgressViewCallbacks {
    fun lessonCompleteAnimationFinished(lessonId: String)
}
