/*
 * Pairs a date with a done flag; toString prints it as Day.
 */
package unnamed

import org.threeten.bp.LocalDate

data class StudyDay(
    val date: LocalDate,
    val done: Boolean
) {
    override fun toString(): String {
        return "Day(date=$date, done=$done)"
    }

}
