/*
 * Forwards taps on the offline refresh button to the fragment's onUserRefresh callback.
 */
package com.pelbeza.android.ui.userprofile;

import android.view.View;

final class UserStatsFragment$onCreateView$$inlined$apply$lambda$1 implements View.OnClickListener {
    final UserStatsFragment this$0;

    UserStatsFragment$onCreateView$$inlined$apply$lambda$1(UserStatsFragment userStatsFragment) {
        this.this$0 = userStatsFragment;
    }

    @Override
    public final void onClick(View it) {
        // This reads the field directly, so an unset callback makes the tap do nothing instead of
        // throwing.
        if (this.this$0.onUserRefresh != null) {
            this.this$0.getOnUserRefresh().invoke();
        }
    }
}
