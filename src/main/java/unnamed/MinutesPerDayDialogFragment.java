/*
 * Dialog for picking daily study minutes from six options. onViewCreated looks up the views and
 * the StudyPlanViewModel for the hosting activity, labels each radio button with the minute value
 * at the same index, and checks the button matching the model's current minutesPerDay.
 * minuteValues and radioButtonIds are index-aligned, which is how a checked button id becomes a
 * minute value on confirm. Cancel only dismisses; confirm writes the choice to the view model,
 * then dismisses.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class MinutesPerDayDialogFragment
        extends AppDialogFragment {
    /**
     * Index i of this list pairs with index i of radioButtonIds.
     */
    public final List<Integer> minuteValues = CollectionsKt__CollectionsKt.k(5, 10, 15, 20, 25, 30);
    public final List<Integer> radioButtonIds = CollectionsKt__CollectionsKt.k(IdRes5.option_1, IdRes5.option_2, IdRes5.option_3, IdRes5.option_4, IdRes5.option_5, IdRes5.option_6);
    /**
     * Created on first lookup and keyed by view id; cleared in onDestroyView so views from a
     * destroyed hierarchy are not returned.
     */
    public HashMap viewCache;
    public TextView cancelButton;
    public TextView confirmButton;
    public RadioGroup radioGroup;
    public List<? extends RadioButton> radioButtonList;
    public StudyPlanViewModel studyPlanViewModel;

    public void _$_clearFindViewByIdCache() {
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Returns null when the fragment has no view yet. A null lookup is stored but looked up again
     * on the next call, since only a non-null hit skips findViewById.
     */
    public View _$_findCachedViewById(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Any index out of range, including -1 from indexOf, falls back to option_2. Example:
     * minutesPerDay 12 is not in minuteValues, gives index -1, and option_2 is checked.
     */
    public final int getRadioButtonId(int n) {
        try {
            return (Integer) radioButtonIds.get(n);
        } catch (IndexOutOfBoundsException ignored) {
            return IdRes5.option_2;
        }
    }

    public final void initViews(View view) {
        // Views must be looked up here before populateViews, whose property checks throw on
        // anything still unset.
        Object object = ViewModelProviders.b(requireActivity()).a(StudyPlanViewModel.class);
        Intrinsics.checkNotNullExpressionValue(object, "ViewModelProviders.of(re\u2026ionViewModel::class.java)");
        this.studyPlanViewModel = (StudyPlanViewModel) object;
        object = view.findViewById(IdRes5.radiogroup);
        Intrinsics.checkNotNullExpressionValue(object, "view.findViewById(R.id.radiogroup)");
        this.radioGroup = (RadioGroup) object;
        object = radioButtonIds;
        // Buttons are collected in radioButtonIds order, so radioButtonList lines up with
        // minuteValues.
        Collection collection = new ArrayList(CollectionsKt__IterablesKt.s((Iterable)object, 10));
        Iterator iterator = ((Iterable)object).iterator();
        while (iterator.hasNext()) {
            object = view.findViewById(((Number)iterator.next()).intValue());
            collection.add((RadioButton)object);
        }
        this.radioButtonList = (List)collection;
        object = view.findViewById(IdRes5.cancel);
        Intrinsics.checkNotNullExpressionValue(object, "view.findViewById(R.id.cancel)");
        this.cancelButton = (TextView) object;
        object = view.findViewById(IdRes5.ok);
        Intrinsics.checkNotNullExpressionValue(object, "view.findViewById(R.id.ok)");
        this.confirmButton = (TextView) object;
    }

    /**
     * Maps a checked button id back to its position in radioButtonIds, the same index used in
     * minuteValues.
     */
    public final int getOptionIndex(int n) {
        try {
            return radioButtonIds.indexOf(n);
        } catch (IndexOutOfBoundsException ignored) {
            return 1;
        }
    }

    /**
     * The layout is inflated against the parent for layout params but not attached; the fragment
     * attaches the returned view itself.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        return layoutInflater.inflate(LayoutRes4.dialog_study_plan_minutes_per_day, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    /**
     * initViews runs before populateViews because the latter reads every field the former sets.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        this.initViews(view);
        this.populateViews();
    }

    /**
     * Buttons and minute values are walked in step and stop at the shorter list, so with six of
     * each every button is labeled.
     */
    public final void populateViews() {
        Iterable iterable = this.radioButtonList;
        if (iterable == null) {
            Intrinsics.throwUninitializedPropertyAccessException("radioButtonList");
            throw null;
        }
        Iterable iterable3 = this.minuteValues;
        Iterator iterator = iterable.iterator();
        Iterator iterator2 = iterable3.iterator();
        Collection collection = new ArrayList(Math.min(CollectionsKt__IterablesKt.s(iterable, 10), CollectionsKt__IterablesKt.s(iterable3, 10)));
        // Label each radio button with its number of minutes
        while (iterator.hasNext() && iterator2.hasNext()) {
            Object object = iterator.next();
            int n = ((Number)iterator2.next()).intValue();
            ((RadioButton)object).setText((CharSequence)this.getString(StringRes5.study_plan_stage3_time_picker_minutes, n));
            collection.add(Unit.a);
        }
        StudyPlanViewModel viewModel = this.studyPlanViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("studyPlanViewModel");
            throw null;
        }
        // The time state must already hold a value; checkNotNull throws if it does not.
        Object object = viewModel.getTimeState().e();
        Intrinsics.checkNotNull(object);
        Intrinsics.checkNotNullExpressionValue(object, "studyPlanViewModel.getTimeState().value!!");
        UiStudyPlanTimeChooser timeChooser = (UiStudyPlanTimeChooser)object;
        // Example: minutesPerDay 15 is index 2 in minuteValues, so option_3 is checked.
        int n = this.getRadioButtonId(this.minuteValues.indexOf(timeChooser.getMinutesPerDay()));
        RadioGroup radioGroup = this.radioGroup;
        if (radioGroup == null) {
            Intrinsics.throwUninitializedPropertyAccessException("radioGroup");
            throw null;
        }
        radioGroup.check(n);
        TextView cancelButton = this.cancelButton;
        if (cancelButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cancelButton");
            throw null;
        }
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MinutesPerDayDialogFragment.this.dismiss();
            }
        });
        TextView confirmButton = this.confirmButton;
        if (confirmButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("confirmButton");
            throw null;
        }
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                MinutesPerDayDialogFragment minutesPerDayDialogFragment = MinutesPerDayDialogFragment.this;
                // Example: with option_4 checked the index is 3 and the model is set to 20
                // minutes.
                int n = minutesPerDayDialogFragment.radioGroup.getCheckedRadioButtonId();
                n = minutesPerDayDialogFragment.getOptionIndex(n);
                MinutesPerDayDialogFragment.this.studyPlanViewModel.updateMinutesPerDay((Integer)MinutesPerDayDialogFragment.this.minuteValues.get(n));
                MinutesPerDayDialogFragment.this.dismiss();
            }
        });
    }
}
