/*
 * Lets the learner pick how many minutes a day to study from six fixed choices. Two lists run side
 * by side, matched by index: options holds the minute values and optionIds holds the radio-button
 * ids. After the view is created, initViews binds the activity-scoped view model and the views.
 * Then populateViews labels each button, checks the one for the current minutes and attaches the
 * cancel and confirm listeners. Confirming writes the chosen minutes back to the view model.
 */
package com.pelbeza.android.studyplan.setup.timechooser;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.pelbeza.android.studyplan.R;
import com.pelbeza.android.studyplan.setup.StudyPlanConfigurationViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import androidx.fragment.app.DialogFragment;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;

public final class StudyPlanMinutesPerDayDialog extends DialogFragment {
    private HashMap _$_findViewCache;
    private TextView cancelButton;
    private TextView confirmButton;
    /**
     * Minute choices: position i belongs to the radio button at position i of optionIds, so both
     * lists must keep the same length and order.
     */
    final List<Integer> options = CollectionsKt.listOf(new Integer[] { 5, 10, 15, 20, 25, 30 });
    /**
     * Radio-button ids in the dialog layout, in the same order as options.
     */
    private final List<Integer> optionIds = CollectionsKt.listOf(new Integer[] { R.id.option_1, R.id.option_2, R.id.option_3, R.id.option_4, R.id.option_5, R.id.option_6 });
    /**
     * Buttons found from optionIds in the same order, so they line up with options; set by
     * initViews.
     */
    private List<? extends RadioButton> radioButtonList;
    /**
     * Package-visible so the confirm listener can read it; set in initViews.
     */
    RadioGroup radioGroup;
    /**
     * Package-visible for the confirm listener; set in initViews from the activity scope.
     */
    StudyPlanConfigurationViewModel studyPlanViewModel;
    
    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(R.layout.dialog_study_plan_minutes_per_day, viewGroup, false);
    }
    
    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // initViews must run first, because populateViews reads every field it sets and throws if
        // any of them is still null.
        this.initViews(view);
        this.populateViews();
    }
    
    private final void initViews(final View view) {
        // Activity-scoped, so any other fragment of the same activity that requests this class
        // sees the minutes written here.
        final ViewModel value = ViewModelProviders.of(this.requireActivity()).get(StudyPlanConfigurationViewModel.class);
        Intrinsics.checkNotNullExpressionValue(value, "ViewModelProviders.of(re\u2026ionViewModel::class.java)");
        this.studyPlanViewModel = (StudyPlanConfigurationViewModel)value;
        final View viewById = view.findViewById(R.id.radiogroup);
        Intrinsics.checkNotNullExpressionValue(viewById, "view.findViewById(R.id.radiogroup)");
        this.radioGroup = (RadioGroup)viewById;
        final Iterable<Integer> iterable = (Iterable<Integer>)this.optionIds;
        // The starting capacity is the number of ids, which is six here.
        final Collection<RadioButton> list = new ArrayList<RadioButton>(CollectionsKt.collectionSizeOrDefault((Iterable<?>)iterable, 10));
        final Iterator<Integer> iterator = iterable.iterator();
        while (iterator.hasNext()) {
            // Each id is looked up in this dialog's layout, in optionIds order, so radioButtonList
            // lines up index by index with options.
            list.add((RadioButton)view.findViewById(((Number)iterator.next()).intValue()));
        }
        this.radioButtonList = (List<? extends RadioButton>)list;
        final View viewById2 = view.findViewById(R.id.cancel);
        Intrinsics.checkNotNullExpressionValue(viewById2, "view.findViewById(R.id.cancel)");
        this.cancelButton = (TextView)viewById2;
        final View viewById3 = view.findViewById(R.id.ok);
        Intrinsics.checkNotNullExpressionValue(viewById3, "view.findViewById(R.id.ok)");
        this.confirmButton = (TextView)viewById3;
    }
    
    private final void populateViews() {
        final List<? extends View> radioButtonList = this.radioButtonList;
        if (radioButtonList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("radioButtonList");
        }
        final Iterable<? extends View> iterable = radioButtonList;
        final Iterable<Integer> iterable2 = (Iterable<Integer>)this.options;
        final Iterator<? extends View> iterator = iterable.iterator();
        final Iterator<Integer> iterator2 = iterable2.iterator();
        final ArrayList<Unit> list = new ArrayList<Unit>(Math.min(CollectionsKt.collectionSizeOrDefault((Iterable<?>)iterable, 10), CollectionsKt.collectionSizeOrDefault((Iterable<?>)iterable2, 10)));
        // Labels each radio button with the minutes option at the same position.
        while (iterator.hasNext() && iterator2.hasNext()) {
            final Object next = iterator.next();
            final int intValue = ((Number)iterator2.next()).intValue();
            ((RadioButton)next).setText(this.getString(R.string.study_plan_stage3_time_picker_minutes, new Object[] { intValue }));
            list.add(Unit.INSTANCE);
        }
        final StudyPlanConfigurationViewModel studyPlanViewModel = this.studyPlanViewModel;
        if (studyPlanViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("studyPlanViewModel");
        }
        // The time state must already hold a value; if it is null, a NullPointerException is
        // thrown just below.
        final Object value = studyPlanViewModel.getTimeState().getValue();
        if (value == null) {
            Intrinsics.throwNpe();
        }
        final UiStudyPlanTimeChooser uiStudyPlanTimeChooser = (UiStudyPlanTimeChooser) value;
        // Maps the current minutes to their button: 15 sits at index 2, which gives option_3. A
        // value not in options, such as 12, gives index -1, which optionIdAt turns into option_2.
        final int optionIdAt = this.optionIdAt(this.options.indexOf(uiStudyPlanTimeChooser.getMinutesPerDay()));
        final RadioGroup radioGroup = this.radioGroup;
        if (radioGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("radioGroup");
        }
        // Pre-selects the current choice, so confirming without a change saves the same minutes
        // again.
        radioGroup.check(optionIdAt);
        final TextView cancelButton = this.cancelButton;
        if (cancelButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cancelButton");
        }
        // Cancel only dismisses the dialog and leaves the view model untouched.
        cancelButton.setOnClickListener((View.OnClickListener)new StudyPlanMinutesPerDayDialog$populateViews$2(this));
        final TextView confirmButton = this.confirmButton;
        if (confirmButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("confirmButton");
        }
        confirmButton.setOnClickListener((View.OnClickListener)new StudyPlanMinutesPerDayDialog$populateViews$3(this));
    }
    
    // Falls back to the second option when the index is out of range.
    private final int optionIdAt(final int n) {
        try {
            // For n from 0 to 5 this returns the matching id; -1 or any n above 5 throws, and the
            // catch below handles it.
            return this.optionIds.get(n);
        }
        catch (IndexOutOfBoundsException ex) {
            return R.id.option_2;
        }
    }
    
    /**
     * Package-visible for the confirm listener; returns the id's position in optionIds, which is
     * also the position of its minutes in options.
     */
    final int indexOfOptionId(final int n) {
        try {
            return this.optionIds.indexOf(n);
        }
        catch (IndexOutOfBoundsException ex) {
            return 1;
        }
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears cached views so that none of them outlive the destroyed layout.
        this._$_clearFindViewByIdCache();
    }
    
    /**
     * Lazy id-to-view cache, as in the motivation fragment: it returns null without caching while
     * the dialog has no view.
     */
    public View _$_findCachedViewById(final int n) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View value;
        if ((value = (View) this._$_findViewCache.get(n)) == null) {
            final View view = this.getView();
            if (view == null) {
                return null;
            }
            value = view.findViewById(n);
            this._$_findViewCache.put(n, value);
        }
        return value;
    }
    
    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }
}
