/*
 * Feature-flag checker built on an Experiment whose getFeatureFlagName always reports one fixed
 * name string set in the constructor.
 */
package unnamed;

public final class ForceApiFeatureFlag extends FeatureFlagChecker {

	public final String featureFlagName;

	public ForceApiFeatureFlag(Experiment experiment) {
		super(experiment);
		wz8.e(experiment, "experiment");
		this.featureFlagName = "force_api_pelbeza_feature_flag";
	}

	@Override
	public String getFeatureFlagName() {
		return this.featureFlagName;
	}
}
