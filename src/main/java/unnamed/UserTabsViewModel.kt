/*
 * Caches one observable per user id for the profile and for each of three tabs, created on first
 * request so views can observe before data arrives. updateWith sends a profile and its tabs to
 * those observables. It posts only on change and never replaces loaded content with unloaded
 * content. hasAllInfoFor checks that friends and all tabs hold content.
 */
package unnamed

import androidx.lifecycle.LiveData

class UserTabsViewModel : CloseableCache() {
    private val userProfiles = mutableMapOf<String, ObservableLiveData<UserProfile>>()
    private val progressTabs = mutableMapOf<String, ObservableLiveData<TabState.ProgressTab>>()
    private val exerciseTabs = mutableMapOf<String, ObservableLiveData<TabState.ExerciseTab>>()
    private val correctionTabs = mutableMapOf<String, ObservableLiveData<TabState.CorrectionTab>>()

    fun userProfileLiveData(id: String): LiveData<UserProfile> {
        // getOrPut returns the same instance on later calls, so an early observer still receives
        // what updateWith posts.
        return userProfiles.getOrPut(id, { ObservableLiveData() })
    }

    fun progressLiveData(id: String): LiveData<TabState.ProgressTab> {
        return progressTabs.getOrPut(id, { ObservableLiveData() })
    }

    fun exerciseLiveData(id: String): LiveData<TabState.ExerciseTab> {
        return exerciseTabs.getOrPut(id, { ObservableLiveData() })
    }

    fun correctionLiveData(id: String): LiveData<TabState.CorrectionTab> {
        return correctionTabs.getOrPut(id, { ObservableLiveData() })
    }

    /**
     * The model string is used as the user id key.
     */
    fun showLoadingState(model: String) {
        exerciseTabs.getOrPut(model, { ObservableLiveData() }).postValue(TabState.ExerciseTab(Result.Empty))
    }

    override fun onCleared() {
        super.onCleared()
        userProfiles.clear()
        progressTabs.clear()
        exerciseTabs.clear()
        correctionTabs.clear()
    }

    fun updateWith(model: UserProfile) {
        updateUserProfile(userProfiles.getOrPut(model.id, { ObservableLiveData() }), model)
        // Only the first tab of each type is used; with none, the observable keeps its value.
        updateTab(progressTabs.getOrPut(model.id, { ObservableLiveData() }), model.tabs.filterIsInstance<TabState.ProgressTab>().firstOrNull())
        updateTab(exerciseTabs.getOrPut(model.id, { ObservableLiveData() }), model.tabs.filterIsInstance<TabState.ExerciseTab>().firstOrNull())
        updateTab(correctionTabs.getOrPut(model.id, { ObservableLiveData() }), model.tabs.filterIsInstance<TabState.CorrectionTab>().firstOrNull())

    }

    private fun updateUserProfile(liveData: ObservableLiveData<UserProfile>, model: UserProfile) {
        if (liveData.value == null)  {
            liveData.postValue(model)
        } else {
            // Keep the already loaded friends when the new model has none loaded
            val updateFriends = liveData.value != model
                    && liveData.value?.header?.friends is Result.Content
                    && model.header.friends !is Result.Content
            // Example: stored friends are Result.Content and the new model has Result.Loading, so
            // the new model is posted with the stored friends.
            if (updateFriends) {
                liveData.postValue(model.copy(header = model.header.copy(friends = liveData.value!!.header.friends)))
            } else if (liveData.value != model) {
                liveData.postValue(model)
            }
        }
    }

    /**
     * A missing observable, or one with no value yet, counts as Result.Loading.
     */
    private fun collectTabContents(tabs: List<ObservableLiveData<out TabState>?>): List<Result<*>> {
        return tabs.map {
            when (val tab = it?.value) {
                is TabState.ProgressTab -> {
                    tab.stats
                }
                is TabState.ExerciseTab -> {
                    tab.exercises
                }
                is TabState.CorrectionTab -> {
                    tab.exercises
                }
                else -> {
                    Result.Loading
                }
            }
        }
    }

    private fun hasContent(tab: TabState?): Boolean {
        return when (tab) {
            is TabState.ProgressTab -> {
                tab.stats is Result.Content
            }
            is TabState.ExerciseTab -> {
                tab.exercises is Result.Content
            }
            is TabState.CorrectionTab -> {
                tab.exercises is Result.Content
            }
            else -> {
                false
            }
        }
    }

    fun hasAllInfoFor(userId: String): Boolean {
        val hasFriends = userProfiles[userId]?.value?.header?.friends is Result.Content
        // Example: a progress tab with content but no correction observable yet gives false.
        val hasAllTabs = listOf(
            progressTabs[userId],
            exerciseTabs[userId],
            correctionTabs[userId]
        ).all { it != null } && collectTabContents(listOf(
            progressTabs[userId],
            exerciseTabs[userId],
            correctionTabs[userId]
        )).all { it is Result.Content }
        return hasFriends && hasAllTabs
    }

    private fun <T: TabState> updateTab(liveData: ObservableLiveData<T>, new: T?) {
        if (new == null) return

        // Loaded content is not replaced by a state without content
        if (hasContent(liveData.value) && !hasContent(new)) {
            return
        }

        // Data class equality compares the wrapped Result, so an identical tab is not reposted.
        if (liveData.value == new) {
            return
        }

        liveData.postValue(new)
    }
}
