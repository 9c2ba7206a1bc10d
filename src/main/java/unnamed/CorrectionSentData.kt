/*
 * Holds the id of a sent correction together with the points it earned.
 */
package unnamed

data class CorrectionSentData(var id: Int, var pointsEarned: Int)
