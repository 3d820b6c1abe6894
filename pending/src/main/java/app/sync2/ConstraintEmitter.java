package app.sync2;

import Ph.A_2;
import Ph.z_2;

/**
 * A constrained value sends a c4.b_2 carrying the controller priority; otherwise the single
 * c4.a_2.a instance is sent.
 */
public final class ConstraintEmitter {
    public final A_2 channel;
    public final ConstraintController controller;

    public ConstraintEmitter(ConstraintController constraintController, A_2 channelSink) {
        this.controller = constraintController;
        this.channel = channelSink;
    }

    /** Sends the state derived from a new tracker value to the channel. */
    public final void onConstraintChanged(Object obj) {
        ((z_2) this.channel).l(this.controller.isConstrainedByValue(obj) ? new c4.b_2(this.controller.getPriority()) : c4.a_2.a);
    }
}
