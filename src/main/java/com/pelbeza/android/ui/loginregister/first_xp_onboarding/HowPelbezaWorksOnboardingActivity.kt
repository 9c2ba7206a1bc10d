/*
 * Walks the user through the how-it-works pages, one fragment per value of pageIndex from 0 to 2,
 * under a shared continue button. Each click raises pageIndex and opens the next page, and a click
 * past index 2 finishes the activity. pageIndex is saved across recreation, and the label for
 * index 2 is reapplied then.
 */
package com.pelbeza.android.ui.loginregister.first_xp_onboarding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import com.pelbeza.android.R
import com.pelbeza.android.androidcommon.util.IntentHelper
import com.pelbeza.android.base_ui.DefaultFragmentHostActivity
import unnamed.bindView
import com.pelbeza.android.di.getMainModuleComponent
import com.pelbeza.android.module.presentation.UpdateLoggedUserPresentationModule

class HowPelbezaWorksOnboardingActivity : DefaultFragmentHostActivity() {
    /**
     * Holds the current page, 0 to 2 while a page is shown. It reaches 3 only on the click that
     * finishes the activity.
     */
    var pageIndex = 0
    private val continueButton: Button by bindView(R.id.continue_button)

    override fun onContentCreate(savedInstanceState: Bundle?) {
        overridePendingTransition(R.anim.slide_right_to_left_animation, R.anim.slide_left_to_right_animation)
        continueButton.setOnClickListener {
            pageIndex++
            onContinueButtonClicked(pageIndex)
        }
        if (savedInstanceState == null) {
            // Only the first page gets the user name from the intent, with an empty string when it
            // is absent. Later pages use the default.
            openFragment(createFragment(pageIndex = 0, userName = IntentHelper.getUserName(intent) ?: ""), false)
        } else {
            // Restores only the index and the label. No fragment is opened here.
            pageIndex = savedInstanceState.getInt(KEY_PAGE_INDEX, 0)
            if (isSecondPage(pageIndex)) {
                continueButton.text = getString(R.string.define_career_paths_buttons_cta)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_PAGE_INDEX, pageIndex)
    }

    override fun initViews() {
        setContentView(R.layout.full_activity_layout_with_continue_button)
    }

    override val fragmentContainerId: Int
        get() = R.id.default_fragment_layout

    override fun injectDependencies() {
        getMainModuleComponent(this).getUpdateLoggedUserPresentationComponent(UpdateLoggedUserPresentationModule(this))
            .inject(this)
    }

    fun onContinueButtonClicked(pageIndex: Int) {
        // Example: on page 2 a click makes pageIndex 3, which is above 2, so the activity finishes
        // instead of opening a page.
        if (pageIndex > 2) {
            finish()
        } else {
            openFragment(createFragment(pageIndex = pageIndex),
                false,
                "",
                R.anim.slide_right_to_left_animation,
                R.anim.slide_left_to_right_animation)
        }
        // From index 2 on, the button shows the career-paths label; nothing changes it back.
        if (isSecondPage(pageIndex)) {
            continueButton.text = getString(R.string.define_career_paths_buttons_cta)
        }
    }

    private fun createFragment(pageIndex: Int, userName: String = ""): HowPelbezaWorksOnboardingFragment {
        return HowPelbezaWorksOnboardingFragment.newInstance(pageIndex, userName)
    }

    private fun isSecondPage(pageIndex: Int) =
        pageIndex == 2

    companion object {
        private const val KEY_PAGE_INDEX = "page_index"

        fun launchForResult(from: Activity, userName: String?) {
            val intent = Intent(from, HowPelbezaWorksOnboardingActivity::class.java)
            IntentHelper.putUserName(intent, userName)
            // Request code 1234 lets the caller tell this result apart from others.
            from.startActivityForResult(intent, 1234)
        }
    }
}
