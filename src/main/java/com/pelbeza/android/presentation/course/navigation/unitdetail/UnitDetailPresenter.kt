/*
 * Runs the unit detail screen. It loads a unit with its cached progress, refreshes that progress
 * on request, and either opens a clicked activity or shows a paywall. Each load reads the last
 * learning language from session preferences and pairs it with the interface language given at
 * construction to build a course argument. That argument is wrapped in a unit-level argument, and
 * the resulting subscription is handed to the base presenter. Results reach the view through the
 * subscriber objects rather than through this presenter. The initial load and activity opening
 * increment the idling resource counter before subscribing, but a progress refresh does not.
 */
package com.pelbeza.android.presentation.course.navigation.unitdetail

import com.pelbeza.android.basepresentation.BasePresenter
import com.pelbeza.android.common.course.enums.ComponentIcon
import com.pelbeza.android.common.course.enums.ComponentType
import com.pelbeza.android.domain_model.course.Language
import com.pelbeza.android.common.course.helper.CourseComponentIdentifier
import com.pelbeza.android.domain.PelbezaCompositeSubscription
import com.pelbeza.android.domain.IdlingResourceHolder
import com.pelbeza.android.domain.course.LoadCachedProgressForUnitUseCase
import com.pelbeza.android.domain.course.LoadUpdatedProgressForUnitUseCase
import com.pelbeza.android.domain.navigation.LoadActivityWithExerciseUseCase
import com.pelbeza.android.domain.navigation.LoadCourseUseCase
import com.pelbeza.android.presentation.course.navigation.ActivityRequestSubscriber
import com.pelbeza.android.repository.profile.UserRepository
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource

class UnitDetailPresenter(
    pelbezaCompositeSubscription: PelbezaCompositeSubscription,
    private val unitView: UnitDetailView,
    private val loadCachedProgressForUnitUseCase: LoadCachedProgressForUnitUseCase,
    private val loadUpdatedProgressForUnitUseCase: LoadUpdatedProgressForUnitUseCase,
    private val userRepository: UserRepository,
    private val loadActivityUseCase: LoadActivityWithExerciseUseCase,
    private val idlingResourceHolder: IdlingResourceHolder,
    private val sessionPreferencesDataSource: SessionPreferencesDataSource,
    private val interfaceLanguage: Language
) : BasePresenter(pelbezaCompositeSubscription) {

    /**
     * Starts the load before sending the viewed event, and both use the same unit and lesson ids.
     */
    fun onCreated(unitId: String, lessonId: String) {
        loadUnitWithProgress(unitId, lessonId)
        unitView.sendUnitDetailViewedEvent(unitId, lessonId)
    }

    /**
     * forceReload defaults to false and is passed only into the course argument, so normal calls
     * leave the choice of refetching to the use case.
     */
    fun loadUnitWithProgress(unitId: String, lessonId: String, forceReload: Boolean = false) {
        // The language is read again on every call, so a change saved between loads is picked up.
        // The same value goes to the subscriber, so the view receives the language that was
        // actually requested.
        val learningLanguage = sessionPreferencesDataSource.getLastLearningLanguage()
        val argument = LoadCourseUseCase.InteractionArgument(learningLanguage, interfaceLanguage, forceReload)
        val unitArgument = LoadCachedProgressForUnitUseCase.InteractionArgument(argument, lessonId, unitId)
        // The counter goes up before the subscription starts, and the holder is handed to the
        // subscriber along with the view.
        idlingResourceHolder.increment("Started Loading Unit")
        addSubscription(
            loadCachedProgressForUnitUseCase.execute(
                UnitWithProgressLoadedSubscriber(
                    unitView,
                    learningLanguage,
                    idlingResourceHolder
                ), unitArgument
            )
        )
    }

    /**
     * The interfaceLanguage parameter shadows the constructor property of the same name, so the
     * activity identifier is built from the caller's value.
     */
    fun onActivityClicked(
        activityId: String,
        accessAllowed: Boolean,
        componentType: ComponentType,
        interfaceLanguage: Language,
        isPaywallConversation: Boolean,
        returnDirectly: Boolean
    ) {
        val courseLanguage = sessionPreferencesDataSource.getLastLearningLanguage()
        // Blocked access always ends in a paywall. Only a paywall conversation passes the
        // conversation icon; every other case passes a null icon.
        if (!accessAllowed) {
            if (isPaywallConversation) {
                unitView.showPaywall(
                    courseLanguage,
                    activityId,
                    componentType,
                    ComponentIcon.CONVERSATION
                )
            } else {
                unitView.showPaywall(courseLanguage, activityId, componentType, null)
            }
        } else {
            // With access allowed, the activity is identified by its id, the session's learning
            // language and the passed interface language.
            openActivity(
                CourseComponentIdentifier(
                    activityId,
                    courseLanguage,
                    interfaceLanguage
                ), returnDirectly
            )
        }
    }

    /**
     * The parameter order here is lessonId then unitId, the reverse of loadUnitWithProgress. The
     * course argument is always built with forceReload false, and it goes to the updated-progress
     * use case rather than the cached one.
     */
    fun reloadProgress(lessonId: String, unitId: String) {
        val learningLanguage = sessionPreferencesDataSource.getLastLearningLanguage()
        val courseInteractionArg = LoadCourseUseCase.InteractionArgument(
            learningLanguage,
            interfaceLanguage,
            false
        )
        val unitArgument = LoadUpdatedProgressForUnitUseCase.InteractionArgument(
            courseInteractionArg,
            lessonId,
            unitId
        )
        addSubscription(
            loadUpdatedProgressForUnitUseCase.execute(
                UnitWithUpdatedProgressSubscriber(
                    unitView, learningLanguage
                ), unitArgument
            )
        )
    }

    fun saveHasSeenOnboarding(onboardingName: String) {
        userRepository.saveHasSeenOnboarding(onboardingName)
    }

    /**
     * returnDirectly is passed through unchanged to ActivityRequestSubscriber, together with the
     * idling holder incremented just before.
     */
    private fun openActivity(componentIdentifier: CourseComponentIdentifier, returnDirectly: Boolean) {
        idlingResourceHolder.increment("Opening component")
        addSubscription(
            loadActivityUseCase.execute(
                ActivityRequestSubscriber(
                    unitView,
                    idlingResourceHolder,
                    returnDirectly
                ),
                LoadActivityWithExerciseUseCase.InteractionArgument(componentIdentifier)
            )
        )
    }

    /**
     * The activity is saved before the unit.
     */
    fun saveLastAccessedUnitAndActivity(unitId: String, activityId: String) {
        userRepository.saveLastAccessedActivity(activityId)
        userRepository.saveLastAccessedUnit(unitId)
    }

}
