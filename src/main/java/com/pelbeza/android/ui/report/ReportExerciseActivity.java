/*
 * Shows a bottom-sheet form where the user picks one reason for reporting an exercise, can add a
 * note or free text, and submits it through the presenter; after success the form gives way to a
 * success view. The ids arrive as intent extras written by the nested Launcher. Saved instance
 * state can override them. They feed both the submitted UiReportExercise and every analytics
 * event. The selected reason, the continue button's enabled flag and the ids are shared mutable
 * state, read by the click listeners, the tracking methods and onSaveInstanceState, while the
 * three RequestStatusListener callbacks toggle the progress bar, the continue button and the two
 * content views.
 */
package com.pelbeza.android.ui.report;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelbeza.android.base_ui.AlertToast;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.en.R;
import com.pelbeza.android.ui_model.report.UiReportExerciseReasonType;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.util.HashMap;

import unnamed.AbstractAnalyticsTracker;
import unnamed.AndroidHelpersKt;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import unnamed.KeyboardUtils;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.jvm.internal.Reflection;
import unnamed.ReportExerciseInjector;
import unnamed.ReportExercisePresenter;
import unnamed.RequestStatusListener;
import unnamed.UiReportExercise;
import kotlin.Unit;
import unnamed.ViewBindings;
import unnamed.ViewExtensionsKt;

/**
 * Implements RequestStatusListener so the loading, success and error callbacks below can drive the
 * form's widgets.
 */
public final class ReportExerciseActivity extends AppCompatActivity implements RequestStatusListener {

  /**
   * Map from view id to view for _$_findCachedViewById; it is created on the first lookup and
   * emptied by _$_clearFindViewByIdCache.
   */
  public HashMap cachedViews;
  /**
   * Shared launcher instance; its constructor argument is ignored.
   */
  public static final ReportExerciseActivity.Launcher Companion = new ReportExerciseActivity.Launcher(null);
  /**
   * Set once the submit event has been tracked, so repeated presses, for example after an error
   * re-enables the button, send it only once per activity instance. It is not saved, so a
   * recreated activity starts with false again.
   */
  public boolean issueSubmitted;
  /**
   * Continue-button state read from saved state; false on a fresh launch and applied in onResume.
   */
  public boolean buttonState;
  /**
   * Null when the intent extra was absent; after a restore an absent id becomes an empty string,
   * because onSaveInstanceState writes "" for null.
   */
  public String exerciseId;
  public String componentId;
  public String languageId;
  public ReportExercisePresenter presenter;
  public BottomSheetBehavior<View> bottomSheetBehavior;
  public AbstractAnalyticsTracker analyticsSender;
  /**
   * Null until a reason is clicked or restored; several readers throw
   * UninitializedPropertyAccessException while it is null.
   */
  public UiReportExerciseReasonType reportExerciseType;
  /**
   * Each delegate resolves its view by id from this activity; its getter passes the matching entry
   * of $$delegatedProperties.
   */
  public final ReadOnlyProperty reportView$delegate = ViewBindings.bindView((Activity) this, R.id.report_exercise_view);
  public final ReadOnlyProperty successView$delegate = ViewBindings.bindView((Activity) this, R.id.success_view);
  public final ReadOnlyProperty bottomSheet$delegate = ViewBindings.bindView((Activity) this, R.id.bottom_sheet);
  public final ReadOnlyProperty toolbar$delegate = ViewBindings.bindView((Activity) this, R.id.toolbar);
  public final ReadOnlyProperty noteInputText$delegate = ViewBindings.bindView((Activity) this, R.id.note_text_input);
  public final ReadOnlyProperty otherInputTextLayout$delegate = ViewBindings.bindView((Activity) this, R.id.other_text_input_layout);
  public final ReadOnlyProperty otherInputText$delegate = ViewBindings.bindView((Activity) this, R.id.other_text_input_edit);
  public final ReadOnlyProperty audioRadioButton$delegate = ViewBindings.bindView((Activity) this, R.id.audio_radio_button);
  public final ReadOnlyProperty imageRadioButton$delegate = ViewBindings.bindView((Activity) this, R.id.image_radio_button);
  public final ReadOnlyProperty questionRadioButton$delegate = ViewBindings.bindView((Activity) this, R.id.question_radio_button);
  public final ReadOnlyProperty translationRadioButton$delegate = ViewBindings.bindView((Activity) this, R.id.translation_radio_button);
  public final ReadOnlyProperty bugRadioButton$delegate = ViewBindings.bindView((Activity) this, R.id.bug_radio_button);
  public final ReadOnlyProperty otherRadioButton$delegate = ViewBindings.bindView((Activity) this, R.id.other_radio_button);
  public final ReadOnlyProperty continueButton$delegate = ViewBindings.bindView((Activity) this, R.id.continue_button);
  public final ReadOnlyProperty returnButton$delegate = ViewBindings.bindView((Activity) this, R.id.returnButton);
  public final ReadOnlyProperty progressBar$delegate = ViewBindings.bindView((Activity) this, R.id.progress_bar);
  /**
   * Filled by the static block; index i belongs to the i-th delegate getter below.
   */
  public static final KProperty[] $$delegatedProperties;

