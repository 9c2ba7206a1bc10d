/*
 * Offline screen for a fragment that must be hosted by a CertificateRewardActivity. It shows a
 * message that a connection is needed and sends the toolbar's home button to a
 * leaving-confirmation dialog rather than the default handling. When refreshed, it asks the
 * hosting activity to load the certificate result again.
 */
package com.pelbeza.android.ui.reward;

import android.view.MenuItem;

import com.pelbeza.android.R;
import com.pelbeza.android.base_ui.PelbezaAlertDialog;
import com.pelbeza.android.base_ui.FragmentUtils;
import com.pelbeza.android.ui.common.dialog.McGrawHillTestLeavingDialogFragment;
import com.pelbeza.android.ui.course.OfflineFragment;

public class McGrawHillTestOfflineFragment extends OfflineFragment {

    public static final String TAG = "McGrawHillTestOfflineFragment";

    public static McGrawHillTestOfflineFragment newInstance() {
        return new McGrawHillTestOfflineFragment();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Returning true consumes the home press, so no other handler acts on it.
            FragmentUtils.showDialogFragment(getActivity(), McGrawHillTestLeavingDialogFragment.newInstance(getActivity()), PelbezaAlertDialog.TAG);
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public int getMessageResId() {
        return R.string.needs_connection_to_do_this;
    }

    @Override
    public void onRefresh() {
        // The cast throws ClassCastException if the fragment sits in any other activity.
        CertificateRewardActivity activity = (CertificateRewardActivity) getActivity();
        activity.loadCertificateResult();
    }
}
