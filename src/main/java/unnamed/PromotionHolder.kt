package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * Holds the promotion in force, shared by the screens and banners that show it. Null means no
 * promotion.
 */
class PromotionHolder {
    private val promotionLiveData = MutableLiveData<Promotion?>()

    var promotion: Promotion? = null
        set(value) {
            field = value
            promotionLiveData.postValue(value)
        }

    fun getPromotionLiveData(): LiveData<Promotion?> = promotionLiveData
}
