/*
 * Base fragment that turns on its options menu when created and shows a loading-error toast chosen
 * by the network state.
 */
package com.pelbeza.android.base_ui;

import android.os.Bundle;
import androidx.fragment.app.Fragment;

import com.pelbeza.android.androidcommon.Platform;
import com.pelbeza.android.androidcommon.navigation.NavigationProvider;
import com.pelbeza.android.androidcommon.ui.Navigator;

public abstract class BaseFragment extends Fragment {
    public Navigator mNavigator = NavigationProvider.navigate();

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setHasOptionsMenu(true);
    }

    /**
     * With no network, the toast uses error_network_needed in WARNING style. With a network, it
     * uses error_comms in ERROR style, so a connected device whose load still failed reports a
     * communication error.
     */
    public void showLoadingErrorToast() {
        boolean isNetworkAvailable = Platform.isNetworkAvailable(getContext());
        int i = R.string.error_comms;
        if (!isNetworkAvailable) {
            i = R.string.error_network_needed;
        }
        AlertToast.Style style = AlertToast.Style.ERROR;
        if (!isNetworkAvailable) {
            style = AlertToast.Style.WARNING;
        }
        AlertToast.makeText(getActivity(), i, style);
    }
}
