/*
 * Debug screen that opens one exercise by ID, either as a lesson exercise in a chosen course
 * language or as a social activity through a deep link. onCreate binds the views, then fills the
 * language spinner from the course language list and the type spinner from EXERCISE_TYPE, and the
 * Go button dispatches on the selected type. Each spinner is filled in the same order as its
 * backing list, so a selected position indexes straight into that list.
 */
package com.pelbeza.android.debugoptions.exercises;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.pelbeza.android.base_ui.AlertToast;
import com.pelbeza.android.base_ui.BaseActionBarActivity;
import com.pelbeza.android.domain_model.course.Language;

import java.util.ArrayList;
import java.util.List;

import com.pelbeza.android.common.deeplink.DeepLinkAction;
import com.pelbeza.android.repository.profile.UserRepository;
import dagger.android.AndroidInjection;
import com.pelbeza.android.R;

public class ExerciseChooserActivity extends BaseActionBarActivity {

    public EditText exerciseIdInput;
    public Spinner exerciseTypeSpinner;
    public Spinner languageSpinner;
    /**
     * Kept in the same order as the language spinner's entries, so the spinner position doubles as
     * an index into this list.
     */
    public List<Language> courseLanguages;
    public UserRepository sessionPreferencesDataSource;

    public enum EXERCISE_TYPE {
        LESSONS, SOCIAL;

        /**
         * Maps a spinner position back to a constant because entries are added in values() order;
         * position 1 gives SOCIAL, and a position outside 0..1, such as -1 for no selection,
         * throws ArrayIndexOutOfBoundsException.
         */
        public static EXERCISE_TYPE from(int ordinal) {
            return values()[ordinal];
        }
    }


    public static void launch(Context context) {
        context.startActivity(new Intent(context, ExerciseChooserActivity.class));
    }

    public final void openSocialActivity() {
        String activityId = this.exerciseIdInput.getText().toString();
        // The typed text is passed unchanged as the deep-link ID, and this activity stays open
        // afterwards.
        getNavigator().openBottomBarScreenFromDeeplink(this, new DeepLinkAction.OpenExerciseDetails(activityId), true);
    }

    public final void openSelectedExercise() {
        EXERCISE_TYPE exerciseType = EXERCISE_TYPE.from(this.exerciseTypeSpinner.getSelectedItemPosition());
        switch (exerciseType) {
            case SOCIAL:
                openSocialActivity();
                return;
            case LESSONS:
                loadLessonExercise();
                return;
            default:
                return;
        }
    }

    public final void populateExerciseTypes() {
        ArrayList arrayList = new ArrayList();
        // Labels are the enum names in declaration order, LESSONS then SOCIAL.
        for (EXERCISE_TYPE exercise_type : EXERCISE_TYPE.values()) {
            arrayList.add(exercise_type.toString());
        }
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, arrayList);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.exerciseTypeSpinner.setAdapter(arrayAdapter);
        // LESSONS is preselected, so the lesson path is taken unless the user changes the type.
        this.exerciseTypeSpinner.setSelection(EXERCISE_TYPE.LESSONS.ordinal());
    }

    public final void populateLanguages() {
        this.courseLanguages = Language.Companion.getCourseLanguages();
        ArrayList arrayList = new ArrayList();
        for (Language language : this.courseLanguages) {
            arrayList.add(language.name());
        }
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, arrayList);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        this.languageSpinner.setAdapter(arrayAdapter);
        // English is preselected by finding its name in the label list built just above.
        this.languageSpinner.setSelection(arrayList.indexOf(Language.en.name()));
    }

    public final void bindViews() {
        this.languageSpinner = (Spinner) findViewById(R.id.course_language_spinner);
        this.exerciseTypeSpinner = (Spinner) findViewById(R.id.exercise_type);
        this.exerciseIdInput = (EditText) findViewById(R.id.exerciseId);
        // Go runs whichever path the type spinner currently selects.
        findViewById(R.id.go).setOnClickListener(view -> openSelectedExercise());
        this.exerciseIdInput.setHint("Exercise or Activity ID");
    }

    public void loadLessonExercise() {
        // The spinner position indexes courseLanguages directly because populateLanguages built
        // the labels in that order.
        Language language = this.courseLanguages.get(this.languageSpinner.getSelectedItemPosition());
        String exerciseId = this.exerciseIdInput.getText().toString();
        // A null language stops here with a toast, and nothing is opened.
        if (language == null) {
            AlertToast.makeText(this, "Language key not valid", Toast.LENGTH_LONG).show();
            return;
        }
        getNavigator().openExercisesScreen(this, exerciseId, language);
        // Only the lesson path closes the chooser after opening the exercise.
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Views must be bound first, since both populate steps write to the spinners found here.
        bindViews();
        populateLanguages();
        populateExerciseTypes();
    }

    @Override
    public void injectDependencies() {
        AndroidInjection.inject(this);
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_exercise_chooser);
    }
}
