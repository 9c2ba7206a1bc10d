/*
 * Sends a voucher code and, if the repository reports success, makes the logged-in user premium.
 * The repository's boolean result is the only branch. When it is false, the Completable still
 * completes normally and no user state changes. When it is true, the user is loaded, flagged, the
 * course use case's cached entry is cleared, and the user is saved, all on the same subscription
 * thread.
 */
package com.pelbeza.android.domain.voucher

import com.pelbeza.android.common.voucher.VoucherCode
import com.pelbeza.android.domain.BaseInteractionArgument
import com.pelbeza.android.domain.CompletableUseCase
import com.pelbeza.android.domain.PostExecutionThread
import com.pelbeza.android.domain.navigation.LoadCourseUseCase
import com.pelbeza.android.repository.profile.UserRepository
import com.pelbeza.android.repository.voucher.VoucherCodeRepository
import io.reactivex.Completable

class SendVoucherCodeUseCase(postExecutionThread: PostExecutionThread,
                             private val voucherRepository: VoucherCodeRepository,
                             private val loadCourseUseCase: LoadCourseUseCase,
                             private val userRepository: UserRepository) : CompletableUseCase<SendVoucherCodeUseCase.InteractionArgument>(postExecutionThread) {

    override fun buildUseCaseObservable(argument: InteractionArgument): Completable {
        // fromAction runs the send only when subscribed. Any exception from the repository calls
        // becomes the Completable's error.
        return Completable.fromAction {

            val successfullySent = voucherRepository.sendVoucherCode(argument.voucherCode)
            if (successfullySent) {
                updateUserState()
            }
        }
    }

    /**
     * The user is saved only after setPremium and after the cache is cleared. If saveUser throws,
     * the cache has already been cleared.
     */
    private fun updateUserState() {
        val loggedUser = userRepository.loadLoggedUser()
        loggedUser.setPremium(true)
        loadCourseUseCase.clearCachedEntry()
        userRepository.saveUser(loggedUser)
    }


    data class InteractionArgument(val voucherCode: VoucherCode) : BaseInteractionArgument() {
        /**
         * Builds the same shape of string as a data class, with the code rendered by VoucherCode's
         * own toString.
         */
        override fun toString(): String {
            return "InteractionArgument(voucherCode=$voucherCode)"
        }

    }

}
