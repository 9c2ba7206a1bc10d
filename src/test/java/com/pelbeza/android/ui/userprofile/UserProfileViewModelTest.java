/*
 * Feeds UserProfileViewModel successive UserProfile updates and checks two rules. Progress stats
 * already loaded are kept when a later update brings the progress tab back as loading.
 * hasAllInfoFor is true only once the friends and every tab hold content. All profiles are built
 * for user "42", the id the view model is queried with.
 */
package com.pelbeza.android.ui.userprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.pelbeza.android.common.Lce;
import com.pelbeza.android.common.profile.model.Avatar;
import com.pelbeza.android.common.profile.model.Friendship;
import com.pelbeza.android.common.profile.model.UserProfile;
import com.pelbeza.android.common.profile.model.UserProfileHeader;
import com.pelbeza.android.common.profile.model.UserProfileTabPage;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserProfileViewModelTest {

    /**
     * Builds the header for user "42" with the given friends Lce; the raw casts let one helper
     * take an Lce of any type.
     */
    private static UserProfile profile(Lce<?> friends, List<UserProfileTabPage> tabs) {
        UserProfileHeader header = new UserProfileHeader("42", 0, "Ana", null, null, true,
                new Avatar("", "", false), Collections.emptyList(), Collections.emptyList(),
                (Lce) friends, 0, Friendship.NOT_APPLICABLE, true);
        return new UserProfile(header, tabs);
    }

    @Test
    public void loadedStatsAreNotReplacedByALaterLoadingTab() {
        UserProfileViewModel viewModel = new UserProfileViewModel();
        Lce.Content<List<Object>> stats = new Lce.Content<>(Collections.emptyList());
        // The first update carries friends still Loading and a progress tab whose stats have
        // content.
        viewModel.updateWith(profile(Lce.Loading.INSTANCE, Collections.singletonList(new UserProfileTabPage.ProgressTab((Lce) stats))));
        viewModel.updateWith(profile(Lce.Loading.INSTANCE, Collections.singletonList(new UserProfileTabPage.ProgressTab(Lce.Loading.INSTANCE))));

        // The stats are still the earlier Content, even after an update whose progress tab is
        // Loading.
        assertEquals(stats, viewModel.progressLiveData("42").getValue().getStats());
        // Friends were Loading in both updates, so the view model does not yet have all info.
        assertFalse(viewModel.hasAllInfoFor("42"));
    }

    @Test
    public void allInfoOnceFriendsAndEveryTabHaveContent() {
        UserProfileViewModel viewModel = new UserProfileViewModel();
        // One raw Content instance is shared by the friends and the three tabs, so every part
        // counts as loaded.
        Lce.Content content = new Lce.Content<>(Collections.emptyList());
        viewModel.updateWith(profile(content, Arrays.asList(new UserProfileTabPage.ProgressTab(content),
                new UserProfileTabPage.ExerciseTab(content), new UserProfileTabPage.CorrectionTab(content))));

        assertTrue(viewModel.hasAllInfoFor("42"));
    }
}
