/*
 * Builds the Configuration stream by passing the security repository's configuration source, a
 * course-config source and a ConfigZipper to jn8.E. Because ConfigZipper returns its first
 * argument, the course config never changes the emitted Configuration.
 */
package unnamed

class LoadConfigurationUseCase(postExecutionThread: PostExecutionThread,
                               private val securityRepository: SecurityRepository,
                               private val courseConfigRepository: CourseConfigSource) : UseCase<Configuration, BaseInteractionArgument>(postExecutionThread) {

    fun getCourseConfig(): jn8<CourseConfig> {
        return n79.a(e49.b()) { courseConfigRepository.getCourseConfig() }
    }

    override fun buildUseCaseObservable(baseInteractionArgument: BaseInteractionArgument): jn8<Configuration> {
        return jn8.E(securityRepository.loadConfiguration(), getCourseConfig(), ConfigZipper())
    }
}
