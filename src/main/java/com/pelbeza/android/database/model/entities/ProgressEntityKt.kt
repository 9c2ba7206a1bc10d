@file:JvmName("ProgressEntityKt")

package com.pelbeza.android.database.model.entities

import com.pelbeza.android.domain_model.course.Language

// The entity id is the remote id suffixed with the normalized language
@JvmOverloads
fun createProgressEntity(language: Language, remoteId: String, defaultValue: Double = 0.0, repeated: Boolean = false) = ProgressEntity(
    id = "${remoteId}_${language.toNormalizedString()}",
    language = language,
    componentId = remoteId,
    cachedProgress = defaultValue,
    repeated = repeated
)
