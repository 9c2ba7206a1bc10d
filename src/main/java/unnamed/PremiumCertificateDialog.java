/*
 * Promotion dialog about premium certificate tests, built from the objective's level title and
 * fixed drawable and string resources. It reports viewed, continue and learn-more events to
 * analyticsSender with getProperties(). newInstance also stores the source page in the arguments
 * bundle. Choosing to learn more opens the paywall, sends its event and dismisses the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.en.R;

public class PremiumCertificateDialog extends BasePromotionFragment {
    public static PremiumCertificateDialog newInstance(Context context, ObjectiveComponent objectiveComponent, SourcePage sourcePage) {
        Bundle createArguments = BaseDialogFragment2.createArguments(R.drawable.cert_copy, objectiveComponent.getLevel().getTitle(), context.getString(R.string.premium_can_take_tests), R.string.learn_more, R.string.cancel);
        BundleArguments.putSourcePage(createArguments, sourcePage);
        PremiumCertificateDialog premiumCertificateDialog = new PremiumCertificateDialog();
        premiumCertificateDialog.setArguments(createArguments);
        return premiumCertificateDialog;
    }

    @Override
    public void inject() {
        ((PelbezaApplication) getContext().getApplicationContext()).getMainModuleComponent().getDialogFragmentComponent().inject(this);
    }

    @Override
    public void onContinueClicked() {
        this.analyticsSender.sendEventUpgradeOverlayContinue(getProperties());
    }

    @Override
    public void onLearnMoreClicked() {
        // The paywall is always opened with SourcePage.certificate, not with the source page
        // stored in the arguments.
        getNavigator().openPaywallScreen(requireActivity(), SourcePage.certificate);
        this.analyticsSender.sendEventUpgradeOverlayClicked(getProperties());
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog onCreateDialog = super.onCreateDialog(bundle);
        // The viewed event is sent after the superclass builds the dialog, so it fires each time
        // onCreateDialog runs.
        this.analyticsSender.sendEventUpgradeOverlayViewed(getProperties());
        return onCreateDialog;
    }
}
