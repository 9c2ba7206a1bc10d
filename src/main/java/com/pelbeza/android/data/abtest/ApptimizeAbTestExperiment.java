/*
 * Connects the app's A/B test interface to the Apptimize library. A named test is run through
 * Apptimize, which picks one of three branches, and each branch forwards to the matching method of
 * the caller's callback. Integer experiment values are read from Apptimize dynamic variables, with
 * a default given by the caller.
 */
package com.pelbeza.android.data.abtest;

import com.apptimize.Apptimize;
import com.apptimize.ApptimizeTest;
import com.apptimize.ApptimizeVar;
import com.pelbeza.android.repository.ab_test.ABCodeVariationCallback;
import com.pelbeza.android.repository.ab_test.AbTestExperiment;

public abstract class ApptimizeAbTestExperiment implements AbTestExperiment {

    @Override
    public void decideVariation(String name, final ABCodeVariationCallback callback) {
        Apptimize.runTest(name, new ApptimizeTest() {
            @Override
            public void baseline() {
                callback.original();
            }

            // Variation methods are found by Apptimize through their names
            public void variation1() {
                callback.variation1();
            }

            public void variation2() {
                callback.variation2();
            }
        });
    }

    @Override
    public int getInt(String snakeGameLevelAlterations, int defaultValue) {
        // The boxed Integer returned by value() is cast and then unboxed to the int result.
        return (Integer) ApptimizeVar.createInteger(snakeGameLevelAlterations, defaultValue).value();
    }

}
