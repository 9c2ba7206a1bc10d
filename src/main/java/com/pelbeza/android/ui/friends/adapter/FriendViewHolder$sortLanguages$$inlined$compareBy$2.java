/*
 * Orders a friend's spoken languages so that the viewer's learning language goes last, with every
 * other language keeping its place.
 */
package com.pelbeza.android.ui.friends.adapter;

import com.pelbeza.android.domain_model.course.Language;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class FriendViewHolder$sortLanguages$$inlined$compareBy$2<T> implements Comparator<T> {
    final FriendViewHolder this$0;

    public FriendViewHolder$sortLanguages$$inlined$compareBy$2(FriendViewHolder friendViewHolder) {
        this.this$0 = friendViewHolder;
    }

    public final int compare(T t, T t2) {
        // The learning language is read from the holder on each compare. Example: with ES being
        // learnt, [ES, DE] becomes [DE, ES].
        return ComparisonsKt.compareValues(Boolean.valueOf(this.this$0.uiLearningLanguage.getLanguage() == ((Language) t)), Boolean.valueOf(this.this$0.uiLearningLanguage.getLanguage() == ((Language) t2)));
    }
}
