/*
 * Shows a user's personal invite link and offers two actions wired up by setListeners. The invite
 * button sends a share chooser with a three-line message. Tapping the share container copies the
 * link to the clipboard and shows a toast. Both actions read the link from the TextView at click
 * time, so setLinkText should run before any click. Each action calls its event callback after
 * doing its own work.
 */
package com.pelbeza.android.referral.ui.cards

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import com.pelbeza.android.referral.R
import com.google.android.material.card.MaterialCardView
import unnamed.bindView

class ReferralShareLinkCardView
@JvmOverloads
constructor(
        ctx: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : MaterialCardView(ctx, attrs, defStyle) {

    private val inviteButton: Button by bindView(R.id.invite_button)
    private val linkText: TextView by bindView(R.id.link_text)
    private val shareContainer: View by bindView(R.id.share_container)

    init {
        inflate(context, R.layout.view_referral_share_card, this)
    }

    private val linkTextString: String get() = linkText.text.toString()

    private fun getBody(): String {
        val joinMessage = context.getString(R.string.ive_been_using_a_language_learning_app_called_pelbeza_invite)

        // The displayed link fills the format argument of this second line.
        val link = context.getString(R.string.use_my_personal_invite_for_30_day_free, linkTextString)

        val help = context.getString(R.string.this_is_really_helping_me_learn_fast)

        return "$joinMessage\n$link\n$help"
    }

    fun copyLinkToClipboard() {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The clip label is left empty, and only the link text is copied.
        val data = ClipData.newPlainText("", linkTextString)
        clipboard.setPrimaryClip(data)
    }

    fun shareInvite() {
        val share = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            // Starting an activity from a context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK. Assigning flags this way replaces any flags already set on
            // the intent.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra(Intent.EXTRA_TITLE, context.getString(R.string.you_should_try_this_out))
            putExtra(Intent.EXTRA_TEXT, getBody())
        }

        context.startActivity(Intent.createChooser(share, null))
    }

    fun showLinkCopiedToast() {
        val linkCopied = context.getString(R.string.link_copied)
        Toast.makeText(context, linkCopied, Toast.LENGTH_SHORT).show()
    }

    fun setLinkText(link: String?) {
        // A null link leaves the current text, and so the copied and shared link, unchanged.
        link?.let {
            linkText.text = it
        }
    }

    fun setListeners(sendSharedEventAction: () -> Unit, sendCopyLinkEvent: () -> Unit) {
        // Sharing runs before the event callback, so a failure in startActivity skips the event.
        inviteButton.setOnClickListener {
            shareInvite()
            sendSharedEventAction()
        }

        shareContainer.setOnClickListener {
            copyLinkToClipboard()
            showLinkCopiedToast()
            sendCopyLinkEvent()
        }
    }
}