  // Property references passed to the view delegates, in the order of the delegate fields.
  static {
    // Sixteen entries, one per delegate; the indices 0 to 15 used by the getters must keep
    // matching this order if a view is added or removed.
    KProperty[] properties = new KProperty[16];
    PropertyReference1Impl reportViewProperty = new PropertyReference1Impl(ReportExerciseActivity.class, "reportView", "getReportView()Landroidx/constraintlayout/widget/ConstraintLayout;", 0);
    Reflection.property1(reportViewProperty);
    properties[0] = reportViewProperty;
    PropertyReference1Impl successViewProperty = new PropertyReference1Impl(ReportExerciseActivity.class, "successView", "getSuccessView()Landroidx/constraintlayout/widget/ConstraintLayout;", 0);
    Reflection.property1(successViewProperty);
    properties[1] = successViewProperty;
    PropertyReference1Impl bottomSheetProperty = new PropertyReference1Impl(ReportExerciseActivity.class, "bottomSheet", "getBottomSheet()Landroid/view/View;", 0);
    Reflection.property1(bottomSheetProperty);
    properties[2] = bottomSheetProperty;
    PropertyReference1Impl toolbarProperty = new PropertyReference1Impl(ReportExerciseActivity.class, "toolbar", "getToolbar()Landroidx/appcompat/widget/Toolbar;", 0);
    Reflection.property1(toolbarProperty);
    properties[3] = toolbarProperty;
    PropertyReference1Impl noteInputTextProperty = new PropertyReference1Impl(ReportExerciseActivity.class, "noteInputText", "getNoteInputText()Lcom/google/android/material/textfield/TextInputEditText;", 0);
    Reflection.property1(noteInputTextProperty);
    properties[4] = noteInputTextProperty;
    PropertyReference1Impl otherInputTextLayoutProperty = new PropertyReference1Impl(ReportExerciseActivity.class, "otherInputTextLayout", "getOtherInputTextLayout()Lcom/google/android/material/textfield/TextInputLayout;", 0);
    Reflection.property1(otherInputTextLayoutProperty);
    properties[5] = otherInputTextLayoutProperty;
    PropertyReference1Impl otherInputTextProperty = new PropertyReference1Impl(ReportExerciseActivity.class, "otherInputText", "getOtherInputText()Lcom/google/android/material/textfield/TextInputEditText;", 0);
    Reflection.property1(otherInputTextProperty);
    properties[6] = otherInputTextProperty;
    PropertyReference1Impl audioRadioButtonProperty = new PropertyReference1Impl(ReportExerciseActivity.class, "audioRadioButton", "getAudioRadioButton()Landroid/widget/RadioButton;", 0);
    Reflection.property1(audioRadioButtonProperty);
    properties[7] = audioRadioButtonProperty;
    PropertyReference1Impl imageRadioButtonProperty = new PropertyReference1Impl(ReportExerciseActivity.class, "imageRadioButton", "getImageRadioButton()Landroid/widget/RadioButton;", 0);
    Reflection.property1(imageRadioButtonProperty);
    properties[8] = imageRadioButtonProperty;
    PropertyReference1Impl questionRadioButtonProperty = new PropertyReference1Impl(ReportExerciseActivity.class, "questionRadioButton", "getQuestionRadioButton()Landroid/widget/RadioButton;", 0);
    Reflection.property1(questionRadioButtonProperty);
    properties[9] = questionRadioButtonProperty;
    PropertyReference1Impl translationRadioButtonProperty = new PropertyReference1Impl(ReportExerciseActivity.class, "translationRadioButton", "getTranslationRadioButton()Landroid/widget/RadioButton;", 0);
    Reflection.property1(translationRadioButtonProperty);
    properties[10] = translationRadioButtonProperty;
    PropertyReference1Impl bugRadioButtonProperty = new PropertyReference1Impl(ReportExerciseActivity.class, "bugRadioButton", "getBugRadioButton()Landroid/widget/RadioButton;", 0);
    Reflection.property1(bugRadioButtonProperty);
    properties[11] = bugRadioButtonProperty;
    PropertyReference1Impl otherRadioButtonProperty = new PropertyReference1Impl(ReportExerciseActivity.class, "otherRadioButton", "getOtherRadioButton()Landroid/widget/RadioButton;", 0);
    Reflection.property1(otherRadioButtonProperty);
    properties[12] = otherRadioButtonProperty;
    PropertyReference1Impl continueButtonProperty = new PropertyReference1Impl(ReportExerciseActivity.class, "continueButton", "getContinueButton()Landroid/widget/Button;", 0);
    Reflection.property1(continueButtonProperty);
    properties[13] = continueButtonProperty;
    PropertyReference1Impl returnButtonProperty = new PropertyReference1Impl(ReportExerciseActivity.class, "returnButton", "getReturnButton()Landroid/widget/Button;", 0);
    Reflection.property1(returnButtonProperty);
    properties[14] = returnButtonProperty;
    PropertyReference1Impl progressBarProperty = new PropertyReference1Impl(ReportExerciseActivity.class, "progressBar", "getProgressBar()Landroid/widget/ProgressBar;", 0);
    Reflection.property1(progressBarProperty);
    properties[15] = progressBarProperty;
    $$delegatedProperties = properties;
  }

