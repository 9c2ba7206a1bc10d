/*
 * Lets a user edit the about-me text of their profile. onCreate binds the views and, on a fresh
 * start, asks the presenter to begin. onUserLoaded fills the text field and enables the done
 * button only while the text differs from the stored value. Tapping done shows the progress bar
 * and passes the text to the presenter. onComplete and onError hide the bar again: onComplete also
 * sends an analytics event and closes the screen, and onError shows a network error. The presenter
 * is assigned through setPresenter and must be set before any method that reads it.
 */
package com.pelbeza.android.settings.edituser.aboutme;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.pelbeza.android.base_ui.BaseActionBarActivity;
import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.ui_model.user.UiProfileInfoChanged;

import java.util.HashMap;

import dagger.android.AndroidInjection;
import com.pelbeza.android.basepresentation.BasePresenter;
import com.pelbeza.android.R;
import com.pelbeza.android.settings.edituser.EditUserView;
import unnamed.EmptyTextWatcher;
import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.presentation.help_others.languagefilter.UserLoadedView;
import com.pelbeza.android.common.profile.model.User;
import unnamed.ViewExtensionsKt;

public final class EditUserAboutMeActivity extends BaseActionBarActivity implements
        UserLoadedView, EditUserView {
    public HashMap _$_findViewCache;
    public View doneButton;
    public ProgressBar progressBar;
    public EditAboutMePresenter presenter;
    public EditText textField;
    public TextView toolbarTitle;


    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }


    /**
     * Returns a cached view when there is one; otherwise it searches, caches the result and
     * returns it, so a null result is looked up again next time.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View foundView = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), foundView);
        return foundView;
    }

    /**
     * Throws UninitializedPropertyAccessException when no presenter has been assigned.
     */
    public final EditAboutMePresenter getPresenter() {
        EditAboutMePresenter editUserAboutMePresenter = this.presenter;
        if (editUserAboutMePresenter != null) {
            return editUserAboutMePresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }


    @Override
    public void initViews() {
        setContentView(R.layout.activity_edit_username_aboutme);
    }


    /**
     * Hides the progress bar, reports the about-me change from the profile page to analytics, then
     * closes the activity.
     */
    @Override
    public void onComplete() {
        ProgressBar loadingBar = this.progressBar;
        if (loadingBar != null) {
            ViewExtensionsKt.gone(loadingBar);
            getAnalyticsSender().sendUserProfileModifiedEvent(UiProfileInfoChanged.ABOUT_ME.toString(), SourcePage.profile);
            finish();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("progressBar");
        throw null;
    }


    @Override
    public void injectDependencies() {
        AndroidInjection.inject(this);
    }


    /**
     * Each lookup throws if its view is absent from the current content view.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View textFieldView = findViewById(R.id.text_field);
        Intrinsics.checkNotNullExpressionValue(textFieldView, "findViewById(R.id.text_field)");
        this.textField = (EditText) textFieldView;
        View doneButtonView = findViewById(R.id.done_button);
        Intrinsics.checkNotNullExpressionValue(doneButtonView, "findViewById(R.id.done_button)");
        this.doneButton = doneButtonView;
        View progressBarView = findViewById(R.id.progress_bar);
        Intrinsics.checkNotNullExpressionValue(progressBarView, "findViewById(R.id.progress_bar)");
        this.progressBar = (ProgressBar) progressBarView;
        View toolbarTitleView = findViewById(R.id.toolbar_title);
        Intrinsics.checkNotNullExpressionValue(toolbarTitleView, "findViewById(R.id.toolbar_title)");
        TextView textView = (TextView) toolbarTitleView;
        this.toolbarTitle = textView;
        if (textView != null) {
            textView.setText(getTitleText());
            // Runs only on a fresh start; when the activity is recreated with saved state,
            // presenter.onCreate is not called again.
            if (bundle == null) {
                EditAboutMePresenter editUserAboutMePresenter = this.presenter;
                if (editUserAboutMePresenter != null) {
                    editUserAboutMePresenter.onCreate();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
            }
            View view = this.doneButton;
            if (view != null) {
                // The listener reads the field's text when tapped, so the latest edit is the one
                // sent.
                view.setOnClickListener(new View.OnClickListener() {

                    @Override // android.view.View.OnClickListener
                    public final void onClick(View view) {
                        ViewExtensionsKt.visible(EditUserAboutMeActivity.this.progressBar);
                        EditUserAboutMeActivity.this.getPresenter().updateAboutMe(EditUserAboutMeActivity.this.textField.getText().toString());
                    }
                });
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("doneButton");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("toolbarTitle");
            throw null;
        }
    }


    /**
     * Calls the base onDestroy first and then notifies the presenter.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        BasePresenter basePresenter = this.presenter;
        if (basePresenter != null) {
            basePresenter.onDestroy();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }


    @Override
    public void onError() {
        ProgressBar loadingBar = this.progressBar;
        if (loadingBar != null) {
            ViewExtensionsKt.gone(loadingBar);
            showNetworkError();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("progressBar");
        throw null;
    }


    @Override
    public void onUserLoaded(User userAccount) {
        Intrinsics.checkNotNullParameter(userAccount, "loggedUser");
        EditText editText = this.textField;
        if (editText != null) {
            // The watcher is added before the setText below, so filling the field already runs it.
            // At that point the text equals the stored value, which leaves done disabled at alpha
            // 0.4 until the user changes something.
            editText.addTextChangedListener(new EmptyTextWatcher() {

                @Override
                public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    boolean changed;
                    Intrinsics.checkNotNullParameter(charSequence, "s");
                    // Example: stored 'Hi' and typed 'Hi!' give changed true, enabling done at
                    // full alpha; deleting back to 'Hi' disables it again.
                    changed = ! Intrinsics.areEqual(EditUserAboutMeActivity.this.textField.getText().toString(), userAccount.getAboutMe());
                    EditUserAboutMeActivity.this.doneButton.setEnabled(changed);
                    EditUserAboutMeActivity.this.doneButton.setAlpha(changed ? 1.0f : 0.4f);
                }
            });
            EditText textToFill = this.textField;
            if (textToFill != null) {
                textToFill.setText(userAccount.getAboutMe());
                EditText textToSelect = this.textField;
                if (textToSelect != null) {
                    // Puts the cursor after the last character, for example at position 2 for
                    // 'Hi'.
                    textToSelect.setSelection(textToSelect.getText().length());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("textField");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("textField");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("textField");
            throw null;
        }
    }


    @Override
    public String getTitleText() {
        String string = getString(R.string.about_me);
        Intrinsics.checkNotNullExpressionValue(string, "getString(commonR.string.about_me)");
        return string;
    }

    /**
     * Rejects a null presenter.
     */
    public final void setPresenter(EditAboutMePresenter editUserAboutMePresenter) {
        Intrinsics.checkNotNullParameter(editUserAboutMePresenter, "<set-?>");
        this.presenter = editUserAboutMePresenter;
    }
}
