/*
 * Base dialog for locked content: subclasses supply only the description text. onCreateView
 * inflates the layout, binds the views, styles the window and sets the description. onViewCreated
 * then reports that the overlay was viewed, and the cancel button reports the skip and dismisses.
 * Analytics calls use the inherited mAnalyticsSender and getProperties.
 */
package com.pelbeza.android.ui.purchase.lockdialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.pelbeza.android.R;
import com.pelbeza.android.base_ui.BaseDialogFragment;

public abstract class AccessLockedBaseDialogFragment extends BaseDialogFragment {
    @BindView(R.id.access_locked_description)
    TextView descriptionTextView;
    @BindView(R.id.access_locked_icon)
    ImageView mIcon;
    private Unbinder unbinder;

    /**
     * Called once from onCreateView after the views are bound; the result is shown as is.
     */
    protected abstract String getDescription();

    @OnClick(R.id.access_locked_cancel)
    public void onCancelClicked() {
        // The skip is reported through sendEventUpgradeOverlayContinue before the dialog is
        // dismissed.
        sendEventUpgradeOverlaySkip();
        dismiss();
    }

    public void sendEventUpgradeOverlaySkip() {
        this.mAnalyticsSender.sendEventUpgradeOverlayContinue(getProperties());
    }

    public void sendEventUpgradeOverlayClicked() {
        this.mAnalyticsSender.sendEventUpgradeOverlayClicked(getProperties());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_access_locked_dialog, container, false);
        // Binding must come before setDescription, because descriptionTextView stays null until
        // the views are bound.
        this.unbinder = ButterKnife.bind(this, inflate);
        setupWindow();
        setDescription();
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.mAnalyticsSender.sendEventUpgradeOverlayViewed(getProperties());
    }

    private void setupWindow() {
        // getDialog() must already exist when onCreateView runs, and window features are requested
        // before the content is set.
        Window window = getDialog().getWindow();
        window.setBackgroundDrawableResource(android.R.color.white);
        window.requestFeature(1);
    }

    private void setDescription() {
        this.descriptionTextView.setText(getDescription());
    }

    @Override
    public void onDestroyView() {
        // Unbinding before super clears the view references. A second unbind throws
        // IllegalStateException.
        this.unbinder.unbind();
        super.onDestroyView();
    }
}
