/*
 * Debug dialog that shows a course component's id, type, parent id and learning language, plus a
 * lookup URL for it. newInstance stores the component id and language in the fragment arguments,
 * and onViewCreated passes them to the presenter. showComponentDebugInfo reads the language from
 * the same arguments again when it fills the text views, and a load failure shows a long toast.
 * The presenter is injected in onAttach, so it is set before onViewCreated uses it.
 */
package com.pelbeza.android.exercises.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.pelbeza.android.androidcommon.util.BundleHelper;
import com.pelbeza.android.base_ui.AlertToast;
import com.pelbeza.android.base_ui.BaseDialogFragment;
import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.common.course.model.Component;
import com.pelbeza.android.R;
import com.pelbeza.android.presentation.course.exercise.debug.DebugInfoPresenter;
import com.pelbeza.android.presentation.course.exercise.debug.DebugInfoView;

import java.util.Locale;

import dagger.android.support.AndroidSupportInjection;

public class DebugInfoDialogFragment extends BaseDialogFragment implements DebugInfoView {

    /**
     * Package-visible so the members injector in this package can assign it.
     */
    DebugInfoPresenter debugInfoPresenter;

    private TextView componentIdView;
    private TextView componentTypeView;
    private TextView parentComponentIdView;
    private TextView languageView;
    private TextView componentJsonView;

    /**
     * The language parameter is stored under the learning-language key, the same key that
     * onViewCreated and showComponentDebugInfo read back.
     */
    public static DebugInfoDialogFragment newInstance(String remoteId,
            Language fromLanguage) {
        Bundle args = new Bundle();
        BundleHelper.putComponentId(args, remoteId);
        BundleHelper.putLearningLanguage(args, fromLanguage);

        DebugInfoDialogFragment debugInfoDialogFragment = new DebugInfoDialogFragment();
        debugInfoDialogFragment.setArguments(args);
        return debugInfoDialogFragment;
    }

    /**
     * Left empty; injection happens in onAttach instead.
     */
    @Override
    public void inject() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        AndroidSupportInjection.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_debug_info, container, false);

        componentIdView = (TextView) view.findViewById(R.id.componentId);
        componentTypeView = (TextView) view.findViewById(R.id.componentType);
        parentComponentIdView = (TextView) view.findViewById(R.id.parentComponentId);
        languageView = (TextView) view.findViewById(R.id.language);
        componentJsonView = (TextView) view.findViewById(R.id.componentJson);

        return view;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            // The title bar is removed only when the dialog has a window, and before any content
            // is set.
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        debugInfoPresenter.onViewCreated(BundleHelper.getComponentId(getArguments()),
                BundleHelper.getLearningLanguage(getArguments()));
    }

    @Override
    public void showComponentDebugInfo(Component component) {
        componentIdView.setText(component.getRemoteId());
        componentTypeView.setText(component.getComponentType().getApiName());
        parentComponentIdView.setText(component.getParentRemoteId());
        String language = BundleHelper.getLearningLanguage(getArguments()).toString();
        languageView.setText(language);
        // The text view named for JSON receives a URL, not JSON. For remote id c1 and language
        // text en, the result is the API base followed by /api/v2/component/c1?lang1=en. Locale.US
        // keeps the formatting independent of the device locale.
        String fullUrl = String.format(Locale.US, "%s/api/v2/component/%s?lang1=%s",
                "https://api.lessons.example",
                component.getRemoteId(),
                language);
        componentJsonView.setText(fullUrl);
    }

    @Override
    public void showErrorLoadingComponent() {
        AlertToast.makeText(getActivity(), "Error loading component", Toast.LENGTH_LONG).show();
    }
}
