/*
 * Records which variation hook fired as a CodeBlockVariant, so a callback-style decision can be
 * read back as a value.
 */
package com.pelbeza.android.repository.ab_test;

public final class CodeBlockCallback extends ABCodeVariationCallback {
    /**
     * Starts at ORIGINAL, so ORIGINAL is returned if no hook runs; if several hooks run, the last
     * one wins.
     */
    private CodeBlockVariant codeBlockVariant = CodeBlockVariant.ORIGINAL;

    public final CodeBlockVariant getCodeBlockVariant() {
        return codeBlockVariant;
    }

    @Override
    public void original() {
        codeBlockVariant = CodeBlockVariant.ORIGINAL;
    }

    @Override
    public void variation1() {
        codeBlockVariant = CodeBlockVariant.VARIANT1;
    }

    @Override
    public void variation2() {
        codeBlockVariant = CodeBlockVariant.VARIANT2;
    }
}
