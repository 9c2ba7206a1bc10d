package unnamed

/**
 * Orders StudyDay values ascending by their date's compareTo.
 */
object DateComparator : Comparator<StudyDay> {
    override fun compare(lhs: StudyDay, rhs: StudyDay) = lhs.date.compareTo(rhs.date)
}
