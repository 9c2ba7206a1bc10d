/*
 * Fills a FlashcardPagerFragment's four dependency fields. The constructor and create only keep
 * the providers; injectMembers resolves each one with get when it is called and writes it through
 * a static setter. Each setter assigns one package-visible field directly, so a caller can also
 * set a single field alone, as the typing fragment's injector does with the base exercise setters.
 */
package com.pelbeza.android.old_ui.exercise.viewpager;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.domain.IdlingResourceHolder;
import com.pelbeza.android.presentation.course.exercise.GenericExercisePresenter;
import com.pelbeza.android.repository.profile.data_source.SessionPreferencesDataSource;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FlashcardPagerFragment_MembersInjector implements MembersInjector<FlashcardPagerFragment> {
    private final Provider<Language> interfaceLanguage;
    private final Provider<GenericExercisePresenter> genericExercisePresenter;
    private final Provider<IdlingResourceHolder> idlingResourceHolder;
    private final Provider<SessionPreferencesDataSource> sessionPreferences;

    public FlashcardPagerFragment_MembersInjector(Provider<Language> interfaceLanguage, Provider<GenericExercisePresenter> genericExercisePresenter, Provider<IdlingResourceHolder> idlingResourceHolder, Provider<SessionPreferencesDataSource> sessionPreferences) {
        this.interfaceLanguage = interfaceLanguage;
        this.genericExercisePresenter = genericExercisePresenter;
        this.idlingResourceHolder = idlingResourceHolder;
        this.sessionPreferences = sessionPreferences;
    }

    /**
     * Returns a new injector over the same providers; no instance is shared between calls.
     */
    public static MembersInjector<FlashcardPagerFragment> create(Provider<Language> interfaceLanguage, Provider<GenericExercisePresenter> genericExercisePresenter, Provider<IdlingResourceHolder> idlingResourceHolder, Provider<SessionPreferencesDataSource> sessionPreferences) {
        return new FlashcardPagerFragment_MembersInjector(interfaceLanguage, genericExercisePresenter, idlingResourceHolder, sessionPreferences);
    }

    /**
     * Each call asks every provider again, so injecting a fragment twice may hand it new objects,
     * depending on each provider's scope.
     */
    public void injectMembers(FlashcardPagerFragment instance) {
        injectInterfaceLanguage(instance, this.interfaceLanguage.get());
        injectGenericExercisePresenter(instance, this.genericExercisePresenter.get());
        injectIdlingResourceHolder(instance, this.idlingResourceHolder.get());
        injectSessionPreferences(instance, this.sessionPreferences.get());
    }

    /**
     * No null check: a null argument simply leaves the field null.
     */
    public static void injectInterfaceLanguage(FlashcardPagerFragment instance, Language interfaceLanguage) {
        instance.interfaceLanguage = interfaceLanguage;
    }

    public static void injectGenericExercisePresenter(FlashcardPagerFragment instance, GenericExercisePresenter genericExercisePresenter) {
        instance.genericExercisePresenter = genericExercisePresenter;
    }

    public static void injectIdlingResourceHolder(FlashcardPagerFragment instance, IdlingResourceHolder idlingResourceHolder) {
        instance.idlingResourceHolder = idlingResourceHolder;
    }

    public static void injectSessionPreferences(FlashcardPagerFragment instance, SessionPreferencesDataSource sessionPreferences) {
        instance.sessionPreferences = sessionPreferences;
    }
}
