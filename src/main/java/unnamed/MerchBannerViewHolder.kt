/*
 * Binds a merchandising banner row, taking the row's background resource and the go button's text
 * color resource from the summary. Tapping either the row or the button opens the paywall with
 * merch_banner as source page.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelbeza.android.common.analytics.SourcePage

class MerchBannerViewHolder(
    itemView: View,
    private val context: Context,
    var navigator: Navigator
) : RecyclerView.ViewHolder(itemView) {

    private val rootLayout: View = itemView.findViewById(R.id.root_layout)
    private val goButton: Button = itemView.findViewById(R.id.go_button)

    fun populateView(uiSocialExerciseMerchandisingSummary: UiSocialExerciseMerchandisingSummary) {
        rootLayout.setBackgroundResource(uiSocialExerciseMerchandisingSummary.background)
        goButton.setTextColor(ContextCompat.getColor(context, uiSocialExerciseMerchandisingSummary.color))
        // Listeners are set again on every bind and replace the earlier ones.
        rootLayout.setOnClickListener {
            onRootLayoutClicked()
        }
        goButton.setOnClickListener {
            onGoButtonClicked()
        }
    }

    private fun onGoButtonClicked() {
        // context must be an Activity, or this cast throws ClassCastException.
        navigator.openPaywallScreen(context as Activity, SourcePage.merch_banner)
    }

    private fun onRootLayoutClicked() {
        navigator.openPaywallScreen(context as Activity, SourcePage.merch_banner)
    }
}
