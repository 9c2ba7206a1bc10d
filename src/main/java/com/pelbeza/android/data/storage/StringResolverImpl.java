/*
 * Builds notification texts from Android string resources by filling in format arguments.
 */
package com.pelbeza.android.data.storage;

import android.content.Context;

import com.pelbeza.android.androidcommon.R;
import com.pelbeza.android.domain.StringResolver;

public class StringResolverImpl implements StringResolver {
    private final Context mContext;

    public StringResolverImpl(Context context) {
        this.mContext = context;
    }

    @Override
    public String getEmptyNotficationMessage(String userName) {
        // userName fills the resource's format placeholder; getString formats it with the current
        // locale.
        return this.mContext.getString(R.string.fake_notification_message, new Object[]{userName});
    }

    @Override
    public String getDiscountNotificationMessage(int discount) {
        // discount is boxed to Integer and formatted into the resource text.
        return this.mContext.getString(R.string.discount_notification_message, new Object[]{Integer.valueOf(discount)});
    }
}
