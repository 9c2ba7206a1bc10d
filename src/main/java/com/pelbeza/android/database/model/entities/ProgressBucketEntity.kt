/*
 * Pairs a Language with a bucket string in an immutable data class.
 */
package com.pelbeza.android.database.model.entities

import com.pelbeza.android.domain_model.course.Language

data class ProgressBucketEntity(
    val language: Language,
    val bucket: String
)
