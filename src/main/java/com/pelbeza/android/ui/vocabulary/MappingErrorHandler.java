/*
 * Stateless error consumer shared through INSTANCE. It logs a failure from mapping the vocabulary
 * in showAllVocab with Timber and does nothing else.
 */
package com.pelbeza.android.ui.vocabulary;

import io.reactivex.functions.Consumer;
import timber.log.Timber;

public final class MappingErrorHandler<T> implements Consumer<Throwable> {
    public static final MappingErrorHandler INSTANCE = new MappingErrorHandler();

    @Override
    public final void accept(Throwable th) {
        Timber.e(th, "something went wrong during the mapping");
    }
}