  /**
   * The order is load-bearing: setContentView comes before any view getter, and injection comes
   * before trackOverlayViewed, which throws if analyticsSender is null. readIntentExtras runs
   * before restoreState so saved values overwrite intent values, and tracking runs last so it sees
   * the restored exerciseId. Every recreation sends the overlay-viewed event again.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Uses the same fade pair as finish, so entering and leaving look alike.
    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    setContentView(R.layout.activity_report_exercise);
    this.injectDependencies();
    this.setupBottomSheet();
    this.setupToolbar();
    this.setupNoteHint();
    this.setupReasonButtons();
    this.setupOtherInputWatcher();
    this.setupClickListeners();
    this.readIntentExtras();
    this.restoreState(savedInstanceState);
    this.trackOverlayViewed();
  }

  /**
   * Does nothing on a fresh launch; on recreation it replaces the ids read from the intent with
   * the saved ones and restores the reason and the button flag.
   */
  public final void restoreState(Bundle savedInstanceState) {
    final Bundle it = savedInstanceState;
    if (savedInstanceState != null) {
      buttonState = it.getBoolean("BUTTON_STATE_KEY");

      String reportExerciseTypeKey = it.getString("REPORT_EXERCISE_TYPE_KEY");

      // onSaveInstanceState stores null when no reason was picked, so a user who opens the form
      // and rotates the screen without choosing gets OTHER as reportExerciseType.
      if (reportExerciseTypeKey == null) {
        reportExerciseTypeKey = UiReportExerciseReasonType.OTHER.name();
      }

      // valueOf throws IllegalArgumentException for any name that is not a constant of the enum.
      reportExerciseType = UiReportExerciseReasonType.valueOf(reportExerciseTypeKey);

      componentId = it.getString("COMPONENT_ID_KEY");
      exerciseId = it.getString("EXERCISE_ID_KEY");
      languageId = it.getString("LANGUAGE_ID_KEY");
    }
  }

  /**
   * Like every track method here, it silently skips when exerciseId is null and throws
   * UninitializedPropertyAccessException when analyticsSender was never set.
   */
  public final void trackOverlayViewed() {
    String exerciseId = this.exerciseId;
    if (exerciseId != null) {
      AbstractAnalyticsTracker analyticsSender = this.analyticsSender;
      if (analyticsSender != null) {
        analyticsSender.contentReportOverlayViewed(exerciseId);
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("analyticsSender");
      }
    }
  }

  /**
   * Sends the reason's id rather than its enum name; callers invoke it only when the selected
   * reason actually changes.
   */
  public final void trackIssueSelected(UiReportExerciseReasonType reportExerciseTypeSelected) {
    String exerciseId = this.exerciseId;
    if (exerciseId != null) {
      AbstractAnalyticsTracker analyticsSender = this.analyticsSender;
      if (analyticsSender != null) {
        analyticsSender.contentReportIssueSelected(exerciseId, reportExerciseTypeSelected.getId());
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("analyticsSender");
      }
    }
  }

