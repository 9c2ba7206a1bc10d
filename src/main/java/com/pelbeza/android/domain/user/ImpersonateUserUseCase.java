/*
 * Turns a user id into an observable from the user repository's impersonation call, with the
 * post-execution thread handed to the ObservableUseCase base. InteractionArgument carries the id
 * in, and buildUseCaseObservable unpacks it and returns the repository's stream.
 */
package com.pelbeza.android.domain.user;

import com.pelbeza.android.domain.BaseInteractionArgument;
import com.pelbeza.android.domain.ObservableUseCase;
import com.pelbeza.android.domain.PostExecutionThread;
import com.pelbeza.android.repository.profile.UserRepository;

import io.reactivex.Observable;

public class ImpersonateUserUseCase extends ObservableUseCase<String, ImpersonateUserUseCase.InteractionArgument> {
   public final UserRepository userRepository;

   public ImpersonateUserUseCase(PostExecutionThread postExecutionThread, UserRepository userRepository) {
      super(postExecutionThread);
      this.userRepository = userRepository;
   }

   @Override
   public Observable<String> buildUseCaseObservable(ImpersonateUserUseCase.InteractionArgument input) {
      // The repository stream is returned unchanged, so its emissions and errors are what
      // subscribers see.
      return this.userRepository.impersonateUser(input.getUserId());
   }

   public static class InteractionArgument extends BaseInteractionArgument {
      public final String userId;

      public InteractionArgument(String userId) {
         this.userId = userId;
      }

      public String getUserId() {
         return this.userId;
      }
   }
}
