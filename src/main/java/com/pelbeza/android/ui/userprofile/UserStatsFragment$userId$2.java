/*
 * Supplies the user id for the fragment's lazy property by reading it from the fragment's
 * arguments with BundleHelper.
 */
package com.pelbeza.android.ui.userprofile;

import com.pelbeza.android.androidcommon.util.BundleHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class UserStatsFragment$userId$2 extends Lambda<String> implements Function0<String> {
    final UserStatsFragment this$0;

    UserStatsFragment$userId$2(UserStatsFragment userStatsFragment) {
        super(0);
        this.this$0 = userStatsFragment;
    }

    @Override
    public final String invoke() {
        // This runs when the id is first read, so the arguments must be set by then; the lazy
        // keeps the result.
        return BundleHelper.getUserId(this.this$0.getArguments());
    }
}
