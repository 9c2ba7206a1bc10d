/*
 * Callable that fetches SKU details through its owner with the stored type, list and extra
 * argument, then passes a SkuDetailsNotifier holding itself and the result to SyncOwner.deliver.
 * It returns null; an exception from fetch skips delivery.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Callable;

public final class SyncCallable implements Callable {
    public final String skuType;
    public final List skuList;
    public final SyncCallback callback;
    public final String extraArgument;
    public final SyncOwner owner;

    public SyncCallable(SyncOwner syncOwner, String skuType, List skuList, String extraArgument, SyncCallback syncCallback) {
        this.owner = syncOwner;
        this.skuType = skuType;
        this.skuList = skuList;
        this.extraArgument = extraArgument;
        this.callback = syncCallback;
    }

    @Override
    public final Object call() throws Exception {
        SkuDetailsData.Entry entry = this.owner.fetch(this.skuType, this.skuList, this.extraArgument);
        SyncOwner.deliver(this.owner, new SkuDetailsNotifier(this, entry));
        return null;
    }
}
