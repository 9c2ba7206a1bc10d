package com.pelbeza.android.reward.conversation_reward

import android.widget.LinearLayout
import com.pelbeza.android.base_ui.BasePurchaseActivity
import unnamed.RAnimRes
import unnamed.RIdRes
import unnamed.RLayoutRes
import unnamed.SendingConversationInjector
import unnamed.bindView
import unnamed.doDelayed
import unnamed.makeGone

/**
 * Shows a loading view, then swaps to the conversation-sent screen after a fixed delay.
 */
class SendingConversationActivity : BasePurchaseActivity() {

    private val loadingContent: LinearLayout by bindView(R.id.loading_content)

    override fun getScreenViewType() {
        setContentView(R.layout.activity_sending_conversation)
    }

    private fun hideLoadingAndOpenSentScreen() {
        loadingContent.makeGone()
        openConversationSentFragment()
    }

    private fun openConversationSentFragment() {
        openFragment(navigator.newInstanceConversationSent(),
                false,"", R.anim.fade_in, R.anim.fade_out)
    }

    override fun onDestroy() {
        // RESULT_OK is set on every destroy, whatever path closed the screen.
        setResult(RESULT_OK)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // This is scheduled on every resume, so each return to the screen queues another 1500 ms
        // switch to the sent screen.
        doDelayed(1500L) { hideLoadingAndOpenSentScreen() }
    }

    override fun inject() {
        SendingConversationInjector.inject(this)
    }

}
