/*
 * Forwards each tracker value to a coroutine channel as a state chosen by its controller.
 */
package app.sync2;

import androidx.work.impl.constraints.ConstraintListener;

import kotlinx.coroutines.channels.ProducerScope;

public final class ConstraintEmitter implements ConstraintListener<Object> {
    public final ProducerScope channel;
    public final ConstraintController controller;

    public ConstraintEmitter(ConstraintController constraintController, ProducerScope channelSink) {
        this.controller = constraintController;
        this.channel = channelSink;
    }

    /** Sends the state derived from a new tracker value to the channel. */
    public final void onConstraintChanged(Object obj) {
        // Sends a c4.b_2 built with the controller's priority when the value leaves the constraint
        // unmet, otherwise c4.a_2.a; the boolean that offer returns is not checked.
        this.channel.offer(this.controller.isConstrainedByValue(obj) ? new c4.b_2(this.controller.getPriority()) : c4.a_2.a);
    }
}