  /**
   * The flag is set only after the event is sent, so a null exerciseId or analyticsSender leaves
   * it false, and a null reportExerciseType throws before the flag is touched.
   */
  public final void trackIssueSubmitted() {
    if (this.issueSubmitted) {
      return;
    }

    String exerciseId = this.exerciseId;
    if (exerciseId != null) {
      AbstractAnalyticsTracker analyticsSender = this.analyticsSender;
      if (analyticsSender != null) {
        UiReportExerciseReasonType reportType = this.reportExerciseType;
        if (reportType != null) {
          analyticsSender.contentReportIssueSubmitted(exerciseId, reportType.getId());
        } else {
          Intrinsics.throwUninitializedPropertyAccessException("reportExerciseType");
        }

        this.issueSubmitted = true;
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("analyticsSender");
      }
    }
  }

  /**
   * Reached from finish, so any close path can trigger it: return button, toolbar item,
   * closeWithAnimation or the sheet callback. It fires only while the success view is visible,
   * that is after onRequestSuccess has run.
   */
  public final void trackSuccessReturnSelected() {
    if (!ViewExtensionsKt.isVisible(this.getSuccessView())) {
      return;
    }

    String exerciseId = this.exerciseId;
    if (exerciseId != null) {
      AbstractAnalyticsTracker analyticsSender = this.analyticsSender;
      if (analyticsSender != null) {
        analyticsSender.contentReportSuccessReturnExerciseSelected(exerciseId, "return");
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("analyticsSender");
      }
    }
  }

  /**
   * Called from onRequestSuccess as the success view starts to fade in.
   */
  public final void trackSuccessViewed() {
    String exerciseId = this.exerciseId;
    if (exerciseId != null) {
      AbstractAnalyticsTracker analyticsSender = this.analyticsSender;
      if (analyticsSender != null) {
        analyticsSender.contentReportSuccessViewed(exerciseId);
      } else {
        Intrinsics.throwUninitializedPropertyAccessException("analyticsSender");
      }
    }
  }

  /**
   * Saves the button's live enabled state rather than buttonState, so whatever the listeners last
   * set survives recreation.
   */
  @Override
  public void onSaveInstanceState(Bundle outState) {
    outState.putBoolean("BUTTON_STATE_KEY", this.getContinueButton().isEnabled());

    String componentId = this.componentId;
    String exerciseId = this.exerciseId;
    String languageId = this.languageId;

    // Null ids are written as empty strings, which restoreState reads back as "" instead of null.
    outState.putString("COMPONENT_ID_KEY", componentId != null ? componentId : "");
    outState.putString("EXERCISE_ID_KEY", exerciseId != null ? exerciseId : "");
    outState.putString("LANGUAGE_ID_KEY", languageId != null ? languageId : "");

    // A null reason is written as a null string, which restoreState maps to OTHER.
    UiReportExerciseReasonType reportType = this.reportExerciseType;
    if (reportType != null) {
      UiReportExerciseReasonType reportExerciseType = this.reportExerciseType;

      if (reportExerciseType == null) {
        Intrinsics.throwUninitializedPropertyAccessException("reportExerciseType");
      }

      outState.putString("REPORT_EXERCISE_TYPE_KEY", reportExerciseType.name());

    } else {
      outState.putString("REPORT_EXERCISE_TYPE_KEY", (String) null);
    }

    super.onSaveInstanceState(outState);
  }

  /**
   * Applies buttonState on every resume; only restoreState writes that field, so a fresh launch
   * starts with continue disabled until a reason is clicked, and each later resume resets the
   * button to the last restored value.
   */
  @Override
  public void onResume() {
    super.onResume();
    this.updateContinueButton();
  }

  /**
   * Must run before any tracking or submit, which read presenter and analyticsSender and throw
   * while they are null.
   */
  public final void injectDependencies() {
    ReportExerciseInjector.inject(this);
  }

  /**
   * Disables continue while the request runs, so a second press cannot start another submit while
   * the bar is shown.
   */
  @Override
  public void onRequestLoading() {
    ViewExtensionsKt.makeVisible(this.getProgressBar());
    this.getContinueButton().setEnabled(false);
  }

  /**
   * Fades the form out and marks it gone only when that fade ends, fades the success view in,
   * hides the progress bar and records the success view.
   */
  @Override
  public void onRequestSuccess() {
    ViewExtensionsKt.fadeOut$default(this.getReportView(), 0L, new Function0() {
      @Override
      public Object invoke() {
        ViewExtensionsKt.makeGone(ReportExerciseActivity.this.getReportView());
        return Unit.INSTANCE;
      }
    }, 1, null);
    ViewExtensionsKt.fadeInSoftly$default(this.getSuccessView(), 0L, 1, null);
    ViewExtensionsKt.makeGone(this.getProgressBar());
    this.trackSuccessViewed();
  }

