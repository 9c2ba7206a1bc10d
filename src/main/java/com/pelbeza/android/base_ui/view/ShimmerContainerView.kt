/*
 * Draws placeholder shimmer items, built from a layout resource and item count read from XML
 * attributes. If the count is above one, a RecyclerView repeats the layout that many times.
 * Otherwise the layout is inflated once directly. After the first layout, every ShimmerFrameLayout
 * in the tree is collected into one ShimmerGroup, which starts at once. The show, hide and stop
 * calls act on that group and do nothing to the animation until it exists.
 */
package com.pelbeza.android.base_ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.doOnLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import unnamed.ShimmerGroup
import com.pelbeza.android.R
import com.pelbeza.android.androidcommon.util.getChildren
import com.pelbeza.android.androidcommon.util.gone
import com.pelbeza.android.androidcommon.util.visible

class ShimmerContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var shimmerGroup: ShimmerGroup? = null
    private val shimmerLayouts: MutableList<ShimmerFrameLayout> = mutableListOf()

    init {
        val attributes = context.obtainStyledAttributes(
            attrs, R.styleable.ShimmerContainerView
        )

        // Falls back to 0 when the attribute is missing.
        val shimmerResourceId = attributes.getResourceId(R.styleable.ShimmerContainerView_shimerLayout, 0)
        // Ten placeholder items unless the XML says otherwise.
        val itemCount = attributes.getInteger(R.styleable.ShimmerContainerView_itemCount, 10)

        setupShimmer(shimmerResourceId, itemCount)
        // Recycled only after both values are read, since the TypedArray must not be used
        // afterwards.
        attributes.recycle()
    }

    fun setupShimmer(shimmerResourceId: Int, itemCount: Int) {
        val itemContainer = createItemContainer(itemCount, shimmerResourceId)

        // A list makes its item views only when it is laid out, so they are collected then.
        itemContainer.doOnLayout {
            itemContainer.collectShimmerLayouts()
            createShimmerGroup()
        }
    }

    /**
     * Before the first layout shimmerGroup is null, so only visibility changes here.
     */
    fun showShimmer() {
        shimmerGroup?.start()
        visible()
    }

    fun hideShimmer() {
        shimmerGroup?.stop()
        gone()
    }

    fun stopShimmer() {
        shimmerGroup?.stop()
    }

    fun createItemContainer(itemCount: Int, shimmerResourceId: Int): ViewGroup =
        if (itemCount > 1) {
            RecyclerView(context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.MATCH_PARENT
                )
                // The list scrolls in the same orientation as this LinearLayout.
                layoutManager = LinearLayoutManager(context, orientation, false)
                adapter = ShimmerAdapter(context, itemCount, shimmerResourceId)

                this@ShimmerContainerView.addView(this)
            }
            // Both branches return this container itself, because View.inflate with a root also
            // returns that root, so shimmer collection always starts from here.
            this
        } else {
            View.inflate(context, shimmerResourceId, this) as ViewGroup
        }

    /**
     * Recurses only into child ViewGroups that are not ShimmerFrameLayouts. Plain Views and the
     * inside of each shimmer layout are not searched, and results are appended to shimmerLayouts.
     */
    fun ViewGroup.collectShimmerLayouts() {
        val groupViews = getChildren().filterIsInstance<ViewGroup>()
        shimmerLayouts.addAll(groupViews.filterIsInstance<ShimmerFrameLayout>())
        groupViews.filter { it !is ShimmerFrameLayout }.forEach { it.collectShimmerLayouts() }
    }

    /**
     * The group starts at once, so shimmer runs from the first layout until stopShimmer or
     * hideShimmer.
     */
    fun createShimmerGroup() {
        // The spread passes each collected layout as a separate argument.
        shimmerGroup = ShimmerGroup(*shimmerLayouts.toTypedArray())
            .apply { start() }
    }

    class ShimmerAdapter(val context: Context, val size: Int, val layoutId: Int) :
        RecyclerView.Adapter<ShimmerAdapter.ShimmerViewHolder>() {
        /**
         * The same layout is repeated size times.
         */
        override fun getItemCount() = size

        /**
         * Items show only the inflated placeholder.
         */
        override fun onBindViewHolder(holder: ShimmerViewHolder, position: Int) {
            // Nothing to bind for a shimmer item
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShimmerViewHolder {
            val view = LayoutInflater.from(context).inflate(layoutId, parent, false)
            return ShimmerViewHolder(view)
        }

        inner class ShimmerViewHolder(view: View) : RecyclerView.ViewHolder(view)
    }

}
