/*
 * Three learner tiers, declared from limited to serious; declaration order fixes their ordinals.
 */
package com.pelbeza.android.domain_model.premium;

public enum LearnerTier {
    limited,
    casual,
    serious
}
