package unnamed;

public class ImpersonateUserUseCase extends UseCase<String, ImpersonateUserUseCase.ImpersonateUserInput> {
   public final UserRepository userRepository;

   public ImpersonateUserUseCase(PostExecutionThread postExecutionThread, UserRepository userRepository) {
      super(postExecutionThread);
      this.userRepository = userRepository;
   }

   @Override
   public Observable<String> buildUseCaseObservable(ImpersonateUserUseCase.ImpersonateUserInput input) {
      // Emits whatever the repository emits for this id. The input must be non-null because
      // getUserId is called on it.
      return this.userRepository.impersonateUser(input.getUserId());
   }

   /**
    * Carries only the id of the user to impersonate.
    */
   public static class ImpersonateUserInput extends BaseInteractionArgument {
      public final String userId;

      public ImpersonateUserInput(String userId) {
         this.userId = userId;
      }

      public String getUserId() {
         return this.userId;
      }
   }
}
