@file:JvmName("ViewBindings")
package unnamed

import android.app.Activity
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Property delegates that find a view by id the first time it is read and keep it: the view of a
 * custom view, an activity, a fragment (its view, so read it from onViewCreated on; a new view of
 * the fragment is searched again) or a list row.
 * A missing view throws, naming the property.
 */
fun <V : View> View.bindView(id: Int): ReadOnlyProperty<View, V> = required(id) { findViewById(it) }

fun <V : View> Activity.bindView(id: Int): ReadOnlyProperty<Activity, V> = required(id) { findViewById(it) }

fun <V : View> DialogFragment.bindView(id: Int): ReadOnlyProperty<DialogFragment, V> =
    required(id) { dialog?.findViewById<View>(it) ?: view?.findViewById(it) }

fun <V : View> Fragment.bindView(id: Int): ReadOnlyProperty<Fragment, V> = required(id, { it.view }) { view?.findViewById(it) }

fun <V : View> RecyclerView.ViewHolder.bindView(id: Int): ReadOnlyProperty<RecyclerView.ViewHolder, V> =
    required(id) { itemView.findViewById(it) }

@Suppress("UNCHECKED_CAST")
private fun <T, V : View> T.required(id: Int, root: (T) -> View? = { null }, finder: T.(Int) -> View?): ReadOnlyProperty<T, V> =
    LazyView(root) { owner: T, property ->
        (owner.finder(id) ?: throw IllegalStateException("View ID $id for '${property.name}' not found.")) as V
    }

private class LazyView<T, V>(private val root: (T) -> View?, private val initializer: (T, KProperty<*>) -> V) : ReadOnlyProperty<T, V> {
    private var value: Any? = NONE
    private var valueRoot: View? = null

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: T, property: KProperty<*>): V {
        val current = root(thisRef)
        if (value === NONE || (current != null && current !== valueRoot)) {
            value = initializer(thisRef, property)
            valueRoot = current
        }
        return value as V
    }

    private object NONE
}
