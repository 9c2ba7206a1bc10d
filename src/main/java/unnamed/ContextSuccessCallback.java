/*
 * Success listener that keeps a context and a list from construction and, on success, passes both
 * with the result cast to Void to bo.app.i4.a.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class ContextSuccessCallback implements SuccessListener {
    public final Context context;
    public final List list;

    public ContextSuccessCallback(Context context, List list) {
        this.context = context;
        this.list = list;
    }

    @Override // unnamed.SuccessListener
    public final void onSuccess(Object result) {
        bo.app.i4.a(this.context, this.list, (Void) result);
    }
}
