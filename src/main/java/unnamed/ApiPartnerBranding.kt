package unnamed

import com.google.gson.annotations.SerializedName
import com.pelbeza.android.api.images.ApiImagesBundle

/**
 * The reply of the partner personalisation call: a partner's splash and dashboard images.
 */
class ApiPartnerBranding(
    @SerializedName("splash") val splashScreen: ApiPartnerScreen?,
    @SerializedName("dashboard") val dashboard: ApiPartnerScreen?
) {
    /**
     * One screen's image: its kind ("full" or "logo") and its sizes.
     */
    class ApiPartnerScreen(
        @SerializedName("type") val type: String,
        @SerializedName("images") val images: ApiImagesBundle
    )
}
