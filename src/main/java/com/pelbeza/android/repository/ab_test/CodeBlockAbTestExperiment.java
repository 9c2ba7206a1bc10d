/*
 * Base for experiments that choose between code blocks. Subclasses supply the experiment name, and
 * getCodeBlockVariant turns the callback-style decision into a CodeBlockVariant value.
 */
package com.pelbeza.android.repository.ab_test;

abstract public class CodeBlockAbTestExperiment {

    private final AbTestExperiment abTestExperiment;

    public CodeBlockAbTestExperiment(AbTestExperiment abTestExperiment) {
        this.abTestExperiment = abTestExperiment;
    }

    abstract public String getExperimentName();

    /**
     * Reads the callback as soon as decideVariation returns, so only a synchronous callback
     * affects the result; otherwise ORIGINAL comes back.
     */
    public final CodeBlockVariant getCodeBlockVariant() {
        CodeBlockCallback callback = new CodeBlockCallback();
        abTestExperiment.decideVariation(getExperimentName(), callback);
        return callback.getCodeBlockVariant();
    }
}
