/*
 * Models update-check results: no update, or a hard or soft update, each with an optional download
 * link.
 */
package unnamed

sealed class UpdateState {
    object NoUpdate : UpdateState()
    sealed class Update : UpdateState() {
        abstract val downloadLink: String?
        data class HardUpdate(override val downloadLink: String?) : Update()
        data class SoftUpdate(override val downloadLink: String?) : Update()
    }
}
