/*
 * Lets the user edit their display name through a text field prefilled with the current name, a
 * done button and a progress bar that is shown while the update runs. The done button is enabled
 * only while the text differs from the current name. onCreate binds the views and sets the toolbar
 * title. On a fresh launch it also asks EditUsernamePresenter to start, and in every case it wires
 * the done button to updateUsername with the field's text. onUserLoaded, from UserLoadedView,
 * installs the watcher that enables or disables the button and then fills the field. onComplete
 * and onError, from EditUserView, hide the progress bar and then either log the name change and
 * close, or show a network error.
 */
package com.pelbeza.android.settings.edituser.name;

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
import com.pelbeza.android.R;
import unnamed.EmptyTextWatcher;
import kotlin.jvm.internal.Intrinsics;
import com.pelbeza.android.presentation.help_others.languagefilter.UserLoadedView;
import com.pelbeza.android.settings.edituser.EditUserView;
import com.pelbeza.android.common.profile.model.User;
import unnamed.ViewExtensionsKt;

public final class EditUsernameActivity extends BaseActionBarActivity implements UserLoadedView, EditUserView {
    public HashMap _$_findViewCache;
    public EditText textField;
    /**
     * Its enabled state and alpha are driven by the text watcher added in onUserLoaded; before
     * that call its state comes only from the layout.
     */
    public View doneButton;
    public ProgressBar progressBar;
    public TextView toolbarTitle;
    /**
     * Needed in onCreate on a fresh launch, on each done tap and in onDestroy; reading it while
     * null throws UninitializedPropertyAccessException.
     */
    public EditUsernamePresenter presenter;

    // Checked accessors used by the listeners.
    public static final View access$getDoneButton$p(EditUsernameActivity activity) {
        View doneButton = activity.doneButton;
        if (doneButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("doneButton");
            throw null;
        }
        return doneButton;
    }

    public static final ProgressBar access$getProgressBar$p(EditUsernameActivity activity) {
        ProgressBar progressBar = activity.progressBar;
        if (progressBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressBar");
            throw null;
        }
        return progressBar;
    }

    public static final EditText access$getTextField$p(EditUsernameActivity activity) {
        EditText textField = activity.textField;
        if (textField == null) {
            Intrinsics.throwUninitializedPropertyAccessException("textField");
            throw null;
        }
        return textField;
    }

    public static final void access$setDoneButton$p(EditUsernameActivity activity, View doneButton) {
        activity.doneButton = doneButton;
    }

    public static final void access$setProgressBar$p(EditUsernameActivity activity, ProgressBar progressBar) {
        activity.progressBar = progressBar;
    }

    public static final void access$setTextField$p(EditUsernameActivity activity, EditText textField) {
        activity.textField = textField;
    }

    public void _$_clearFindViewByIdCache() {
        HashMap findViewCache = this._$_findViewCache;
        if (findViewCache != null) {
            findViewCache.clear();
        }
    }

