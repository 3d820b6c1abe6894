/*
 * Adapts a BooleanResultHandler into a no-argument function that, when invoked, passes
 * Boolean.FALSE to the handler and returns Unit. Every branch of both switches makes the same
 * call, so kind does not change the outcome.
 */
package app.editor;

public final class BooleanCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

    public final int kind;
    public final kotlin.jvm.functions.Function1 callback;

    /**
     * The zero given to super is the lambda's arity; the handler is stored as a generic Function1,
     * which invoke_2 calls with one argument.
     */
    public BooleanCallback(int i, BooleanResultHandler booleanResultHandler) {
        super(0);
        this.kind = i;
        this.callback = booleanResultHandler;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                invoke_2();
                break;
            case 1:
                invoke_2();
                break;
            default:
                invoke_2();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Does the real work for invoke, so a direct call also delivers FALSE to the handler once per
     * call.
     */
    public final void invoke_2() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(Boolean.FALSE);
                break;
            case 1:
                this.callback.invoke(Boolean.FALSE);
                break;
            default:
                this.callback.invoke(Boolean.FALSE);
                break;
        }
    }
}
