/*
 * An experiment wrapper that counts as enabled for any code-block variant other than ORIGINAL and
 * reports a fixed experiment name.
 */
package unnamed;

import com.pelbeza.android.repository.ab_test.CodeBlockVariant;

/**
 * Gives access to the translation in comments experiment.
 */
public final class TranslationInCommentsExperiment extends BaseExperiment {
  public TranslationInCommentsExperiment(AbTestExperiment abTestExperiment) {
    super(abTestExperiment);
    // The null check follows the super call, so the base class receives the argument first.
    RuntimeChecks.checkParameterNotNull(abTestExperiment, "abTestExperiment");
  }

  public final boolean isEnabled() {
    return getCodeBlockVariant() != CodeBlockVariant.ORIGINAL;
  }

  @Override
  public String getExperimentName() {
    return EXPERIMENT_NAME;
  }

  private static final String EXPERIMENT_NAME = "translation in comments ab test";
}
