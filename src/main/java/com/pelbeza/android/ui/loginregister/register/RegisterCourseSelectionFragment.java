/*
 * Shows a grid of languages from which the user picks the one to learn during onboarding.
 * Dependencies are injected in onAttach through the application's component, and onCreate then
 * records an analytics event with the onboarding position. onCreateView inflates and binds the
 * layout, sets a click listener on each grid child and sets up the toolbar. A pick equal to the
 * interface language opens a dialog; any other pick asks the host OnBoardingActivity to open
 * registration for that language.
 */
package com.pelbeza.android.ui.loginregister.register;

import android.content.Context;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.R;
import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.androidcommon.ui.course.UiLanguage;
import com.pelbeza.android.base_ui.BaseFragment;
import com.pelbeza.android.base_ui.PelbezaAlertDialog;
import com.pelbeza.android.base_ui.FragmentUtils;
import com.pelbeza.android.common.analytics.LanguageSelectorPosition;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.base_ui.language.LanguageView;
import com.pelbeza.android.ui.common.dialog.SameLanguageAlertDialog;
import com.pelbeza.android.ui.loginregister.OnBoardingActivity;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public class RegisterCourseSelectionFragment extends BaseFragment {

    @BindView(R.id.grid_layout)
    ViewGroup mLanguagesGridViewGroup;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    /**
     * Both fields are set by injection in onAttach and must be set before onCreate runs.
     */
    AnalyticsSender mAnalyticsSender;
    Language mInterfaceLanguage;
    private Unbinder unbinder;

    public static RegisterCourseSelectionFragment newInstance() {
        return new RegisterCourseSelectionFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        PelbezaApplication app = (PelbezaApplication) getActivity().getApplication();
        // Must run before onCreate, which uses mAnalyticsSender.
        app.getMainModuleComponent().getFragmentComponent().inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mAnalyticsSender.sendLanguageSelectionViewed(LanguageSelectorPosition.onboarding);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_register_course_selection, container, false);
        // The unbinder is kept so onDestroyView can clear the bound views.
        unbinder = ButterKnife.bind(this, inflate);

        setLanguageClickListeners();
        setupToolbar();
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The host must be an OnBoardingActivity; the next statement casts to it and passes
        // R.id.root to setStatusBarTopPadding.
        super.onViewCreated(view, savedInstanceState);
        ((OnBoardingActivity) getActivity()).setStatusBarTopPadding(R.id.root);
    }

    @Override
    public void onDestroyView() {
        // Unbinds before super, so the bound fields are null once the view is destroyed.
        unbinder.unbind();
        super.onDestroyView();
    }

    private void setLanguageClickListeners() {
        // Each direct child gets the listener and must be a LanguageView, or the cast in
        // onLanguageViewClicked throws ClassCastException.
        for (int i = 0; i < mLanguagesGridViewGroup.getChildCount(); i++) {
            mLanguagesGridViewGroup.getChildAt(i).setOnClickListener(this::onLanguageViewClicked);
        }
    }

    private void onLanguageViewClicked(View view) {
        onLanguageSelected((LanguageView) view);
    }

    private void onLanguageSelected(LanguageView view) {
        Language learningLanguageSelected = view.getLanguageCode();
        // Learning the same language as the interface is blocked with a dialog instead of moving
        // on.
        if (isInterfaceLanguage(learningLanguageSelected)) {
            showSameLanguageDialog(learningLanguageSelected);
        } else {
            ((OnBoardingActivity) getActivity()).openRegisterFragment(learningLanguageSelected);
        }
    }

    private boolean isInterfaceLanguage(Language learningLanguageSelected) {
        // Uses equals on the injected interface language, which must be non-null.
        return mInterfaceLanguage.equals(learningLanguageSelected);
    }

    private void showSameLanguageDialog(Language learningLanguageSelected) {
        // Wraps the chosen language for the dialog, which is shown under PelbezaAlertDialog.TAG.
        UiLanguage uiLanguage = UiLanguage.Companion.withLanguage(learningLanguageSelected);
        PelbezaAlertDialog fragment = SameLanguageAlertDialog.newInstance(getActivity(), uiLanguage);
        FragmentUtils.showDialogFragment(getActivity(), fragment, PelbezaAlertDialog.TAG);
    }

    /**
     * Requires the host to be an AppCompatActivity.
     */
    private void setupToolbar() {
        ((AppCompatActivity) getActivity()).setSupportActionBar(mToolbar);
        // Reads back the action bar that the previous line installed from mToolbar.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar.setDisplayHomeAsUpEnabled(true);
        // An elevation of 0 removes the action bar's shadow.
        actionBar.setElevation(0);
        actionBar.setTitle(R.string.register_course_selection_title);
        actionBar.show();
    }
}
