/*
 * On receiving bundles, lets the base class handle them first, then passes the list of strings
 * produced by ListPresenter.bundlesToStrings to the callback as the result.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;

public final class BundleListSubscriber extends SubscriberBase<List<String>> {

    public final ListPresenter presenter;

    public BundleListSubscriber(ListPresenter listPresenter, SubscriberCallback listener) {
        super(listPresenter, listener);
        presenter = listPresenter;
    }

    @Override
    public final void onBundlesReceived(List<Bundle> responseEntities) {
        super.onBundlesReceived(responseEntities);
        final List<String> myFriendIds = ListPresenter.bundlesToStrings(presenter, responseEntities);
        callback.setResult(myFriendIds);
    }

}
