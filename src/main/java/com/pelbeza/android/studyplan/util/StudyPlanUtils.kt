/*
 * Serializes a day-to-flag map into a JSON-like object string keyed by lowercase day names, such
 * as {"monday":true,"friday":false}.
 */
package com.pelbeza.android.studyplan.util

import org.threeten.bp.DayOfWeek
import java.util.Locale

fun Map<DayOfWeek, Boolean>.toEventString() = buildString {
    append("{")
    for ((key, value) in entries) {
        append("\"${key.toString().toLowerCase(Locale.US)}\"", ":", "$value", ",")
    }
    // drop the trailing comma
    if (entries.isNotEmpty()) {
        // The guard keeps the opening brace of an empty map, so an empty map yields {}.
        deleteCharAt(indices.last)
    }
    append("}")
}
