/*
 * Dialog that offers the A/B-test discount. newInstance stores the source page in the arguments.
 * onCreate reports the view, and onCreateDialog inflates and binds the layout, shows the discount
 * as "-N%" with a message, and wraps it in an AlertDialog. Accepting reports a click, tells a
 * PaywallActivity host, and dismisses. Cancelling reports a continue and dismisses. Both fields
 * must be injected before onCreate.
 */
package com.pelbeza.android.ui.purchase.lockdialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.R;
import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.androidcommon.util.BundleHelper;
import com.pelbeza.android.base_ui.BaseDialogFragment;
import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.repository.ab_test.DiscountAbTest;
import com.pelbeza.android.ui.purchase.PaywallActivity;

import java.util.HashMap;


import androidx.appcompat.app.AlertDialog;

public class DiscountOfferDialogFragment extends BaseDialogFragment {
    /**
     * Package-visible so DiscountOfferDialogFragment_MembersInjector can assign it.
     */
    DiscountAbTest discountAbTest;
    /**
     * This field hides the base class's field of the same name; the injector fills both.
     */
    AnalyticsSender mAnalyticsSender;
    @BindView(R.id.discount_offer_message)
    TextView mMessage;
    @BindView(R.id.discount_offer_title)
    TextView mTitle;
    private Unbinder unbinder;

    public static DiscountOfferDialogFragment newInstance(SourcePage page) {
        DiscountOfferDialogFragment frag = new DiscountOfferDialogFragment();
        Bundle b = new Bundle();
        BundleHelper.putSourcePage(b, page);
        frag.setArguments(b);
        return frag;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mAnalyticsSender.sendEventUpgradeOverlayViewed(getProperties());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_discount_offer, null);
        this.unbinder = ButterKnife.bind(this, view);
        // A discount amount of 30, for example, gives the title "-30%".
        this.mTitle.setText("-" + this.discountAbTest.getDiscountAmount() + "%");
        this.mMessage.setText(getString(R.string.discount_offer_message, Integer.valueOf(this.discountAbTest.getDiscountAmount())));
        return createDialog(view);
    }

    @Override
    public void onDestroyView() {
        // The views are bound in onCreateDialog, so unbinder is set by then.
        this.unbinder.unbind();
        super.onDestroyView();
    }

    private AlertDialog createDialog(View view) {
        return new AlertDialog.Builder(getActivity(), R.style.PelbezaAlertDialog)
                .setPositiveButton(R.string.discount_offer_accept, (dialog, which) -> onPositiveClicked(dialog, which))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> onNegativeClicked(dialog, which))
                .setView(view)
                .create();
    }

    private void onPositiveClicked(DialogInterface dialogInterface, int which) {
        this.mAnalyticsSender.sendEventUpgradeOverlayClicked(getProperties());
        // Hosts other than PaywallActivity only get the analytics event and the dismissal.
        if (getActivity() instanceof PaywallActivity) {
            ((PaywallActivity) getActivity()).onDiscountOfferAccepted();
        }
        dismiss();
    }

    private void onNegativeClicked(DialogInterface dialogInterface, int which) {
        this.mAnalyticsSender.sendEventUpgradeOverlayContinue(getProperties());
        dismiss();
    }

    /**
     * Without a source page in the arguments the map is empty, and the discount amount is left out
     * as well.
     */
    @Override
    public HashMap<String, String> getProperties() {
        HashMap<String, String> properties = new HashMap<>();
        SourcePage sourcePage = BundleHelper.getSourcePage(getArguments());
        if (sourcePage != null) {
            properties.put("ecommerce_origin", sourcePage.toString());
            properties.put("discount_amount", this.discountAbTest.getDiscountAmountString());
        }
        return properties;
    }

    @Override
    public void inject() {
        ((PelbezaApplication) getContext().getApplicationContext()).getMainModuleComponent().getDialogFragmentComponent().inject(this);
    }
}