  /**
   * Shows a generic error toast and re-enables continue so the user can retry; the retry does not
   * track a second submit because issueSubmitted is already true.
   */
  @Override
  public void onRequestError() {
    AlertToast.makeText(this, this.getString(R.string.error_unspecified), 0).show();
    ViewExtensionsKt.makeGone(this.getProgressBar());
    this.getContinueButton().setEnabled(true);
  }

  /**
   * Only the one item id checked here closes the sheet with the slide-out; a null item or any
   * other id goes to the superclass.
   */
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    if (item != null && item.getItemId() == 16908332) {
      this.closeWithAnimation();
      return true;
    } else {
      return super.onOptionsItemSelected(item);
    }
  }

  /**
   * Reads the field stored by setupBottomSheet and throws if it is still null; setupBottomSheet
   * schedules this call 200 ms after it runs.
   */
  public final void expandBottomSheet() {
    BottomSheetBehavior bottomSheetBehaviour = this.bottomSheetBehavior;
    if (bottomSheetBehaviour != null) {
      bottomSheetBehaviour.N(3);
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehaviour");
    }
  }

  /**
   * Slides the sheet down by its own height over 200 ms and calls finish after the same 200 ms, so
   * the activity closes when the slide ends; a sheet 600 px tall moves 600 px down.
   */
  public final void closeWithAnimation() {
    this.getBottomSheet()
        .animate()
        .setDuration(200L)
        .yBy((float) this.getBottomSheet().getHeight())
        .start();

    AndroidHelpersKt.doDelayed(200L, new Function0() {
      @Override
      public Object invoke() {
        ReportExerciseActivity.this.finish();
        return Unit.INSTANCE;
      }
    });
  }

  public final void updateContinueButton() {
    this.getContinueButton().setEnabled(this.buttonState);
  }

  /**
   * Called from the sheet callback for state 3.
   */
  public final void showToolbar() {
    ViewExtensionsKt.fadeIn(this.getToolbar(), 200L);
  }

  public final void hideToolbar() {
    // Only a fully opaque toolbar starts a fade-out, so repeated state-1 events while alpha is
    // below 1 do nothing.
    if (this.getToolbar().getAlpha() == 1.0F) {
      ViewExtensionsKt.fadeOut$default(this.getToolbar(), 200L, null, 2, null);
    }

  }

  /**
   * The behavior is kept in a field because expandBottomSheet and the callback registration read
   * it from there.
   */
  public final void setupBottomSheet() {
    BottomSheetBehavior behavior = BottomSheetBehavior.from(this.getBottomSheet());
    this.bottomSheetBehavior = behavior;
    if (behavior == null) {
      Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehaviour");
    }

    // The state listener below is attached only after this call.
    behavior.N(5);

    // Runs expandBottomSheet 200 ms after setup rather than at once.
    AndroidHelpersKt.doDelayed(200L, new Function0() {
      @Override
      public Object invoke() {
        ReportExerciseActivity.this.expandBottomSheet();
        return Unit.INSTANCE;
      }
    });

    BottomSheetBehavior bottomSheetBehaviour = this.bottomSheetBehavior;
    if (bottomSheetBehaviour != null) {
      bottomSheetBehaviour.i(new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(View bottomSheet, int newState) {
          // State 1 fades the toolbar out, 3 fades it in, and 4 or 5 finish the activity without
          // closeWithAnimation's slide; every other state is ignored.
          switch(newState) {
            default:
              return;
            case 1:
              hideToolbar();
              return;
            case 3:
              showToolbar();
              return;
            case 4:
            case 5:
              finish();
          }
        }

        @Override
        public void onSlide(View bottomSheet, float slideOffset) {
        }
      });
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("bottomSheetBehaviour");
    }

  }

  /**
   * The submit event is tracked before the request, so it is recorded even if the request later
   * fails.
   */
  public final void setupClickListeners() {
    this.getContinueButton().setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        trackIssueSubmitted();
        ReportExercisePresenter reportPresenter = getPresenter();
        // Missing ids are sent as empty strings, while languageId is passed as it is and may be
        // null.
        String reportedExerciseId = exerciseId;
        if (reportedExerciseId == null) {
          reportedExerciseId = "";
        }

        String reportedComponentId = componentId;
        if (reportedComponentId == null) {
          reportedComponentId = "";
        }

        // A press while reportExerciseType is still null throws here instead of submitting.
        UiReportExerciseReasonType reason = reportExerciseType;
        if (reason == null) {
          Intrinsics.throwUninitializedPropertyAccessException("reportExerciseType");
        }

        // Other-reason text is empty unless the reason is OTHER; the note goes through
        // String.valueOf, so a null editable would be sent as the word null.
        UiReportExercise report = new UiReportExercise(reportedExerciseId, reportedComponentId, reason, getOtherReasonText(), String.valueOf(getNoteInputText().getText()), languageId);
        reportPresenter.reportExercise(report);
      }
    });
    // Return only calls finish, which records the return event while the success view is visible.
    Button returnButton = this.getReturnButton();
    returnButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        finish();
      }
    });
  }

  /**
   * Wires one of the five fixed reasons. Every click enables continue and fades out the free-text
   * field, hiding it when the fade ends, even when the same reason is clicked again. Only a change
   * of reason updates reportExerciseType and sends the selection event.
   */
  public final void setupRadioButton(RadioButton radioButton, final UiReportExerciseReasonType reason) {
    radioButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        getContinueButton().setEnabled(true);
        TextInputLayout otherInputTextLayout = getOtherInputTextLayout();
        long fadeDuration = 300L;

        ViewExtensionsKt.fadeOut(otherInputTextLayout, fadeDuration, new Function0() {
          @Override
          public Object invoke() {
            getOtherInputTextLayout().setVisibility(8);
            return Unit.INSTANCE;
          }
        });

        if (isCurrentReason(reason)) {
          return;
        }

        reportExerciseType = reason;
        trackIssueSelected(reason);
      }
    });
  }

  /**
   * The hint is cleared on focus and put back on blur only when the note is empty; a blur with
   * "typo" typed keeps the hint off.
   */
  public final void setupNoteHint() {
    this.getNoteInputText().setHint(this.getString(R.string.add_note_hint_report_exercise));
    this.getNoteInputText().setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public final void onFocusChange(View view, boolean focussed) {
        if (focussed) {
          getNoteInputText().setHint(null);
        } else {
          boolean noteEmpty;
          Editable noteText = getNoteInputText().getText();
          if (noteText != null && noteText.length() != 0) {
            noteEmpty = false;
          } else {
            noteEmpty = true;
          }

          if (noteEmpty) {
            getNoteInputText().setHint(getString(R.string.add_note_hint_report_exercise));
          }

        }
      }
    });
  }

  /**
   * Enables continue exactly while the free-text field holds at least one character; deleting the
   * last letter disables it again.
   */
  public final void setupOtherInputWatcher() {
    this.getOtherInputText().addTextChangedListener(new TextWatcher() {
      @Override
      public void afterTextChanged(Editable editable) {
      }

      @Override
      public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        getContinueButton().setEnabled(charSequence.length() > 0);
      }
    });
  }

  /**
   * Five reasons share setupRadioButton; OTHER gets its own listener because it shows the
   * free-text field instead of hiding it and enables continue only when that field already holds
   * text.
   */
  public final void setupReasonButtons() {
    this.setupRadioButton(this.getAudioRadioButton(), UiReportExerciseReasonType.AUDIO);
    this.setupRadioButton(this.getImageRadioButton(), UiReportExerciseReasonType.IMAGE);
    this.setupRadioButton(this.getQuestionRadioButton(), UiReportExerciseReasonType.QUESTION_TEXT);
    this.setupRadioButton(this.getTranslationRadioButton(), UiReportExerciseReasonType.TRANSLATION);
    this.setupRadioButton(this.getBugRadioButton(), UiReportExerciseReasonType.SOFTWARE_BUG);
    RadioButton otherRadioButton = this.getOtherRadioButton();
    otherRadioButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        boolean otherTextEmpty;
        Button continueButton = getContinueButton();
        Editable otherText = getOtherInputText().getText();
        if (otherText != null && otherText.length() != 0) {
          otherTextEmpty = false;
        } else {
          otherTextEmpty = true;
        }

        continueButton.setEnabled(!otherTextEmpty);
        // Made invisible before the fade-in so each fade starts from a hidden field, then made
        // visible when the fade completes.
        ViewExtensionsKt.makeInvisible(getOtherInputTextLayout());
        TextInputLayout otherInputTextLayout = getOtherInputTextLayout();
        long fadeDuration = 300L;
        ViewExtensionsKt.fadeInWithDelay$default(otherInputTextLayout, fadeDuration, 0L, new Function0() {
          @Override
          public Object invoke() {
            getOtherInputTextLayout().setVisibility(0);
            return Unit.INSTANCE;
          }
        }, 2, null);

        // Re-clicking OTHER still replays the fade but sends no second selection event.
        if (isCurrentReason(UiReportExerciseReasonType.OTHER)) {
          return;
        }

        reportExerciseType = UiReportExerciseReasonType.OTHER;
        trackIssueSelected(UiReportExerciseReasonType.OTHER);
      }
    });
  }

  /**
   * Installs the toolbar as the action bar, passes it the clear icon and the report title string,
   * dims the status bar icons and sets the status bar color.
   */
  public final void setupToolbar() {
    KeyboardUtils.setupToolbarKeyboard(this.getToolbar());
    this.setSupportActionBar(this.getToolbar());
    ActionBar supportActionBar = this.getSupportActionBar();
    if (supportActionBar != null) {
      boolean enabled = true;
      ActionBar actionBar = supportActionBar;
      actionBar.t(enabled);
      actionBar.w(R.drawable.ic_clear_blue);
      actionBar.y(enabled);
      String title = this.getString(R.string.exercise_report_issue);
      actionBar.C(title);
    }

    Window window = this.getWindow();
    ViewExtensionsKt.dimStatusBarIcons(window);
    window = this.getWindow();
    window.setStatusBarColor(ContextCompat.getColor(this, R.color.pelbeza_black));
  }

  /**
   * True only when a reason is stored and is the same constant; with no reason yet it returns
   * false, so the first pick is always tracked.
   */
  public final boolean isCurrentReason(UiReportExerciseReasonType reason) {
    if (this.reportExerciseType != null) {
      UiReportExerciseReasonType currentReason = this.reportExerciseType;
      if (currentReason == null) {
        Intrinsics.throwUninitializedPropertyAccessException("reportExerciseType");
      }

      if (currentReason == reason) {
        return true;
      }
    }

    return false;
  }

  /**
   * Reads the three ids that Launcher.launch writes under the same keys; each stays null when the
   * intent has no extras or lacks the key.
   */
  public final void readIntentExtras() {
    Intent intent = this.getIntent();
    Bundle extras = intent.getExtras();
    String extra = extras != null ? extras.getString("COMPONENT_ID_KEY") : null;
    this.componentId = extra;
    intent = this.getIntent();
    extras = intent.getExtras();
    extra = extras != null ? extras.getString("EXERCISE_ID_KEY") : null;
    this.exerciseId = extra;
    Intent languageIntent = this.getIntent();
    Bundle languageExtras = languageIntent.getExtras();
    extra = languageExtras != null ? languageExtras.getString("LANGUAGE_ID_KEY") : null;
    this.languageId = extra;
  }

  /**
   * Empties the view cache but keeps the map.
   */
  public void _$_clearFindViewByIdCache() {
    HashMap views = this.cachedViews;
    if (views != null) {
      views.clear();
    }

  }

  /**
   * Looks each view up once and caches it by id; a null lookup is stored too, but a stored null
   * counts as a miss, so the next call searches again.
   */
  public View _$_findCachedViewById(int viewId) {
    if (this.cachedViews == null) {
      this.cachedViews = new HashMap();
    }

    View cachedView = (View)this.cachedViews.get(viewId);
    View view;
    if (cachedView == null) {
      view = this.findViewById(viewId);
      HashMap views = this.cachedViews;
      views.put(viewId, view);
    } else {
      view = cachedView;
    }

    return view;
  }

  /**
   * Tracking runs after super.finish, and the fade pair is applied on every exit path, including
   * the sheet callback and the return button.
   */
  @Override
  public void finish() {
    super.finish();
    this.trackSuccessReturnSelected();
    this.overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
  }

  /**
   * Throws UninitializedPropertyAccessException until setPresenter has run; the throw null line is
   * never reached because that call always throws.
   */
  public final ReportExercisePresenter getPresenter() {
    ReportExercisePresenter presenter = this.presenter;
    if (presenter != null) {
      return presenter;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
      throw null;
    }
  }

  public final void setPresenter(ReportExercisePresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * Follows the same rule as getPresenter for analyticsSender.
   */
  public final AbstractAnalyticsTracker getAnalyticsSender() {
    AbstractAnalyticsTracker analyticsSender = this.analyticsSender;
    if (analyticsSender != null) {
      return analyticsSender;
    } else {
      Intrinsics.throwUninitializedPropertyAccessException("analyticsSender");
      throw null;
    }
  }

  public final void setAnalyticsSender(AbstractAnalyticsTracker analyticsSender) {
    this.analyticsSender = analyticsSender;
  }

  /**
   * Each view getter reads through its delegate with the property reference at its own index,
   * which must follow the static block's order.
   */
  public final ConstraintLayout getReportView() {
    return (ConstraintLayout) this.reportView$delegate.getValue(this, $$delegatedProperties[0]);
  }

  public final ConstraintLayout getSuccessView() {
    return (ConstraintLayout) this.successView$delegate.getValue(this, $$delegatedProperties[1]);
  }

  public final View getBottomSheet() {
    return (View) this.bottomSheet$delegate.getValue(this, $$delegatedProperties[2]);
  }

  public final Toolbar getToolbar() {
    return (Toolbar) this.toolbar$delegate.getValue(this, $$delegatedProperties[3]);
  }

  public final TextInputEditText getNoteInputText() {
    return (TextInputEditText) this.noteInputText$delegate.getValue(this, $$delegatedProperties[4]);
  }

  public final TextInputLayout getOtherInputTextLayout() {
    return (TextInputLayout) this.otherInputTextLayout$delegate.getValue(this, $$delegatedProperties[5]);
  }

  public final TextInputEditText getOtherInputText() {
    return (TextInputEditText) this.otherInputText$delegate.getValue(this, $$delegatedProperties[6]);
  }

  public final RadioButton getAudioRadioButton() {
    return (RadioButton) this.audioRadioButton$delegate.getValue(this, $$delegatedProperties[7]);
  }

  public final RadioButton getImageRadioButton() {
    return (RadioButton) this.imageRadioButton$delegate.getValue(this, $$delegatedProperties[8]);
  }

  public final RadioButton getQuestionRadioButton() {
    return (RadioButton) this.questionRadioButton$delegate.getValue(this, $$delegatedProperties[9]);
  }

  public final RadioButton getTranslationRadioButton() {
    return (RadioButton) this.translationRadioButton$delegate.getValue(this, $$delegatedProperties[10]);
  }

  public final RadioButton getBugRadioButton() {
    return (RadioButton) this.bugRadioButton$delegate.getValue(this, $$delegatedProperties[11]);
  }

  public final RadioButton getOtherRadioButton() {
    return (RadioButton) this.otherRadioButton$delegate.getValue(this, $$delegatedProperties[12]);
  }

  public final Button getContinueButton() {
    return (Button) this.continueButton$delegate.getValue(this, $$delegatedProperties[13]);
  }

  /**
   * Returns the free text only for OTHER and an empty string for every other reason; it throws
   * when no reason is set.
   */
  public final String getOtherReasonText() {
    UiReportExerciseReasonType reason = this.reportExerciseType;
    if (reason == null) {
      Intrinsics.throwUninitializedPropertyAccessException("reportExerciseType");
    }

    String otherReasonText;
    if (reason == UiReportExerciseReasonType.OTHER) {
      otherReasonText = String.valueOf(this.getOtherInputText().getText());
    } else {
      otherReasonText = "";
    }

    return otherReasonText;
  }

  public final Button getReturnButton() {
    return (Button)this.returnButton$delegate.getValue(this, $$delegatedProperties[14]);
  }

  public final ProgressBar getProgressBar() {
    return (ProgressBar) this.progressBar$delegate.getValue(this, $$delegatedProperties[15]);
  }

  /**
   * Builds the intent that opens the report screen; its extra keys must match those read in
   * readIntentExtras.
   */
  public static final class Launcher {
    public Launcher() {
    }

    /**
     * The language travels as its enum name, or as null when no language is given, and the
     * activity keeps that name as languageId.
     */
    public final void launch(Activity activity, String componentId, String exerciseId, Language language) {
      Intent intent = new Intent(activity, ReportExerciseActivity.class);
      Bundle extras = new Bundle();
      extras.putString("EXERCISE_ID_KEY", exerciseId);
      Language selectedLanguage = language;
      String languageName;
      if (language != null) {
        languageName = selectedLanguage.name();
      } else {
        languageName = null;
      }

      extras.putString("LANGUAGE_ID_KEY", languageName);
      extras.putString("COMPONENT_ID_KEY", componentId);
      intent.putExtras(extras);
      activity.startActivity(intent);
    }

    /**
     * Used only to create the Companion field; the marker argument is ignored.
     */
    public Launcher(DefaultConstructorMarker $constructor_marker) {
      this();
    }
  }
}
