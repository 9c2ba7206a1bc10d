/*
 * Gathers every view and callback role of the bottom bar host into one type, so a single activity
 * can be handed to anything that expects one of them.
 */
package com.pelbeza.android.ui.bottombar;

import com.pelbeza.android.notification.ActivityWithNotifications;
import com.pelbeza.android.presentation.course.navigation.FirstPageView;
import com.pelbeza.android.presentation.help_others.SocialView;
import com.pelbeza.android.presentation.navigation.LoadBottomBarPagesView;
import com.pelbeza.android.presentation.navigation.OpenExerciseDetailsCallback;
import com.pelbeza.android.presentation.navigation.OpenFriendListCallback;
import com.pelbeza.android.presentation.navigation.OpenStudyPlanInterstitialView;
import com.pelbeza.android.presentation.navigation.OpenUserProfileCallback;
import com.pelbeza.android.presentation.profile.SocialPictureChooserListener;
import com.pelbeza.android.ui.common.view.PelbezaBottomNavigationView;

/**
 * Declares no methods of its own; a concrete implementer must supply every method of the eleven
 * parent interfaces.
 */
public interface BottomBarCallbacks extends ActivityWithNotifications, FirstPageView, SocialView, LoadBottomBarPagesView, OpenExerciseDetailsCallback, OpenFriendListCallback, OpenStudyPlanInterstitialView, OpenUserProfileCallback, SocialPictureChooserListener, BottomBarFragment.OnFragmentInteractionListener, PelbezaBottomNavigationView.OnNavigationItemSelectedListener {

}
