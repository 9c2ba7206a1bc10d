package com.pelbeza.android.base_ui;

import android.content.Context;

import com.pelbeza.android.analytics.AnalyticsSender;
import com.pelbeza.android.androidcommon.navigation.NavigationProvider;
import com.pelbeza.android.androidcommon.ui.Navigator;
import com.pelbeza.android.androidcommon.util.BundleHelper;
import com.pelbeza.android.common.analytics.SourcePage;
import com.pelbeza.android.repository.ab_test.DiscountAbTest;
import com.pelbeza.android.repository.tracker.AppSeeScreenRecorder;

import java.util.HashMap;

import androidx.fragment.app.DialogFragment;

/**
 * Base for dialogs whose fields are package-private so the injector in this package can assign
 * them; subclasses choose what to inject through inject().
 */
public abstract class BaseDialogFragment extends DialogFragment {
    AppSeeScreenRecorder appSeeScreenRecorder;
    DiscountAbTest discountAbTest;

    public AnalyticsSender mAnalyticsSender;

    public Navigator mNavigator = NavigationProvider.navigate();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs right after attach, before onCreate and onResume read the injected
        // fields.
        inject();
    }

    protected abstract void inject();

    @Override
    public void onResume() {
        super.onResume();
        // The recorder stays null when a subclass's inject() does nothing, as in
        // PelbezaAlertDialog.
        if (appSeeScreenRecorder != null && getClass() != null) {
            appSeeScreenRecorder.logScreenName(getClass());
        }
    }

    /**
     * Returns an empty map when there are no arguments or no source page in them.
     */
    public HashMap<String, String> getProperties() {
        HashMap<String, String> hashMap = new HashMap<>();
        if (getArguments() == null) {
            return hashMap;
        }
        SourcePage sourcePage = BundleHelper.getSourcePage(getArguments());
        if (sourcePage != null) {
            hashMap.put("ecommerce_origin", sourcePage.toString());
            // Reached only with a source page present, and then discountAbTest must already be
            // injected.
            hashMap.put("discount_amount", discountAbTest.getDiscountAmountString());
        }
        return hashMap;
    }
}
