/*
 * Fetches ApplicationComponent from the application context, which must be a ComponentProvider.
 */
package unnamed

import android.content.Context
import com.pelbeza.android.base_di.ComponentProvider

val Context.appComponent: ApplicationComponent
    get() = (applicationContext as ComponentProvider).get(ApplicationComponent::class.java)
