/*
 * Orders languages by whether the user speaks them, and is used for a friend's learning languages.
 * Because false sorts before true, unspoken languages come first and spoken ones go last, while
 * the stable sort keeps ties in their original order.
 */
package com.pelbeza.android.ui.friends.adapter;

import com.pelbeza.android.androidcommon.ui.course.UiUserLanguages;
import com.pelbeza.android.domain_model.course.Language;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class FriendViewHolder$sortLanguages$$inlined$compareBy$1<T> implements Comparator<T> {
    final UiUserLanguages $userSpokenLanguages$inlined;

    public FriendViewHolder$sortLanguages$$inlined$compareBy$1(UiUserLanguages uiUserLanguages) {
        this.$userSpokenLanguages$inlined = uiUserLanguages;
    }

    public final int compare(T t, T t2) {
        // Example: if the user speaks only EN, sorting [EN, FR] gives [FR, EN].
        return ComparisonsKt.compareValues(Boolean.valueOf(this.$userSpokenLanguages$inlined.languages().contains((Language) t)), Boolean.valueOf(this.$userSpokenLanguages$inlined.languages().contains((Language) t2)));
    }
}
