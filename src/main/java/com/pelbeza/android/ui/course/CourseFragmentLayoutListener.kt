/*
 * Shows the leaderboard spotlight after the view's first layout pass and then unregisters itself,
 * so it runs once. Its click calls leagueButtonClicked, and nothing is shown if the fragment is no
 * longer added.
 */
package com.pelbeza.android.ui.course

import android.view.View
import android.view.ViewTreeObserver

class CourseFragmentLayoutListener(
    private val view: View,
    private val fragment: CourseFragment,
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        if (fragment.isAdded) {
            fragment.leaderboardToolbarViewResolver.createSpotlightView(
                fragment.requireActivity(),
                view,
                fragment.layoutInflater,
            ) {
                fragment.coursePresenter.leagueButtonClicked()
            }
        }
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
}
