/*
 * Registers a new user through the user repository and yields the login result. The interface
 * language is fixed when the use case is built, while the other details come with each call.
 */
package unnamed

import com.pelbeza.android.domain_model.course.Language

class RegisterUserUseCase(
    postExecutionThread: PostExecutionThread,
    private val userRepository: UserRepository,
    private val interfaceLanguage: Language
) : UseCase<LoginResult, RegisterUserUseCase.InteractionArgument>(postExecutionThread) {

    /**
     * Arguments pass through in the repository's order, with interfaceLanguage placed between the
     * sign-up promotions flag and the captcha token.
     */
    override fun buildUseCaseObservable(argument: InteractionArgument): dn8<LoginResult> = userRepository
        .registerUser(argument.name, argument.phoneOrEmail, argument.password, argument.learningLanguage,
            argument.signUpPromotions, interfaceLanguage, argument.captchaToken)

    data class InteractionArgument(
        val name: String,
        val phoneOrEmail: String,
        val password: String,
        val learningLanguage: Language,
        val signUpPromotions: Boolean?,
        val captchaToken: String?
    ) : BaseInteractionArgument()
}
