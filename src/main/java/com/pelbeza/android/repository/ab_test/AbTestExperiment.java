/*
 * Source of experiment decisions: it picks an arm through a callback, or reads an integer with a
 * fallback value.
 */
package com.pelbeza.android.repository.ab_test;

public interface AbTestExperiment {

    void decideVariation(String experimentName, ABCodeVariationCallback callback);

    int getInt(String experimentName, int defaultValue);
}
