/*
 * Function reference object that holds a UserRepository and, when invoked, calls its
 * loadLastLearningLanguage with no arguments. getName, getOwner and getSignature describe the
 * referenced method for Kotlin reflection, while invoke performs the call on the stored receiver.
 * It supplies the first step of the favourite-status chain once wrapped in a Callable adapter.
 */
package com.pelbeza.android.domain.exercise.showentity;

import com.pelbeza.android.domain_model.course.Language;
import com.pelbeza.android.repository.profile.UserRepository;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KDeclarationContainer;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Reflection;

/**
 * Function reference to {@link UserRepository#loadLastLearningLanguage()}.
 */
final class ChangeEntityFavouriteStatusUseCase$buildUseCaseObservable$1 extends FunctionReference implements Function0 {

    ChangeEntityFavouriteStatusUseCase$buildUseCaseObservable$1(UserRepository repository) {
        // Arity 0 matches Function0, and the repository becomes the receiver that invoke casts
        // back to UserRepository.
        super(0, repository);
    }

    @Override
    public final String getName() {
        return "loadLastLearningLanguage";
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(UserRepository.class);
    }

    @Override
    public final String getSignature() {
        return "loadLastLearningLanguage()Lcom/pelbeza/android/common/course/enums/Language;";
    }

    @Override
    public final Language invoke() {
        try {
            return ((UserRepository) this.receiver).loadLastLearningLanguage();
        } catch (Throwable error) {
            // Any throwable from the repository, checked or not, propagates as is. Under
            // fromCallable it reaches subscribers as onError.
            throw rethrow(error);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
