package unnamed

import androidx.appcompat.widget.SearchView
import io.reactivex.Observable

/**
 * The text of a SearchView as it changes, starting with the text it holds when subscribed to.
 * The friends list's search reads it.
 */
object SearchViewQueryObservable {

    @JvmStatic
    fun queryTextChanges(view: SearchView): Observable<CharSequence> = Observable.create { emitter ->
        view.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean = false

            override fun onQueryTextChange(newText: String): Boolean {
                if (!emitter.isDisposed) {
                    emitter.onNext(newText)
                }
                return true
            }
        })
        emitter.setCancellable { view.setOnQueryTextListener(null) }
        emitter.onNext(view.query)
    }
}
