/*
 * Hosts a language selector fragment that lets the user edit their spoken languages, and is opened
 * for a result from another fragment. launchForResult packs the user's languages into the intent
 * extras through BundleHelper. createLanguageSelectorFragment reads them back from the same extras
 * and passes them to a PreferencesLanguageSelectorFragment with the profile source page.
 */
package com.pelbeza.android.old_ui.preferences

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.pelbeza.android.R
import com.pelbeza.android.androidcommon.ui.course.UiUserLanguages
import com.pelbeza.android.androidcommon.util.BundleHelper
import com.pelbeza.android.base_ui.BaseActionBarActivity
import com.pelbeza.android.common.analytics.SourcePage
import com.pelbeza.android.di.getMainModuleComponent
import com.pelbeza.android.ui.help_others.languageselector.LanguageSelectorFragment
import com.pelbeza.android.ui.help_others.languageselector.PreferencesLanguageSelectorFragment

class EditUserSpokenLanguagesActivity : BaseActionBarActivity() {
    public override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // A null bundle means a fresh start; on recreation the fragment manager restores the
        // fragment it already holds, so adding another here would stack a duplicate.
        if (bundle == null) {
            openFragment(createLanguageSelectorFragment(), false)
        }
    }

    override fun initViews() {
        setContentView(R.layout.activity_edit_spoken_languages)
    }

    override fun injectDependencies() {
        getMainModuleComponent(this).getActivitiesComponent().inject(this)
    }

    private fun createLanguageSelectorFragment(): LanguageSelectorFragment {
        var intent = getIntent()
        // Reads the languages that launchForResult stored with putUserSpokenLanguages.
        return PreferencesLanguageSelectorFragment.newInstance(BundleHelper.getUserLanguages(intent.getExtras()), SourcePage.profile) as LanguageSelectorFragment
    }

    companion object {
        /**
         * The caller's onActivityResult must match this value to recognise the result.
         */
        const val REQUEST_CODE = 19

        fun launchForResult(fragment: Fragment, userLanguages: UiUserLanguages) {
            // The fragment must be attached, because its activity is used as the launching
            // Context.
            var intent = Intent(fragment.getActivity() as Context, EditUserSpokenLanguagesActivity::class.java)
            val bundle = Bundle()
            BundleHelper.putUserSpokenLanguages(bundle, userLanguages)
            intent.putExtras(bundle)
            fragment.startActivityForResult(intent, REQUEST_CODE)
        }
    }
}
