/*
 * Upgrade dialog for offline mode. newInstance packs the lesson id, the offline dialog type and
 * the offline_mode source page into the fragment's arguments. On dismissal the same lesson id is
 * read back and passed to the host activity when it is a BottomBarActivity.
 */
package com.pelbeza.android.ui.purchase.lockdialog

import android.os.Bundle
import com.pelbeza.android.androidcommon.ui.purchase.UpgradePurchaseDialogType
import com.pelbeza.android.androidcommon.util.BundleHelper
import com.pelbeza.android.common.analytics.SourcePage
import com.pelbeza.android.ui.bottombar.BottomBarActivity

class OfflineUpgradePurchaseDialog : GenericUpgradePurchaseDialog() {

    companion object {
        fun newInstance(lessonId: String): OfflineUpgradePurchaseDialog {
            val fragment = OfflineUpgradePurchaseDialog()
            fragment.arguments = createArguments(UpgradePurchaseDialogType.offline.INSTANCE, lessonId)
            return fragment
        }

        private fun createArguments(type: UpgradePurchaseDialogType, componentId: String): Bundle {
            val args = Bundle()
            // The lesson id is stored as the component id, which is the key that onDismissed reads
            // back.
            BundleHelper.putComponentId(args, componentId)
            BundleHelper.putUpgradeDialogType(args, type)
            BundleHelper.putSourcePage(args, SourcePage.offline_mode)
            return args
        }
    }

    override fun onDismissed() {
        super.onDismissed()
        val activity = getActivity()
        // Hosts other than BottomBarActivity get no callback; only the superclass dismissal runs.
        if (activity is BottomBarActivity) {
            activity.onOfflinePaywallDismissed(BundleHelper.getComponentId(arguments))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
