package unnamed

/**
 * A fragment that handles the back key itself; onBackPressed returns true when it consumed it.
 */
interface BackPressHandler {
    fun onBackPressed(): Boolean
}
