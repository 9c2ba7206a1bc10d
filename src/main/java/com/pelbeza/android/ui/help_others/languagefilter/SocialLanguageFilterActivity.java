/*
 * An action-bar screen that hosts the social language filter fragment and is opened for a result
 * from another fragment. A first launch creates the fragment; after recreation the activity finds
 * the fragment the fragment manager restored. Going back returns RESULT_BACK_ACTION without
 * saving. The save action returns RESULT_DONE_ACTION, has the fragment store the filtered
 * languages and then the conversation types, and closes the screen.
 */
package com.pelbeza.android.ui.help_others.languagefilter;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.R;
import com.pelbeza.android.base_ui.BaseActionBarActivity;

import androidx.fragment.app.FragmentTransaction;

public class SocialLanguageFilterActivity extends BaseActionBarActivity {

    public static final int RESULT_DONE_ACTION = 1;
    /**
     * The value 0 is the same as Activity.RESULT_CANCELED, so a caller sees back and cancel alike.
     */
    public static final int RESULT_BACK_ACTION = 0;
    public static final int REQUEST_CODE = 9641;
    public SocialLanguageFilterFragment filterFragment;

    /**
     * The result comes back to the given fragment's onActivityResult with REQUEST_CODE.
     */
    public static void launchForResult(Fragment fragment) {
        Intent intent = new Intent(fragment.getActivity(), SocialLanguageFilterActivity.class);
        fragment.startActivityForResult(intent, REQUEST_CODE);
    }

    public final void saveConversationTypes() {
        // The null check lets this run even when no fragment has been assigned yet.
        if (this.filterFragment != null) {
            this.filterFragment.saveFilteredConversationTypes();
        }
    }

    public final void saveLanguages() {
        if (this.filterFragment != null) {
            this.filterFragment.saveFilteredLanguages();
        }
    }

    @Override
    public void onBackPressed() {
        // The result is set before the parent handles back, which finishes the activity.
        setResult(RESULT_BACK_ACTION);
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // A null bundle means a fresh start; after recreation, building a new fragment here would
        // replace the one the fragment manager already restored.
        if (bundle == null) {
            showFilterFragment();
        } else {
            // Reattach to the fragment restored by the fragment manager
            this.filterFragment = (SocialLanguageFilterFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_content_container);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Any item other than save, such as the home button, goes to the base class.
        if (menuItem.getItemId() != R.id.action_save) {
            return super.onOptionsItemSelected(menuItem);
        }
        // 1 is RESULT_DONE_ACTION. The result is set and both saves (each sends the filter event) run
        // before the activity finishes.
        setResult(1);
        saveLanguages();
        saveConversationTypes();
        finish();
        return true;
    }

    @Override
    public void injectDependencies() {
        ((PelbezaApplication) getApplication()).getMainModuleComponent().getActivitiesComponent().inject(this);
    }

    @Override
    public void initViews() {
        // This layout provides the fragment_content_container that the fragment is placed into and
        // later found by.
        setContentView(R.layout.activity_content);
    }

    public final void showFilterFragment() {
        this.filterFragment = SocialLanguageFilterFragment.Companion.newInstance();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_content_container, this.filterFragment);
        transaction.commit();
    }
}
