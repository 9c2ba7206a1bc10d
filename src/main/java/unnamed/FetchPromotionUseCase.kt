package unnamed

import com.pelbeza.android.domain.BaseInteractionArgument
import com.pelbeza.android.domain.PostExecutionThread
import com.pelbeza.android.domain.SingleUseCase
import io.reactivex.Single

/**
 * Fetches the promotion in force from the repository. With none, the Single fails and the
 * observer gets the error.
 */
class FetchPromotionUseCase(postExecutionThread: PostExecutionThread,
                            private val promotionRepository: PromotionRepository) : SingleUseCase<Promotion, BaseInteractionArgument>(postExecutionThread) {

    override fun buildUseCaseObservable(argument: BaseInteractionArgument): Single<Promotion> {
        return Single.fromCallable { promotionRepository.getPromotion() }
    }
}
