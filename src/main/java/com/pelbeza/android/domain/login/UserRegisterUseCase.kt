/*
 * Registers a user with name, phone or email, password and learning language by handing the
 * per-call InteractionArgument to the user repository and returning its UserLogin stream
 * unchanged. The interface language is fixed when the use case is constructed, so every
 * registration made through one instance sends the same value.
 */
package com.pelbeza.android.domain.login

import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.common.login.model.UserLogin
import com.pelbeza.android.domain.BaseInteractionArgument
import com.pelbeza.android.domain.ObservableUseCase
import com.pelbeza.android.domain.PostExecutionThread
import com.pelbeza.android.repository.profile.UserRepository

import io.reactivex.Observable

class UserRegisterUseCase(
    postExecutionThread: PostExecutionThread,
    private val userRepository: UserRepository,
    private val interfaceLanguage: Language
) : ObservableUseCase<UserLogin, UserRegisterUseCase.InteractionArgument>(postExecutionThread) {

    /**
     * Unpacks the argument into locals and passes them, plus the constructor's interfaceLanguage,
     * to registerUser in this positional order; nothing is validated or mapped here.
     */
    override fun buildUseCaseObservable(argument: InteractionArgument): Observable<UserLogin> {
        val name = argument.name
        val phone = argument.phoneOrEmail
        val password = argument.password
        val learningLanguage = argument.learningLanguage
        val signUpPromotions = argument.signUpPromotions
        return userRepository.registerUser(
            name,
            phone,
            password,
            learningLanguage,
            signUpPromotions,
            interfaceLanguage
        )
    }

    data class InteractionArgument(
        val name: String,
        val phoneOrEmail: String,
        val password: String,
        val learningLanguage: Language,
        val signUpPromotions: Boolean?
    ) : BaseInteractionArgument()

}
