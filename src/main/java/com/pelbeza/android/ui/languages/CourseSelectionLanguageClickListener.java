/*
 * Passes events from the language list back to CourseSelectionActivity. Plain clicks go to the
 * presenter, and a locked language opens a dialog tagged with that dialog class's canonical name.
 * A language that is not stored on the device shows a short warning toast, and offline refresh
 * requests are handed to the activity.
 */
package com.pelbeza.android.ui.languages;

import android.widget.Toast;
import com.pelbeza.android.R;
import com.pelbeza.android.base_ui.AlertToast;
import com.pelbeza.android.base_ui.FragmentUtils;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.ui.purchase.lockdialog.NewLanguageLockedDialogFragment;

class CourseSelectionLanguageClickListener implements OnLanguageClickListener {
    final CourseSelectionActivity activity;

    CourseSelectionLanguageClickListener(CourseSelectionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLanguageClicked(Language language) {
        this.activity.courseSelectionPresenter.onLanguageClicked(language);
    }

    @Override
    public void showLockedLanguageDialog(Language language) {
        // The dialog's class name is used as its fragment tag.
        FragmentUtils.showDialogFragment(this.activity, NewLanguageLockedDialogFragment.Companion.newInstance(language), NewLanguageLockedDialogFragment.class.getCanonicalName());
    }

    @Override
    public void onNotPersistedLanguageClicked() {
        AlertToast.makeText(this.activity, R.string.error_change_course, Toast.LENGTH_SHORT, AlertToast.Style.WARNING).show();
    }

    @Override
    public void updateOfflineLanguages() {
        this.activity.updateOfflineLanguages();
    }
}
