/*
 * Forwards the asset size emitted by a stream to a LoadAssetsSizeView.
 */
package com.pelbeza.android.presentation.profile;

import com.pelbeza.android.domain.BaseObservableObserver;

public final class LoadAssetsSizeObserver extends BaseObservableObserver<Long> {

    private final LoadAssetsSizeView view;

    public LoadAssetsSizeObserver(LoadAssetsSizeView view) {
        this.view = view;
    }

    // Boxed values from the stream are forwarded to the primitive overload
    @Override
    public void onNext(Long assetsSize) {
        onNext(assetsSize.longValue());
    }

    public void onNext(long assetsSize) {
        // The value is boxed again and passed to the base class before the view is notified.
        super.onNext(Long.valueOf(assetsSize));
        this.view.onAssetsSizeLoaded(Long.valueOf(assetsSize));
    }
}
