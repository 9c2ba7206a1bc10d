package com.pelbeza.android.reward.conversation_reward

import android.os.Handler
import android.os.Looper
import android.widget.LinearLayout
import com.pelbeza.android.base_ui.BasePurchaseActivity
import unnamed.RAnimRes
import unnamed.RIdRes
import unnamed.RLayoutRes
import unnamed.SendingConversationInjector
import unnamed.bindView
import unnamed.makeGone

/**
 * Shows a loading view, then swaps to the conversation-sent screen after a fixed delay.
 */
class SendingConversationActivity : BasePurchaseActivity() {

    private val loadingContent: LinearLayout by bindView(R.id.loading_content)

    private val handler = Handler(Looper.getMainLooper())
    private val openSentScreen = Runnable { hideLoadingAndOpenSentScreen() }
    private var sentScreenShown = false

    override fun getScreenViewType() {
        setContentView(R.layout.activity_sending_conversation)
    }

    private fun hideLoadingAndOpenSentScreen() {
        sentScreenShown = true
        loadingContent.makeGone()
        openConversationSentFragment()
    }

    private fun openConversationSentFragment() {
        openFragment(navigator.newInstanceConversationSent(),
                false,"", R.anim.fade_in, R.anim.fade_out)
    }

    override fun finish() {
        // RESULT_OK is set on every finish, whatever path closed the screen.
        setResult(RESULT_OK)
        super.finish()
    }

    override fun onResume() {
        super.onResume()
        // While the sent screen has not been shown yet, a 1500 ms switch to it is scheduled on
        // resume and cancelled on pause.
        if (!sentScreenShown) handler.postDelayed(openSentScreen, 1500L)
    }

    override fun onPause() {
        handler.removeCallbacks(openSentScreen)
        super.onPause()
    }

    override fun inject() {
        SendingConversationInjector.inject(this)
    }

}
