package unnamed

data class StudyDay(
    val date: xj9,
    val done: Boolean
) {
    /**
     * Prints with the label Day rather than the class name, e.g. Day(date=..., done=true).
     */
    override fun toString(): String {
        return "Day(date=$date, done=$done)"
    }

}
