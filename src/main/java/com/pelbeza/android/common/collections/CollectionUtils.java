/*
 * Null-tolerant list helpers that treat a null list as empty, with size zero.
 */
package com.pelbeza.android.common.collections;

import java.util.List;

public final class CollectionUtils {
    public static final <T> boolean isEmpty(List<? extends T> list) {
        // Null counts as empty, so isNotEmpty(null) is false.
        return list != null ? list.isEmpty() : true;
    }

    public static final <T> boolean isNotEmpty(List<? extends T> list) {
        return !isEmpty(list);
    }

    public static final <T> int size(List<? extends T> list) {
        return list != null ? list.size() : 0;
    }
}
