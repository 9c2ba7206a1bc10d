/*
 * Stateless error consumer shared through INSTANCE. It logs failures of the search-field pipeline
 * with Timber and takes no other action.
 */
package com.pelbeza.android.ui.vocabulary;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class SearchErrorHandler<T> implements Consumer<Throwable> {

    public static final SearchErrorHandler INSTANCE = new SearchErrorHandler();

    @Override
    public final void accept(Throwable exception) {
        Timber.e(exception, "something went wrong during the search");
    }
}
