package app.action;

import app.playback2.BarrierLock;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * A no-argument lambda of the SDK's player (nowhere in the first commit; written from its callers): kind 11, which
 * app.playback2.VideoPlayer hands each decoder worker, makes the frame lock of a texture output. The sessions'
 * release(onReleased) takes one as their release callback; no built line makes one of another kind.
 */
public final class Producer<R> extends Lambda<R> implements Function0<R> {
    public final Object owner;
    public final int kind;

    public Producer(Object owner, int kind) {
        super(0);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public R invoke() {
        switch (kind) {
            case 11:
                return (R) new BarrierLock();
            default:
                throw new IllegalStateException("Producer kind " + kind + " is made by no built line");
        }
    }
}
