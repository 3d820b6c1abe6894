package app.lambda;

import kotlin.jvm.functions.Function0;

/** A block posted to a handler (written from HandlerPostLambda, kind 1: the popup's position update). */
public final class RunnableAction implements Runnable {
    public final int kind;
    public final Function0 block;

    public RunnableAction(int kind, Function0 block) {
        this.kind = kind;
        this.block = block;
    }

    @Override
    public void run() {
        block.invoke();
    }
}
