/*
 * Bundles a list of Environment2 values with a list of branch names.
 */
package unnamed

data class EnvironmentsHolder(
        val environments: List<Environment2>,
        val branches: List<String>
)
