/*
 * Merges two loaded values by returning the Configuration unchanged and discarding the
 * CourseConfig.
 */
package unnamed

internal class ConfigZipper : ao8<Configuration, CourseConfig, Configuration> {

    override fun apply(config: Configuration, removeThis: CourseConfig): Configuration {
        return config
    }
}
