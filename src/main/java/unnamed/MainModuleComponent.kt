/*
 * Exposes the ApplicationComponent through the application context, which must implement
 * ComponentProvider.
 */
package unnamed

import android.content.Context

val Context.mainModuleComponent: ApplicationComponent
    get() = (applicationContext as ComponentProvider).get(ApplicationComponent::class.java)
