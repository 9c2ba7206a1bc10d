package unnamed

import com.facebook.shimmer.ShimmerFrameLayout

/**
 * Starts and stops the shimmer of several layouts together.
 */
class ShimmerGroup(vararg val shimmerLayouts: ShimmerFrameLayout) {

    fun start() {
        shimmerLayouts.forEach { it.startShimmerAnimation() }
    }

    fun stop() {
        shimmerLayouts.forEach { it.stopShimmerAnimation() }
    }
}
