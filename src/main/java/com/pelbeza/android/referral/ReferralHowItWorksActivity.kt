/*
 * Shows the referral "how it works" screen as a vertical list of icon, title and message rows.
 * onCreate binds the views, attaches the button and terms-text handlers, then asks the presenter
 * to load content. The presenter answers through one of the two show callbacks, and each one
 * builds a fixed list of guides for populateGuides to hand to a RecyclerView adapter. Guides carry
 * only resource ids, which the view holder turns into a drawable and strings when a row is bound.
 */
package com.pelbeza.android.referral

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelbeza.android.R
import com.pelbeza.android.base_ui.BaseActionBarActivity
import unnamed.ActivityInjector
import unnamed.LinkClickMovementMethod
import unnamed.ReferralHowItWorksPresenter
import unnamed.ReferralHowItWorksView
import unnamed.getLayoutInflater

class ReferralHowItWorksActivity : BaseActionBarActivity(), ReferralHowItWorksView {
    /**
     * Lateinit and set by ActivityInjector; reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: ReferralHowItWorksPresenter
    private lateinit var howItWorksRecyclerView: RecyclerView
    private lateinit var gotItButton: Button
    private lateinit var termsConditions: TextView

    override fun getActionBarTitle(): String = ""

    /**
     * Order matters: views are bound before listeners attach to them, and both happen before the
     * presenter can call back into a show method that touches the RecyclerView.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindViews()
        setupListeners()
        // The presenter decides whether showHowItWorksForFreeUser or showHowItWorksForPremiumUser
        // runs.
        presenter.loadHowItWorks()
    }

    override fun injectDependencies() {
        ActivityInjector.inject(this)
    }

    override fun setupLayout() {
        setContentView(R.layout.activity_referral_how_it_works)
    }

    private fun bindViews() {
        howItWorksRecyclerView = findViewById(R.id.how_it_works_recyclerview)
        gotItButton = findViewById(R.id.how_it_works_got_it_button)
        termsConditions = findViewById(R.id.how_it_works_terms_and_condition_button)
    }

    private fun setupListeners() {
        // Pressing "Got it" just finishes the activity, with no result set.
        gotItButton.setOnClickListener { finish() }
        // Setting a movement method lets the links inside the terms text respond to taps; the flag
        // from applicationDataSource is passed straight through.
        termsConditions.movementMethod =
            LinkClickMovementMethod.getInstance(this, applicationDataSource.isChineseApp())

    }

    /**
     * Free users get five steps: inviting, the friend's trial, the reward, the yearly cap and
     * continued sharing.
     */
    override fun showHowItWorksForFreeUser() {
        val guides = listOf(
            HowItWorksGuide(R.drawable.ic_referral_bubles, R.string.invite_your_friends, R.string.share_the_invite_link_with_your_friends),
            HowItWorksGuide(R.drawable.ic_referral_crown, R.string.friend_starts_free_trial, R.string.each_friend_can_then_sign_up_to_pelbeza_using_your_link_reward_notice),
            HowItWorksGuide(R.drawable.ic_referral_gift, R.string.receive_your_reward, R.string.once_one_of_your_friends_starts_their_free_trial),
            HowItWorksGuide(R.drawable.ic_referral_stars, R.string.get_a_whole_year_free, R.string.you_can_invite_up_to_12_friends),
            HowItWorksGuide(R.drawable.ic_referral_dog, R.string.keep_sharing, R.string.after_that_you_can_continue_to_invite_your_friends)
        )

        populateGuides(guides)
    }

    /**
     * Premium users get three steps; the first two match the free list and the third is about the
     * guest passes.
     */
    override fun showHowItWorksForPremiumUser() {
        val guides = listOf(
            HowItWorksGuide(R.drawable.ic_referral_bubles, R.string.invite_your_friends, R.string.share_the_invite_link_with_your_friends),
            HowItWorksGuide(R.drawable.ic_referral_crown, R.string.friend_starts_free_trial, R.string.each_friend_can_then_sign_up_to_pelbeza_using_your_link_reward_notice),
            HowItWorksGuide(R.drawable.ic_referral_crown_premium, R.string.share_with_5_friends, R.string.you_only_have_5_guest_passes_so_use_them_wisely)
        )

        populateGuides(guides)
    }

    /**
     * Each call builds a new layout manager and adapter, so a second call replaces the list rather
     * than adding to it; fixed size means item changes don't resize the RecyclerView itself.
     */
    private fun populateGuides(guides: List<HowItWorksGuide>) {
        howItWorksRecyclerView.setHasFixedSize(true)
        howItWorksRecyclerView.layoutManager = LinearLayoutManager(this)
        howItWorksRecyclerView.adapter = GuidesAdapter(guides)
    }

    /**
     * Holds resource ids only, so lists are cheap to build and text is resolved for the current
     * locale when a row is bound.
     */
    data class HowItWorksGuide(
        @DrawableRes val iconRes: Int,
        @StringRes val titleRes: Int,
        @StringRes val messageRes: Int
    )

    /**
     * Positions index straight into the list, so item count and bind positions always agree with
     * guides.size.
     */
    private inner class GuidesAdapter(val guides: List<HowItWorksGuide>) :
        RecyclerView.Adapter<GuideViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GuideViewHolder {
            // Passing parent with attachToRoot false applies the parent's layout params while
            // leaving it to the RecyclerView to attach the row.
            val view = parent.getLayoutInflater()
                .inflate(R.layout.how_it_works_guide_layout, parent, false)
            return GuideViewHolder(view)
        }

        override fun onBindViewHolder(holder: GuideViewHolder, position: Int) {
            val guide = guides[position]
            holder.bind(guide)
        }

        override fun getItemCount(): Int = guides.size
    }

    /**
     * Inner so that bind can use the enclosing activity as the context for drawables and strings.
     */
    private inner class GuideViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val iconView: ImageView = view.findViewById(R.id.guide_icon)
        val titleView: TextView = view.findViewById(R.id.guide_title)
        val messageView: TextView = view.findViewById(R.id.guide_message)

        /**
         * Sets all three views on every bind, so a recycled holder never keeps text or an icon
         * from its previous row.
         */
        fun bind(guide: HowItWorksGuide) {
            iconView.setImageDrawable(
                ContextCompat.getDrawable(
                    this@ReferralHowItWorksActivity,
                    guide.iconRes
                )
            )
            titleView.text = getString(guide.titleRes)
            messageView.text = getString(guide.messageRes)
        }

    }
}
