/*
 * Holds one onboarding paywall feature row: its label, tooltip text, and left and right drawable
 * ids, which default to check and lock icons.
 */
package unnamed

data class OnboardingPaywallFeatureModel(val label: String,
                                         val tooltipMessage: String,
                                         val imageLeft: Int = BackgroundDrawables.ic_feature_check,
                                         val imageRight: Int = BackgroundDrawables.ic_lock_black)
