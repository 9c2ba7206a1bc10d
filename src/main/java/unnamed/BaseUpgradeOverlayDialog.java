/*
 * Shows an upgrade overlay as a dialog whose content view is an UpgradeOverlayPresenter built on
 * the hosting purchase activity, and reports viewed, clicked and skip events through
 * analyticsSender with getProperties(). getAlertDialogView creates the presenter that
 * onActivityResult later forwards to, so a result arriving before that has nowhere to go and is
 * dropped.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.pelbeza.android.base_ui.BasePurchaseActivity;
import com.pelbeza.android.en.R;

public abstract class BaseUpgradeOverlayDialog extends BasePromotionFragment implements UpgradeOverlayView {

    public UpgradeOverlayPresenter upgradeOverlayPresenter;

    @Override
    public void dismissDialog() {
        dismiss();
    }

    @Override
    public View getAlertDialogView() {
        // The cast requires the host activity to be a BasePurchaseActivity, or a
        // ClassCastException is thrown here.
        upgradeOverlayPresenter = new UpgradeOverlayPresenter(this, (BasePurchaseActivity) getActivity());
        return upgradeOverlayPresenter;
    }

    @Override
    public AlertDialog2 createAlertDialog(View view) {
        analyticsSender.sendEventUpgradeOverlayViewed(getProperties());
        return new AlertDialog2.Builder(requireActivity(), R.style.AlertDialogFragment)
                .setView(view).create();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (upgradeOverlayPresenter != null){
            upgradeOverlayPresenter.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void sendEventUpgradeOverlayClicked(){
        analyticsSender.sendEventUpgradeOverlayClicked(getProperties());
    }

    public void sendEventUpgradeOverlaySkip(){
        // A skip is reported through the continue event.
        analyticsSender.sendEventUpgradeOverlayContinue(getProperties());
    }

}
