/*
 * Sends a promotion event through the promotion repository, with the call wrapped in a qm8
 * returned to BaseUseCase.
 */
package unnamed

import com.pelbeza.android.common.promotion.PromotionEvent

class SendPromotionEventUseCase(thread: PostExecutionThread,
                                private val promotionRepository: PromotionRepository) :
    BaseUseCase<SendPromotionEventUseCase.InteractionArgument>(thread) {

    override fun buildUseCaseObservable(baseInteractionArgument: InteractionArgument): qm8 {
        // The repository call sits inside the lambda given to qm8.m rather than running directly
        // in buildUseCaseObservable.
        return qm8.m {
            promotionRepository.sendEvent(baseInteractionArgument.promotionEvent)
        }
    }

    data class InteractionArgument(val promotionEvent: PromotionEvent) : BaseInteractionArgument()
}
