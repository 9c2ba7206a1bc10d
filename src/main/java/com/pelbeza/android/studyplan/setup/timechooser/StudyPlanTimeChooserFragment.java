/*
 * Screen in the study plan setup where the user picks study days, a daily time, minutes per day
 * and whether to get a notification. It shares a StudyPlanConfigurationViewModel that is scoped to
 * the hosting activity rather than to this fragment. onViewCreated must call initViews first,
 * because every later step reads the view fields. It then seeds the week selector from the view
 * model and enables the continue button only while the selector reports valid data. It also
 * redraws the time and minutes labels on each time-state emission. Tapping continue stores the
 * days and notification choice, calls generate() and sends three analytics events. A picked time
 * goes back through updateTime.
 */
package com.pelbeza.android.studyplan.setup.timechooser;

import android.app.TimePickerDialog;
import androidx.lifecycle.LiveData;
import android.content.Context;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.api.studyplan.StudyPlanDisclosureMapperKt;
import com.pelbeza.android.base_ui.BaseFragment;
import com.pelbeza.android.studyplan.R;
import com.pelbeza.android.studyplan.setup.StudyPlanConfigurationActivity;
import com.pelbeza.android.studyplan.setup.StudyPlanConfigurationViewModel;

import java.util.HashMap;
import java.util.Map;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.format.FormatStyle;

import org.threeten.bp.format.DateTimeFormatter;
import androidx.fragment.app.FragmentActivity;
import dagger.android.support.AndroidSupportInjection;
import org.threeten.bp.LocalTime;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import org.threeten.bp.temporal.TemporalAccessor;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

public final class StudyPlanTimeChooserFragment extends BaseFragment {

    /**
     * Public so the members injector can assign it directly. It stays null until onAttach runs
     * injection, and getAnalyticsSender throws if it is read earlier.
     */
    public AnalyticsSender analyticsSender;

