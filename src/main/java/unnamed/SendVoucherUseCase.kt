/*
 * Sends a voucher code as a Completable whose work runs only on subscription, and an exception
 * from the repository becomes onError. When the repository reports the code accepted, the
 * LoadCourseUseCase cache is cleared so the next course load refetches, and the logged user is
 * saved again.
 */
package unnamed

import io.reactivex.Completable

class SendVoucherUseCase(postExecutionThread: PostExecutionThread,
                         private val voucherRepository: VoucherRepository,
                         private val loadCourseUseCase: LoadCourseUseCase,
                         private val userRepository: UserRepository) :
        BaseUseCase<SendVoucherUseCase.InteractionArgument>(postExecutionThread) {

    public override fun buildUseCaseObservable(argument: InteractionArgument): Completable {
        return Completable.fromCallable({
            // A false result completes normally and skips both steps.
            if (voucherRepository.sendVoucherCode(argument.voucherCode)) {
                val user = userRepository.loadLoggedUser()
                loadCourseUseCase.clearCachedEntry()
                userRepository.saveLoggedUser(user)
            }
        })
    }

    data class InteractionArgument(val voucherCode: VoucherCode) : BaseInteractionArgument()
}
