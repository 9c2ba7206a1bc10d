/*
 * Holds a component class string and a nullable updated value, both with defaults.
 */
package unnamed

data class RemoteProgress(val component_class: String = "", val updated: Long? = null)
