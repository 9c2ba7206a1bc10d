/*
 * Records which CodeBlockVariant an experiment picked: each of the four overridden callbacks
 * overwrites one field, so the last call wins, and getCodeBlockVariant returns it.
 */
package unnamed;

import com.pelbeza.android.repository.ab_test.CodeBlockVariant;

public final class CodeBlockVariantSelector extends ExperimentVariants {
    public CodeBlockVariant codeBlockVariant;

    public CodeBlockVariantSelector() {
        // Starts at ORIGINAL, so a read before any callback yields the original variant.
        this.codeBlockVariant = CodeBlockVariant.ORIGINAL;
    }

    public final CodeBlockVariant getCodeBlockVariant() {
        return this.codeBlockVariant;
    }

    @Override
    public void original() {
        this.codeBlockVariant = CodeBlockVariant.ORIGINAL;
    }

    @Override
    public void variation1() {
        this.codeBlockVariant = CodeBlockVariant.VARIANT1;
    }

    @Override
    public void variation2() {
        this.codeBlockVariant = CodeBlockVariant.VARIANT2;
    }

    @Override
    public void variation3() {
        this.codeBlockVariant = CodeBlockVariant.VARIANT3;
    }
}
