/*
 * Registers a user through a social sign-in by handing the caller's token, learning language and
 * sign-up options to the user repository. The interface language comes from the constructor rather
 * than the argument, so it stays fixed for each use case instance. The post-execution thread goes
 * to the UseCase base class.
 */
package unnamed

import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.domain_model.onboarding.RegistrationType

class RegisterUserWithSocialUseCase(postExecutionThread: PostExecutionThread,
                                    private val userRepository: UserRepository,
                                    private val interfaceLanguage: Language) :
    UseCase<LoginResult, RegisterUserWithSocialUseCase.InteractionArgument>(postExecutionThread) {

    override fun buildUseCaseObservable(argument: InteractionArgument): dn8<LoginResult> {
        // Arguments are passed by position in a different order from InteractionArgument, so
        // reordering either side must keep this call matching the repository signature.
        return userRepository.registerUserWithSocial(argument.accessToken, argument.learningLanguage,
            argument.registrationType, argument.emailSignUp, interfaceLanguage,
            argument.captchaToken)
    }

    /**
     * emailSignUp and captchaToken may be null and are forwarded unchanged.
     */
    data class InteractionArgument(val accessToken: String,
                                   val registrationType: RegistrationType,
                                   val learningLanguage: Language,
                                   val emailSignUp: Boolean?,
                                   val captchaToken: String?) : BaseInteractionArgument()
}
