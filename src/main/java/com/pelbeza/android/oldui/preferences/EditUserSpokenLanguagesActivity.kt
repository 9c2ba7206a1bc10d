/*
 * Hosts the language selector fragment that edits the user's spoken languages. A caller fragment
 * starts it through `launchForResult`, which packs the current languages into the intent extras.
 * On first creation, `onCreate` asks the injected navigator for a selector fragment built from
 * those extras and tagged with the profile source page.
 */
package com.pelbeza.android.oldui.preferences

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.pelbeza.android.base_ui.BaseActionBarActivity
import com.pelbeza.android.common.analytics.SourcePage
import com.pelbeza.android.en.R
import unnamed.BundleHelper
import unnamed.UiUserLanguages
import unnamed.getMainModuleComponent

class EditUserSpokenLanguagesActivity : BaseActionBarActivity() {

    companion object {
        /**
         * Request code the launching fragment uses to match this screen's result in its result
         * callback.
         */
        const val REQUEST_CODE = 19

        fun launchForResult(fragment: Fragment, userLanguages: UiUserLanguages) {
            val intent = Intent(fragment.activity, EditUserSpokenLanguagesActivity::class.java)

            val bundle = Bundle()
            BundleHelper.putUserSpokenLanguages(bundle, userLanguages)
            intent.putExtras(bundle)

            // Started from the fragment rather than its activity, so the result is routed back to
            // that fragment.
            fragment.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // After recreation the fragment manager restores the existing fragment, so adding a new
        // one here would stack a duplicate.
        if (savedInstanceState == null) {
            openFragment(createLanguageSelectorFragment(), false)
        }
    }

    override fun injectDependencies() {
        getMainModuleComponent(this).activitiesComponent.inject(this)
    }

    override fun initViews3() {
        setContentView(R.layout.activity_content_no_actionbar)
    }

    fun createLanguageSelectorFragment(): Fragment {
        return navigator.newInstancePreferencesLanguageSelectorFragment(
            BundleHelper.getUserLanguages(intent.extras),
            SourcePage.profile
        )
    }

}