    /**
     * Caches each lookup by id. A null result is stored but counts as a miss, so an id absent from
     * the layout is searched again on every call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public void injectDependencies() {
        AndroidInjection.inject(this);
    }

    @Override
    public void initViews() {
        // Must contain text_field, done_button, progress_bar and toolbar_title, because onCreate
        // looks each one up after super.onCreate with a null check that throws.
        setContentView(R.layout.activity_edit_username_aboutme);
    }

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
            // The title comes from getTitleText, which returns the name hint string.
            textView.setText(getTitleText());
            // bundle is null only on a first creation, so presenter.onCreate runs once per fresh
            // launch and is skipped when the activity is re-created from saved state.
            if (bundle == null) {
                EditUsernamePresenter editUsernamePresenter = this.presenter;
                if (editUsernamePresenter != null) {
                    editUsernamePresenter.onCreate();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("presenter");
                    throw null;
                }
            }
            View view = this.doneButton;
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        // The progress bar is shown before the request and hidden only by
                        // onComplete or onError, so it marks an update in flight.
                        ViewExtensionsKt.visible(EditUsernameActivity.access$getProgressBar$p(EditUsernameActivity.this));
                        EditUsernameActivity editUsernameActivity = EditUsernameActivity.this;
                        EditUsernamePresenter presenter = editUsernameActivity.getPresenter();
                        // The text is sent exactly as typed, with no trimming; for example " Ann "
                        // is passed with its spaces.
                        String username = EditUsernameActivity.access$getTextField$p(EditUsernameActivity.this).getText().toString();
                        presenter.updateUsername(username);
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

    @Override
    public void onUserLoaded(User userAccount) {
        Intrinsics.checkNotNullParameter(userAccount, "loggedUser");
        EditText editText = this.textField;
        if (editText != null) {
            // The done button is enabled only while the name differs from the current one.
            editText.addTextChangedListener(new EmptyTextWatcher() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    Intrinsics.checkNotNullParameter(s, "s");
                    // Compares the whole field rather than the changed span s, and the comparison
                    // is exact, so case and spaces count. With a loaded name of Anna, typing down
                    // to Ann gives changed true and alpha 1.0, and typing back to Anna gives false
                    // and 0.4.
                    boolean changed = !Intrinsics.areEqual(EditUsernameActivity.access$getTextField$p(EditUsernameActivity.this).getText()
                            .toString(), userAccount.getName());
                    EditUsernameActivity.access$getDoneButton$p(EditUsernameActivity.this).setEnabled(changed);
                    EditUsernameActivity.access$getDoneButton$p(EditUsernameActivity.this).setAlpha(changed ? 1.0F : 0.4F);
                }
            });
            // setText runs after the watcher is added, so it fires onTextChanged with the loaded
            // name. The text then equals the name, changed is false, and the button starts
            // disabled at alpha 0.4.
            EditText editText2 = this.textField;
            if (editText2 != null) {
                editText2.setText(userAccount.getName());
                EditText editText3 = this.textField;
                if (editText3 != null) {
                    EditText editText4 = this.textField;
                    if (editText4 != null) {
                        // Puts the cursor after the last character, for example at position 4 for
                        // Anna, so typing continues the name.
                        editText3.setSelection(editText4.getText().length());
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
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("textField");
            throw null;
        }
    }

    @Override
    public String getTitleText() {
        // The name hint string also serves as the toolbar title set in onCreate.
        String string = getString(R.string.edit_txt_hint_name);
        Intrinsics.checkNotNullExpressionValue(string, "getString(commonR.string.edit_txt_hint_name)");
        return string;
    }

    @Override
    public void onComplete() {
        ProgressBar currentProgressBar = this.progressBar;
        if (currentProgressBar != null) {
            ViewExtensionsKt.gone(currentProgressBar);
            // Logged with the NAME change type before finish closes the screen.
            getAnalyticsSender().sendUserProfileModifiedEvent(UiProfileInfoChanged.NAME.toString(), SourcePage.profile);
            finish();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("progressBar");
        throw null;
    }

    @Override
    public void onError() {
        ProgressBar currentProgressBar = this.progressBar;
        if (currentProgressBar != null) {
            ViewExtensionsKt.gone(currentProgressBar);
            // The screen stays open with the typed text kept, so the user can press done again.
            showNetworkError();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("progressBar");
        throw null;
    }

    public final EditUsernamePresenter getPresenter() {
        EditUsernamePresenter editUsernamePresenter = this.presenter;
        if (editUsernamePresenter != null) {
            return editUsernamePresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        throw null;
    }

    public final void setPresenter(EditUsernamePresenter presenter) {
        Intrinsics.checkNotNullParameter(presenter, "<set-?>");
        this.presenter = presenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EditUsernamePresenter editUsernamePresenter = this.presenter;
        if (editUsernamePresenter != null) {
            // Throws if the presenter was never set, instead of skipping the call.
            editUsernamePresenter.onDestroy();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
    }
}
