package com.pelbeza.android.common.collections;

import java.util.ArrayList;
import java.util.List;

/**
 * List helpers.
 */
public final class Lists {
    private Lists() {
    }

    /**
     * A new list with function applied to each element, in order.
     */
    public static <T, R> List<R> map(List<T> list, Function<? super T, ? extends R> function) {
        List<R> result = new ArrayList<>(list.size());
        for (T item : list) {
            result.add(function.apply(item));
        }
        return result;
    }
}
