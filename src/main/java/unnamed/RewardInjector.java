package unnamed;

/**
 * Interface to inject the {@link TranslationExerciseFragment}
 */
public interface RewardInjector extends Injector<TranslationExerciseFragment> {
  /**
   * Builder for the {@link RewardInjector} component
   */
  interface Builder extends Injector.Factory<TranslationExerciseFragment> {

  }
}
