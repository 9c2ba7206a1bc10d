/*
 * Debug screen that opens a user's profile through a deep link, reusing the exercise chooser
 * layout with only the ID field and Go button left visible.
 */
package com.pelbeza.android.debugoptions.others;

import android.view.View;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.Spinner;

import com.pelbeza.android.base_ui.BaseActionBarActivity;

import com.pelbeza.android.common.deeplink.DeepLinkAction;
import dagger.android.AndroidInjection;
import com.pelbeza.android.R;

public class ProfileChooserActivity extends BaseActionBarActivity {

    public Spinner languageSpinner;
    public Spinner exerciseTypeSpinner;
    public EditText profileIdInput;

    public static void launch(Context context) {
        context.startActivity(new Intent(context, ProfileChooserActivity.class));
    }

    public final void openProfileScreen() {
        // The typed text goes unchanged into an OpenProfile deep link, passed with false where the
        // exercise chooser's social path passes true.
        getNavigator().openBottomBarScreenFromDeeplink(this, new DeepLinkAction.OpenProfile(this.profileIdInput.getText().toString()), false);
    }

    @Override
    public void injectDependencies() {
        AndroidInjection.inject(this);
    }

    /**
     * Binds the shared layout's views and repurposes the exercise ID field to hold a profile ID.
     */
    public final void bindViews() {
        this.languageSpinner = (Spinner) findViewById(R.id.course_language_spinner);
        this.exerciseTypeSpinner = (Spinner) findViewById(R.id.exercise_type);
        this.profileIdInput = (EditText) findViewById(R.id.exerciseId);
        this.languageSpinner = (Spinner) findViewById(R.id.course_language_spinner);
        findViewById(R.id.go).setOnClickListener(view -> openProfileScreen());
        // Both spinners belong to the shared exercise layout and play no part in opening a
        // profile, so they are hidden.
        this.languageSpinner.setVisibility(View.GONE);
        this.exerciseTypeSpinner.setVisibility(View.GONE);
        this.profileIdInput.setHint("User profile ID");
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        bindViews();
    }

    @Override
    public void initViews() {
        // Uses the same layout as ExerciseChooserActivity, which is why the view IDs above refer
        // to exercises.
        setContentView(R.layout.activity_exercise_chooser);
    }
}
