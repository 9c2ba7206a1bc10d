/*
 * Registers a user through a social sign-in by passing the access token, registration type,
 * learning language and email sign-up flag to the user repository, and returns the repository's
 * UserLogin stream as is. As with password registration, the interface language is set at
 * construction rather than per call.
 */
package com.pelbeza.android.domain.login

import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.common.login.model.RegistrationType
import com.pelbeza.android.common.login.model.UserLogin
import com.pelbeza.android.domain.BaseInteractionArgument
import com.pelbeza.android.domain.ObservableUseCase
import com.pelbeza.android.domain.PostExecutionThread
import com.pelbeza.android.repository.profile.UserRepository

import io.reactivex.Observable

class UserRegisterWithSocialUseCase(
    postExecutionThread: PostExecutionThread,
    private val userRepository: UserRepository,
    private val interfaceLanguage: Language
) : ObservableUseCase<UserLogin, UserRegisterWithSocialUseCase.InteractionArgument>(
    postExecutionThread
) {

    override fun buildUseCaseObservable(argument: InteractionArgument): Observable<UserLogin> {
        return userRepository.registerUserWithSocial(
            argument.accessToken, argument.learningLanguage,
            argument.registrationType, argument.emailSignUp, interfaceLanguage
        )
    }

    /**
     * emailSignUp is nullable and is forwarded without any default being applied.
     */
    data class InteractionArgument(
        val accessToken: String,
        val registrationType: RegistrationType,
        val learningLanguage: Language,
        val emailSignUp: Boolean?
    ) : BaseInteractionArgument()
}
