/*
 * Renders a day-to-flag map as a JSON-like object string with quoted lowercase day names, for
 * example {MONDAY=true} becomes {"monday":true}.
 */
package unnamed

import org.threeten.bp.DayOfWeek
import java.util.Locale

fun Map<DayOfWeek, Boolean>.toEventString() = StringBuilder().let {
    it.append("{")
    for ((key, value) in this) {
        it.append('"').append(key.toString().toLowerCase(Locale.US)).append('"').append(":")
            .append(value.toString()).append(",")
    }
    // drop the trailing comma
    it.deleteCharAt(it.lastIndex)
    it.append("}")
}.toString()
