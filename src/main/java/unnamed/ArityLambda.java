/*
 * Base for coroutine-backed lambdas that store a fixed arity and report it through getArity; how
 * the lambda prints depends on whether a completion continuation is attached.
 */
package unnamed;


import kotlin.jvm.internal.Intrinsics;
public abstract class ArityLambda extends ContinuationImpl implements FunctionBase<Object> {
    public final int arity;

    public ArityLambda(int arity) {
        this(arity, null);
    }

    public ArityLambda(int arity, Continuation<Object> continuation) {
        super(continuation);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        // With no completion attached, the lambda is described by the reflective renderer;
        // otherwise the parent's toString is used.
        if (getCompletion() == null) {
            String rendered = Reflection.renderLambdaToString(this);
            Intrinsics.checkNotNullExpressionValue(rendered, "Reflection.renderLambdaToString(this)");
            return rendered;
        }
        String obj = super.toString();
        return obj;
    }
}
