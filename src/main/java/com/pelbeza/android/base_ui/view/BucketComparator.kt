/*
 * Sorts bucket types so those holding entries come before empty ones; two non-empty or two empty
 * types compare equal.
 */
package com.pelbeza.android.base_ui.view

import com.pelbeza.android.ui_model.smart_review.UiBucketType
import unnamed.BucketsData

class BucketComparator(private val buckets: BucketsData) : Comparator<UiBucketType> {
    override fun compare(o1: UiBucketType, o2: UiBucketType): Int {
        return (!buckets.getByType(o2).isEmpty()).compareTo(!buckets.getByType(o1).isEmpty())
    }
}
