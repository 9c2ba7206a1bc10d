/*
 * Shows a discount-offer dialog whose source page and discount amount travel in the argument
 * bundle set by newInstance. Creating the fragment marks the cart abandonment as seen and reports
 * the overlay as viewed, and the dialog shows the amount in two text views. Each button sends its
 * own analytics event with the same properties map, then dismisses. The positive button also
 * notifies the object from e() when it implements DiscountOfferListener.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pelbeza.android.common.analytics.SourcePage;

import java.util.HashMap;

public class DiscountOfferDialogFragment extends BasePromotionFragment {

    public AbstractAnalyticsTracker analyticsSender;
    public UserDataStorage sessionPreferences;
    public TextView discountAmountView;
    public TextView discountMessageView;

    /**
     * Use this instead of the constructor so both values live in the arguments bundle that
     * getProperties and onCreateDialog read.
     */
    public static DiscountOfferDialogFragment newInstance(SourcePage sourcePage, int offerDiscount) {
        DiscountOfferDialogFragment fragment = new DiscountOfferDialogFragment();
        Bundle args = new Bundle();
        BundleArguments.putSourcePage(args, sourcePage);
        BundleArguments.putDiscountAmount(args, offerDiscount);

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public HashMap<String, String> getProperties() {
        HashMap<String, String> properties = new HashMap<String, String>();
        SourcePage sourcePage = BundleArguments.getSourcePage(getArguments());
        int discountAmount = BundleArguments.getDiscountAmount(getArguments());
        // With no source page the map stays empty, so even a set discount amount is not reported;
        // with a source page and a discount of 20 it holds two entries, discount_amount mapped to
        // "20".
        if(sourcePage != null) {
            properties.put("ecommerce_origin", sourcePage.toString());
            properties.put("discount_amount", String.valueOf(discountAmount));
        }
        return properties;
    }

    @Override
    public void inject() {
        DiscountOfferComponent.builder()
                .appComponent(AppComponentHolder.getAppComponent(requireContext()))
                .build()
                .inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both calls dereference injected fields and throw if they are still null at this point.
        sessionPreferences.setCartAbandonmentAsSeen();

        analyticsSender.sendEventUpgradeOverlayViewed(getProperties());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with no parent because the view becomes the dialog's content through
        // buildDialog.
        View view = e().getLayoutInflater().inflate(LayoutResources.discount_offer_dialog, null);

        discountAmountView = (TextView) view.findViewById(IdResources.titleDiscountAmount);
        discountMessageView = (TextView) view.findViewById(IdResources.discountMessage);

        int discountAmount = BundleArguments.getDiscountAmount(getArguments());

        discountAmountView.setText(getString(StringResources.minus_discount, discountAmount));
        discountMessageView.setText(getString(StringResources.discount_offer_message, discountAmount));

        return buildDialog(view);
    }

    public final AlertDialog buildDialog(View view) {
        return new AlertDialog.Builder(e(), StyleResources.AlertDialogFragment)
                .setPositiveButton(StringResources.see_discount, (dialog, which) -> {
                    analyticsSender.sendEventUpgradeOverlayClicked(getProperties());
                    // The listener is notified only when the object from e() implements
                    // DiscountOfferListener; otherwise the click is just tracked and the dialog
                    // dismissed.
                    if (e() instanceof DiscountOfferListener) {
                        ((DiscountOfferListener) e()).onDiscountOfferAccepted();
                    }

                    dismiss();
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    analyticsSender.sendEventUpgradeOverlayContinue(getProperties());
                    dismiss();
                })
                .setView(view)
                .create();
    }
}
