/*
 * Describes an empty-state screen: an optional custom view, title and subtitle texts, an icon
 * given by resource id or by URL, and button text with its action.
 */
package unnamed

import android.view.View

data class EmptyStateConfig(val viewCustom: View? = null,
                                     val title: String? = null,
                                     val subTitle: String? = null,
                                     val buttonText: String? = null,
                                     val iconRscId: Int? = null,
                                     val iconUrl: String? = null,
                                     var buttonAction: (() -> Unit)? = null)
