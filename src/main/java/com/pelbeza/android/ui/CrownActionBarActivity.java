/*
 * Activity base whose presenter loads the user on each start and is told to clean up on each stop;
 * it shows purchase prompts when the presenter asks. injectDependencies builds the crown
 * action-bar component from the application's main component and hands it to the subclass. The
 * subclass's injectComponent must leave presenter set before onStart runs, because onStart calls
 * it.
 */
package com.pelbeza.android.ui;

import com.pelbeza.android.PelbezaApplication;
import com.pelbeza.android.androidcommon.util.IntentHelper;
import com.pelbeza.android.base_ui.DefaultFragmentHostActivity;
import com.pelbeza.android.base_ui.FragmentUtils;
import com.pelbeza.android.di.presentation.CrownActionBarPresentationComponent;
import com.pelbeza.android.module.presentation.CrownActionBarPresentationModule;
import com.pelbeza.android.module.presentation.UpdateLoggedUserPresentationModule;
import com.pelbeza.android.presentation.CrownActionBarActivityPresenter;
import com.pelbeza.android.presentation.CrownActionBarActivityView;
import com.pelbeza.android.presentation.purchase.UserPremiumView;
import com.pelbeza.android.ui.purchase.lockdialog.D2LimitedTimeDiscountDialog;

public abstract class CrownActionBarActivity extends DefaultFragmentHostActivity implements CrownActionBarActivityView, UserPremiumView {

    CrownActionBarActivityPresenter presenter;

    protected abstract void injectComponent(CrownActionBarPresentationComponent crownActionBarPresenterComponent);

    /**
     * Final, so every subclass goes through this same component chain, and both modules receive
     * this activity.
     */
    @Override
    public final void injectDependencies() {
        // Assumes the application is a PelbezaApplication. The crown component is built through the
        // logged-user component and handed to the subclass.
        injectComponent(((PelbezaApplication) getApplication()).getMainModuleComponent().getUpdateLoggedUserPresentationComponent(new UpdateLoggedUserPresentationModule(this)).getCrownActionBarComponent(new CrownActionBarPresentationModule(this)));
    }

    @Override
    public void onStart() {
        super.onStart();
        this.presenter.loadUser();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The presenter's onDestroy runs on every stop, not only when the activity is destroyed;
        // the next onStart calls loadUser again.
        this.presenter.onDestroy();
    }

    @Override
    public void onUserBecomePremium() {
        super.onUserBecomePremium();
        // After the base class handles the change, the options menu is rebuilt and the user is
        // reloaded so both reflect the premium state.
        supportInvalidateOptionsMenu();
        this.presenter.loadUser();
    }

    @Override
    public boolean isStartedFromDeeplink() {
        return IntentHelper.isFromDeeplink(getIntent());
    }

    @Override
    public void showDay2Dialog() {
        // Shown through FragmentUtils under the tag GenericPurchaseUpgradeTag.
        FragmentUtils.showDialogFragment(this, D2LimitedTimeDiscountDialog.newInstance(), "GenericPurchaseUpgradeTag");
    }

    @Override
    public void showPremiumInterstitialView() {
        getNavigator().openPremiumInterstitialScreen(this);
    }
}
