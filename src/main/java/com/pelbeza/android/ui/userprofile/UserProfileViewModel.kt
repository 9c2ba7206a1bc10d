/*
 * Holds per-user LiveData for a profile and its three tab pages, keyed by user id in four maps.
 * Screens get a LiveData from the getters, which create an empty holder on first use, and
 * updateWith later fills those same holders from a fresh UserProfile. Updates are filtered so that
 * loaded data is not replaced by a version that has not loaded, and equal values are not set
 * again. hasAllInfoFor reports whether the friends list and all three tabs have content.
 */
package com.pelbeza.android.ui.userprofile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.pelbeza.android.common.Lce
import com.pelbeza.android.common.profile.model.UserProfile
import com.pelbeza.android.common.profile.model.UserProfileTabPage

class UserProfileViewModel : ViewModel() {
    private val userProfiles = mutableMapOf<String, MutableLiveData<UserProfile>>()
    private val progressTabs = mutableMapOf<String, MutableLiveData<UserProfileTabPage.ProgressTab>>()
    private val exerciseTabs = mutableMapOf<String, MutableLiveData<UserProfileTabPage.ExerciseTab>>()
    private val correctionTabs = mutableMapOf<String, MutableLiveData<UserProfileTabPage.CorrectionTab>>()

    fun updateWith(model: UserProfile) {
        // Assigning LiveData.value must happen on the main thread, so updateWith must be called
        // there. A tab type missing from model.tabs yields null, which setTabPage ignores, so the
        // previous tab value stays.
        setUserProfile(userProfiles.getOrPut(model.id) { MutableLiveData() }, model)
        setTabPage(progressTabs.getOrPut(model.id) { MutableLiveData() }, model.tabs.filterIsInstance<UserProfileTabPage.ProgressTab>().firstOrNull())
        setTabPage(exerciseTabs.getOrPut(model.id) { MutableLiveData() }, model.tabs.filterIsInstance<UserProfileTabPage.ExerciseTab>().firstOrNull())
        setTabPage(correctionTabs.getOrPut(model.id) { MutableLiveData() }, model.tabs.filterIsInstance<UserProfileTabPage.CorrectionTab>().firstOrNull())
    }

    /**
     * Returns false if the profile or any tab has no value yet, because collectStats maps a null
     * tab value to Lce.Error.
     */
    fun hasAllInfoFor(userId: String) =
            userProfiles[userId]?.value?.header?.friends is Lce.Content &&
                    listOf(progressTabs[userId], exerciseTabs[userId], correctionTabs[userId]).all { it != null } &&
                    collectStats(listOf(progressTabs[userId], exerciseTabs[userId], correctionTabs[userId])).all { it is Lce.Content }

    private fun collectStats(stats: List<MutableLiveData<out UserProfileTabPage>?>): List<Lce<*>> {
        return stats.map {
            when (val content = it?.value) {
                is UserProfileTabPage.ProgressTab -> content.stats
                is UserProfileTabPage.ExerciseTab -> content.exercises
                is UserProfileTabPage.CorrectionTab -> content.exercises
                null -> Lce.Error
            }
        }
    }

    /**
     * getOrPut gives every caller for the same id the same holder, so observers registered before
     * updateWith still receive its values.
     */
    fun progressLiveData(id: String): LiveData<UserProfileTabPage.ProgressTab> {
        return progressTabs.getOrPut(id) { MutableLiveData() }
    }

    fun exerciseLiveData(id: String): LiveData<UserProfileTabPage.ExerciseTab> {
        return exerciseTabs.getOrPut(id) { MutableLiveData() }
    }

    fun correctionLiveData(id: String): LiveData<UserProfileTabPage.CorrectionTab> {
        return correctionTabs.getOrPut(id) { MutableLiveData() }
    }

    fun userProfileLiveData(id: String): LiveData<UserProfile> {
        return userProfiles.getOrPut(id) { MutableLiveData() }
    }

    // This method makes sure a new profile doesn't erase existing friend's info
    private fun setUserProfile(userProfileLiveData: MutableLiveData<UserProfile>, userProfileSyncData: UserProfile?) {
        // An empty holder takes the incoming value as it is. Otherwise a null or equal incoming
        // value changes nothing. When the stored friends are Content and the incoming friends are
        // not, the new profile is kept but its header carries the old friends.
        if (userProfileLiveData.value == null) {
            userProfileLiveData.value = userProfileSyncData
        } else if (userProfileLiveData.value != userProfileSyncData && userProfileSyncData != null) {
            val existingData = userProfileLiveData.value
            if (existingData?.header?.friends is Lce.Content && userProfileSyncData.header.friends !is Lce.Content) {
                userProfileLiveData.value = userProfileSyncData.copy(header = userProfileSyncData.header
                        .copy(friends = userProfileLiveData.value!!.header.friends))
            } else {
                userProfileLiveData.value = userProfileSyncData
            }
        }
    }

    private fun <T : UserProfileTabPage> setTabPage(tabPageLiveData: MutableLiveData<T>, stateProgress: T?) {
        stateProgress ?: return
        // Example: a stored ProgressTab whose stats are Content is kept when the incoming stats
        // are not Content. If both are Content, the newer one replaces the old unless they are
        // equal.
        if (tabPageLiveData.value.hasLoadedContent() && !stateProgress.hasLoadedContent()) return
        if (tabPageLiveData.value == stateProgress) return
        tabPageLiveData.value = stateProgress
    }

    /**
     * Each tab's main Lce decides whether it counts as loaded. A missing value counts as not
     * loaded, so any non-null first value is accepted.
     */
    private fun UserProfileTabPage?.hasLoadedContent(): Boolean {
        return when (this) {
            null -> false
            is UserProfileTabPage.ProgressTab -> stats is Lce.Content
            is UserProfileTabPage.ExerciseTab -> exercises is Lce.Content
            is UserProfileTabPage.CorrectionTab -> exercises is Lce.Content
        }
    }

    override fun onCleared() {
        super.onCleared()
        userProfiles.clear()
        progressTabs.clear()
        exerciseTabs.clear()
        correctionTabs.clear()
    }
}
