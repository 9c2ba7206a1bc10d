/*
 * Contact form screen with reply email, subject and description fields whose send button is
 * enabled only while all three are non-empty. On a fresh start it asks the presenter to begin, and
 * the presenter calls back through onUserLoaded to prefill the form and attach the validation
 * watcher. On a state restore it skips the presenter and reattaches the watcher itself. Sending
 * goes through the presenter, which reports back through onEmailSent, onErrorSendingEmail or
 * disableSubmitButton. An optional "subject" intent extra prefills the subject field.
 */
package com.pelbeza.android.settings.contactus;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.pelbeza.android.base_ui.AlertToast;
import com.pelbeza.android.base_ui.BaseActionBarActivity;
import com.pelbeza.android.base_ui.util.SimpleTextWatcher;
import com.pelbeza.android.base_ui.validation.EmailValidator;
import com.pelbeza.android.common.profile.model.User;
import com.pelbeza.android.presentation.course.rating.SendEmailView;
import com.pelbeza.android.presentation.help_others.languagefilter.UserLoadedView;
import com.pelbeza.android.presentation.profile.ContactUsPresenter;
import com.pelbeza.android.settings.R;

import org.apache.commons.lang3.StringUtils;

import dagger.android.AndroidInjection;

public class ContactUsActivity extends BaseActionBarActivity implements SendEmailView, UserLoadedView {

    private EditText emailInput;
    private EditText subjectInput;
    private EditText descriptionInput;

    /**
     * Package-private rather than private so ContactUsActivity_MembersInjector can assign it
     * directly. It is null until injection runs.
     */
    ContactUsPresenter presenter;

    /**
     * Assigned in bindViews; the watcher and the presenter callbacks all rely on it being bound
     * first.
     */
    View sendButton;

    /**
     * One shared watcher is attached to all three fields, so an edit in any field rechecks the
     * whole form.
     */
    private SimpleTextWatcher textWatcher = new SimpleTextWatcher() {
        @Override
        public void afterTextChanged(Editable s) {
            // The super call runs before the check so any behaviour in the base watcher is kept.
            super.afterTextChanged(s);
            if (ContactUsActivity.this.isFormValid()) {
                ContactUsActivity.this.sendButton.setEnabled(true);
            } else {
                ContactUsActivity.this.sendButton.setEnabled(false);
            }

        }
    };

    public static void launch(Context context) {
        context.startActivity(new Intent(context, ContactUsActivity.class));
    }

    /**
     * The text is stored under the "subject" key, which onCreate and onUserLoaded read back to
     * prefill the subject field.
     */
    public static void launch(Context context, String toDiscussion) {
        Intent intent = new Intent(context, ContactUsActivity.class);
        intent.putExtra("subject", toDiscussion);
        context.startActivity(intent);
    }

    @Override
    public void injectDependencies() {
        AndroidInjection.inject(this);
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_contact_us);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before either branch below, because both use the bound views.
        bindViews();
        // A null bundle means a fresh launch, so the presenter is started. On recreation the
        // presenter is not restarted and the setup below repeats the prefill and watcher steps
        // that onUserLoaded would do.
        if (savedInstanceState == null) {
            presenter.onCreate();
        } else {
            // An empty or absent extra leaves the subject field untouched; a non-empty one
            // replaces its text.
            if (StringUtils.isNotEmpty(getIntent().getStringExtra("subject"))) {
                subjectInput.setText(getIntent().getStringExtra("subject"));
            }
            emailInput.addTextChangedListener(textWatcher);
            subjectInput.addTextChangedListener(textWatcher);
            descriptionInput.addTextChangedListener(textWatcher);
            // Sets the button state once from the current text, since the watchers fire only on
            // later edits.
            sendButton.setEnabled(isFormValid());
        }
    }

    private void bindViews() {
        emailInput = (EditText) findViewById(R.id.reply_email_address);
        subjectInput = (EditText) findViewById(R.id.subject);
        descriptionInput = (EditText) findViewById(R.id.description);
        sendButton = findViewById(R.id.send);
        // The lambda uses the sendButton field, so bindViews must run before any click can reach
        // onSendButtonClicked.
        sendButton.setOnClickListener(view -> onSendButtonClicked(view));
    }

    private void onSendButtonClicked(View view) {
        onSendClicked();
    }

    @Override
    public String getTitleText() {
        return getString(R.string.contact_us);
    }

    @Override
    public void onUserLoaded(User loggedUser) {
        // The address from the user profile is used only if EmailValidator accepts it; otherwise
        // the field is cleared so the user must type one.
        if (new EmailValidator().isValid(loggedUser.getEmail())) {
            emailInput.setText(loggedUser.getEmail());
        } else {
            emailInput.setText("");
        }
        if (StringUtils.isNotEmpty(getIntent().getStringExtra("subject"))) {
            subjectInput.setText(getIntent().getStringExtra("subject"));
        }
        // The watchers are attached after prefilling, so the setText calls above do not update the
        // send button; its state changes on the first user edit.
        emailInput.addTextChangedListener(textWatcher);
        subjectInput.addTextChangedListener(textWatcher);
        descriptionInput.addTextChangedListener(textWatcher);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Lets the presenter release its own resources after the base activity has run its
        // teardown.
        presenter.onDestroy();
    }

    private void onSendClicked() {
        // Passes the raw text of each field without trimming; checking the contents is left to the
        // presenter.
        presenter.sendFeedback(emailInput.getText().toString(), subjectInput.getText().toString(),
                descriptionInput.getText().toString());
    }

    @Override
    public void onEmailSent() {
        // The activity finishes before the toast is shown; the toast still appears because it is
        // shown with this context just before the screen closes.
        finish();
        AlertToast.makeText(this, R.string.contact_submit_ok, Toast.LENGTH_LONG,
                AlertToast.Style.SUCCESS).show();
    }

    @Override
    public void onErrorSendingEmail() {
        // Re-enables the button so the user can retry after a failed send.
        sendButton.setEnabled(true);
        AlertToast.makeText(this, R.string.contact_submit_error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void disableSubmitButton() {
        sendButton.setEnabled(false);
    }

    /**
     * Checks only that each field is non-empty: StringUtils.isNotEmpty counts whitespace, so a
     * subject of "  " passes. The email format is not checked here.
     */
    final boolean isFormValid() {
        return (StringUtils.isNotEmpty(emailInput.getText())
                && StringUtils.isNotEmpty(subjectInput.getText())
                && StringUtils.isNotEmpty(descriptionInput.getText()));
    }
}