    /**
     * Locale-dependent short time style, such as 7:30 PM in a US locale or 19:30 in many others.
     * Only updateUi uses it.
     */
    private final DateTimeFormatter formatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT);
    /**
     * Package-visible so the anonymous listeners below can read it. It is set in onViewCreated.
     */
    StudyPlanConfigurationViewModel studyPlanViewModel;
    WeekSelectorView weekSelectorView;
    private StudyPlanLabelValueView timeSelectorView;
    private StudyPlanLabelValueView minutesPerDaySelectorView;
    StudyPlanNotificationPicker notificationSelectorView;
    View continueButton;
    /**
     * Lazily created map from view id to view, emptied again in onDestroyView.
     */
    private HashMap _$_findViewCache;

    public StudyPlanTimeChooserFragment() {
    }

    /**
     * Throws UninitializedPropertyAccessException instead of returning null when injection has not
     * run yet.
     */
    public final AnalyticsSender getAnalyticsSender() {
        AnalyticsSender sender = this.analyticsSender;
        if (this.analyticsSender == null) {
            Intrinsics.throwUninitializedPropertyAccessException("analyticsSender");
        }

        return sender;
    }

    /**
     * Rejects null with an exception before storing.
     */
    public final void setAnalyticsSender(AnalyticsSender analyticsSender) {
        Intrinsics.checkNotNullParameter(analyticsSender, "<set-?>");
        this.analyticsSender = analyticsSender;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs on attach, before any view callback, so the click listeners can rely on
        // analyticsSender being set.
        AndroidSupportInjection.inject((Fragment)this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passes false so the view is not attached here; the fragment framework adds the returned
        // view to container itself.
        View view = inflater.inflate(R.layout.fragment_study_plan_time_chooser, container, false);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Scoped to requireActivity, which throws if the fragment is detached, so any other caller
        // asking the same activity gets this same view model instance.
        ViewModel viewModel = ViewModelProviders.of(this.requireActivity()).get(StudyPlanConfigurationViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProviders.of(re…ionViewModel::class.java)");
        StudyPlanConfigurationViewModel configurationViewModel = (StudyPlanConfigurationViewModel)viewModel;
        this.studyPlanViewModel = configurationViewModel;
        // Must precede the reads below, each of which throws if its view field is still unset.
        this.initViews(view);
        WeekSelectorView weekSelector = this.weekSelectorView;
        if (this.weekSelectorView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("weekSelectorView");
        }

        StudyPlanConfigurationViewModel currentViewModel = this.studyPlanViewModel;
        if (this.studyPlanViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("studyPlanViewModel");
        }

        // Starts the day toggles from the stored selection instead of the selector's own state.
        weekSelector.setDaysSelected(currentViewModel.getDaysSelected());
        weekSelector = this.weekSelectorView;
        if (this.weekSelectorView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("weekSelectorView");
        }

        LiveData<Boolean> data = weekSelector.hasValidData();
        StudyPlanTimeChooserFragment from = this;
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed. A
        // null emission leaves the button state as it was.
        data.observe(from.getViewLifecycleOwner(), (Observer)(new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean it) {
                if(it != null) {
                   Intrinsics.checkNotNullExpressionValue(it, "it");
                   continueButton.setEnabled(it);
                }

            }
        }));
        StudyPlanConfigurationViewModel timeViewModel = this.studyPlanViewModel;
        if (this.studyPlanViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("studyPlanViewModel");
        }

        (timeViewModel.getTimeState()).observe(from.getViewLifecycleOwner(), (Observer)(new Observer<UiStudyPlanTimeChooser>() {
            @Override
            public void onChanged(UiStudyPlanTimeChooser it) {
                if (it == null) {
                    Intrinsics.throwNpe();
                }

                UiStudyPlanTimeChooser timeData = it;
                Intrinsics.checkNotNullExpressionValue(it, "it!!");
                updateUi(timeData);
            }
        }));
        StudyPlanLabelValueView labelValueView = this.timeSelectorView;
        if (this.timeSelectorView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("timeSelectorView");
        }

        // Tapping the time label opens a picker preset to the stored time.
        labelValueView.setOnClickListener((android.view.View.OnClickListener)(new android.view.View.OnClickListener() {
            public final void onClick(View it) {
                launchTimePicker();
            }
        }));
        labelValueView = this.minutesPerDaySelectorView;
        if (this.minutesPerDaySelectorView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("minutesPerDaySelectorView");
        }

        labelValueView.setOnClickListener((android.view.View.OnClickListener)(new android.view.View.OnClickListener() {
            public final void onClick(View it) {
                launchMinutesPerDayDialog();
            }
        }));
        View button = this.continueButton;
        if (this.continueButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("continueButton");
        }

        // Reads the current widget state at tap time, not a cached copy.
        button.setOnClickListener((android.view.View.OnClickListener)(new android.view.View.OnClickListener() {
            public final void onClick(View it) {
                boolean addNotification = notificationSelectorView.getValue();
                Map<DayOfWeek, Boolean> daysSelected = weekSelectorView.getDaysSelected();
                FragmentActivity fragmentActivity = getActivity();
                // Stays false when the host is not a StudyPlanConfigurationActivity, for example
                // in another activity.
                boolean isInEditFlow = false;
                StudyPlanConfigurationActivity configurationActivity = (StudyPlanConfigurationActivity)(fragmentActivity instanceof StudyPlanConfigurationActivity ? fragmentActivity : null);
                if (configurationActivity != null) {
                    isInEditFlow = configurationActivity.isInEditFlow();
                }

                StudyPlanConfigurationViewModel studyPlanConfigurationViewModel = studyPlanViewModel;
                // The selection is written before generate() runs, so generation can read it.
                studyPlanConfigurationViewModel.setDaysAndNotification(daysSelected, addNotification);
                studyPlanConfigurationViewModel.generate();
                // The map is sent as its toString text, for example {MONDAY=true, TUESDAY=false}.
                // The exact order and format follow the map implementation the selector returns.
                getAnalyticsSender().sendStudyPlanDaysSelected(daysSelected.toString(), isInEditFlow);
                AnalyticsSender sender = getAnalyticsSender();
                LiveData timeState = studyPlanViewModel.getTimeState();
                // Time and minutes come from the view model's current time state, not from the
                // label text. A null state throws before either event is sent.
                UiStudyPlanTimeChooser ti = (UiStudyPlanTimeChooser)timeState.getValue();
                if (ti == null) {
                    Intrinsics.throwNpe();
                }

                sender.sendStudyPlanTimeSelected(StudyPlanDisclosureMapperKt.toApiString(ti.getTime()), addNotification, isInEditFlow);
                sender = getAnalyticsSender();
                // Sent as decimal text, e.g. 30 becomes "30".
                String minutesPerDay = String.valueOf(ti.getMinutesPerDay());
                sender.sendStudyPlanDurationSelected(minutesPerDay, isInEditFlow);

            }
        }));
    }

    /**
     * Each id must exist in the inflated layout with the expected type. A missing id fails the
     * null check, and a wrong type throws ClassCastException.
     */
    public final void initViews(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        View foundView = view.findViewById(R.id.time_selector);
        Intrinsics.checkNotNullExpressionValue(foundView, "view.findViewById(R.id.time_selector)");
        this.timeSelectorView = (StudyPlanLabelValueView)foundView;
        foundView = view.findViewById(R.id.minutes_per_day_selector);
        Intrinsics.checkNotNullExpressionValue(foundView, "view.findViewById(R.id.minutes_per_day_selector)");
        this.minutesPerDaySelectorView = (StudyPlanLabelValueView)foundView;
        foundView = view.findViewById(R.id.notification_picker);
        Intrinsics.checkNotNullExpressionValue(foundView, "view.findViewById(R.id.notification_picker)");
        StudyPlanNotificationPicker notificationPicker = (StudyPlanNotificationPicker)foundView;
        this.notificationSelectorView = notificationPicker;
        foundView = view.findViewById(R.id.button_continue);
        Intrinsics.checkNotNullExpressionValue(foundView, "view.findViewById(R.id.button_continue)");
        this.continueButton = foundView;
        foundView = view.findViewById(R.id.week_selector);
        Intrinsics.checkNotNullExpressionValue(foundView, "view.findViewById(R.id.week_selector)");
        this.weekSelectorView = (WeekSelectorView)foundView;
    }

    /**
     * Example: time 07:05 and 30 minutes per day give the labels "7:05 AM" in a US locale and
     * "30".
     */
    final void updateUi(UiStudyPlanTimeChooser timeData) {
        LocalTime localTime = timeData.getTime();
        // Only the hour and minute reach the label; the SHORT style drops seconds.
        String time = this.formatter.format((TemporalAccessor)localTime);
        Intrinsics.checkNotNullExpressionValue(time, "formatter.format(it)");
        Intrinsics.checkNotNullExpressionValue(time, "timeData.time.let { formatter.format(it) }");
        String minutesPerDay = String.valueOf(timeData.getMinutesPerDay());
        StudyPlanLabelValueView labelValueView = this.timeSelectorView;
        if (this.timeSelectorView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("timeSelectorView");
        }

        labelValueView.setValue(time);
        labelValueView = this.minutesPerDaySelectorView;
        if (this.minutesPerDaySelectorView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("minutesPerDaySelectorView");
        }

        labelValueView.setValue(minutesPerDay);
    }

    /**
     * Requires a non-null time state, or it throws NullPointerException before any dialog appears.
     */
    final void launchTimePicker() {
        StudyPlanConfigurationViewModel viewModel = this.studyPlanViewModel;
        if (this.studyPlanViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("studyPlanViewModel");
        }

        LiveData timeState = viewModel.getTimeState();
        Object value = timeState.getValue();
        if (value == null) {
            Intrinsics.throwNpe();
        }

        LocalTime time = ((UiStudyPlanTimeChooser)value).getTime();
        // On confirm, hour and minute form a LocalTime with zero seconds, e.g. 18 and 45 give
        // 18:45. That value is handed to updateTime; the labels are not touched here.
        TimePickerDialog timePickerDialog = new TimePickerDialog(this.getContext(), (TimePickerDialog.OnTimeSetListener)(new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hour, int minute) {
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
                StudyPlanConfigurationViewModel configurationViewModel = studyPlanViewModel;
                LocalTime selectedTime = LocalTime.of(hour, minute);
                Intrinsics.checkNotNullExpressionValue(selectedTime, "LocalTime.of(hour, minute)");
                configurationViewModel.updateTime(selectedTime);
            }
        }), time.getHour(), time.getMinute(), DateFormat.is24HourFormat(this.getContext())
        );
        timePickerDialog.show();
    }

    /**
     * Shown with an empty tag through getFragmentManager.
     */
    final void launchMinutesPerDayDialog() {
        (new StudyPlanMinutesPerDayDialog()).show(this.getFragmentManager(), "");
    }

    /**
     * Clears the cache so that views from a destroyed layout cannot be returned after the view is
     * re-created.
     */
    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }

    }

    /**
     * Returns null while the fragment has no view. A lookup that finds nothing stores null, so
     * that id is searched again on the next call.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(id);
        if (view == null) {
            View rootView = this.getView();
            if (rootView == null) {
                return null;
            }

            view = rootView.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after super.onDestroyView so the cache is emptied once the old view is released.
        this._$_clearFindViewByIdCache();
    }

}
