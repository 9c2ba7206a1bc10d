/*
 * Runs a screen for choosing a backend environment and branch. onViewCreated shows loading and
 * starts the load use case; onEnvironmentsLoaded and onEnvironmentsLoadFailed hide the loading
 * state again. A successful load resolves the current environment and branch, saves both to
 * session preferences and fills the view. Later user changes go straight to session preferences
 * and call view.updateApp only while custom staging is on. currentEnvironment and currentBranch
 * keep the values resolved at load, and shouldRestartApplication compares them with what
 * preferences hold now.
 */
package unnamed

import com.pelbeza.android.basepresentation.BasePresenter
import com.pelbeza.android.common.environment.model.Environment
import com.pelbeza.android.common.environment.model.EnvironmentsHolder
import com.pelbeza.android.domain.BaseInteractionArgument
import com.pelbeza.android.domain.PelbezaCompositeSubscription
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource

class EnvironmentsPresenter(compositeSubscription: PelbezaCompositeSubscription,
                            private val view: EnvironmentsView,
                            private val loadEnvironmentsView: LoadEnvironmentsView,
                            private val sessionPreferences: SessionPreferencesDataSource,
                            private val loadEnvironmentsUseCase: LoadEnvironmentsUseCase) : BasePresenter(compositeSubscription) {

    /**
     * Null until onEnvironmentsLoaded runs; while it is null, isEnvironmentChanged reports no
     * change.
     */
    private var currentEnvironment: Environment? = null
    /**
     * Holds DEFAULT_BRANCH until a load resolves the real branch.
     */
    private var currentBranch: String = DEFAULT_BRANCH

    fun onViewCreated() {
        view.showLoading()
        addSubscription(loadEnvironmentsUseCase.execute(LoadEnvironmentsObserver(loadEnvironmentsView), BaseInteractionArgument()))
    }

    fun onCustomEnvironmentStateChanged(enabled: Boolean) {
        sessionPreferences.setCustomStagingEnabled(enabled)

        if (enabled) {
            view.showEnvironments()
            view.updateApp()
        } else {
            view.hideEnvironments()
            view.restoreDefaultApp()
        }
    }

    fun onEnvironmentChanged(environment: Environment) {
        sessionPreferences.setSelectedEnvironment(environment)
        updateAppIfCustom()
    }

    fun onBranchChanged(selectedBranch: String) {
        sessionPreferences.setSelectedBranch(selectedBranch)
        updateAppIfCustom()
    }


    fun onShowNotReadyContentStateChanged(enabled: Boolean) {
        sessionPreferences.saveShowNotReadyContent(enabled)
    }

    fun onShowShowAllGrammarItemsStateChanged(enabled: Boolean) {
        sessionPreferences.setGrammarReviewFlagEnabled(enabled)
    }

    /**
     * True when preferences now hold a different environment, or a non-empty branch that differs
     * from the one resolved at load.
     */
    fun shouldRestartApplication(): Boolean {
        return isEnvironmentChanged() || isBranchChanged()
    }

    fun onEnvironmentsLoadFailed() {
        view.hideLoading()
        view.showErrorLoadingEnvironments()
    }

    /**
     * Environment and branch are resolved first, and each writes its choice back to preferences
     * before the UI is populated.
     */
    fun onEnvironmentsLoaded(environmentsInfo: LoadEnvironmentsUseCase.EnvironmentsInfo) {
        view.hideLoading()
        currentEnvironment = resolveEnvironment(environmentsInfo)
        currentBranch = resolveBranch(environmentsInfo)

        val environmentsHolder: EnvironmentsHolder = environmentsInfo.environmentsHolder
        val customStagingEnabled: Boolean = environmentsInfo.isCustomStagingEnabled

        if (customStagingEnabled) {
            view.showEnvironments()
        } else {
            view.hideEnvironments()
        }

        val shouldShowNotReadyContent: Boolean = sessionPreferences.shouldShowNotReadyContent()
        val shouldShowAllGrammarItems: Boolean = sessionPreferences.grammarReviewFlagEnabled()

        view.populateUI(environmentsHolder, currentEnvironment, currentBranch, customStagingEnabled, shouldShowNotReadyContent, shouldShowAllGrammarItems)
    }

    private fun resolveBranch(environmentsInfo: LoadEnvironmentsUseCase.EnvironmentsInfo): String {
        val selectedBranch = environmentsInfo.selectedBranch

        // A blank saved branch, empty or whitespace only, falls back to the default. For example,
        // "  " with branches ["Develop", "main"] gives "Develop".
        val branch = if (selectedBranch.isBlank()) {
            findDefaultBranch(environmentsInfo.environmentsHolder.branches)
        } else {
            selectedBranch
        }

        // Writes the resolved branch back so that isBranchChanged starts from a matching value.
        sessionPreferences.setSelectedBranch(branch)

        return branch
    }

    private fun findDefaultBranch(branches: List<String>): String {
        // The match ignores case, so "Develop" counts, and the listed name is what gets
        // returned.
        val defaultBranch = branches.firstOrNull { branch -> branch.toLowerCase() == DEFAULT_BRANCH }
        // Without a develop match, the first listed branch is used; an empty list throws
        // IndexOutOfBoundsException.
        return defaultBranch ?: branches[0]
    }

    private fun resolveEnvironment(environmentsInfo: LoadEnvironmentsUseCase.EnvironmentsInfo): Environment?  {
        var environment: Environment? = environmentsInfo.selectedEnvironment
        // With no saved environment, the first listed one is taken. This method also assigns
        // currentEnvironment itself, and the caller then overwrites it with the same value.
        if (environment == null) {
            environment = firstEnvironment(environmentsInfo.environmentsHolder.environments)
            currentEnvironment = environment
        }

        sessionPreferences.setSelectedEnvironment(environment)

        return environment
    }

    private fun firstEnvironment(environments: List<Environment>): Environment {
        // Throws IndexOutOfBoundsException if the list is empty.
        return environments[0]
    }

    private fun updateAppIfCustom() {
        if (sessionPreferences.isCustomStagingEnabled()) {
            view.updateApp()
        }
    }

    private fun isBranchChanged(): Boolean {
        val sessionPreferencesSelectedBranch: String? = sessionPreferences.getSelectedBranch()
        // A null or empty saved branch never counts as a change.
        return (
            !sessionPreferencesSelectedBranch.isNullOrEmpty() && sessionPreferencesSelectedBranch != currentBranch)
    }

    private fun isEnvironmentChanged(): Boolean {
        return (
            currentEnvironment != null && sessionPreferences.getSelectedEnvironment() != currentEnvironment)
    }

    companion object {
        const val DEFAULT_BRANCH = "develop"
    }
}
