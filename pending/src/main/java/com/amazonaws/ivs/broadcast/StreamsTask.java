/*
 * Defers a change to the stream list of one id on a Stage: kind 0 dispatches the streams as
 * removed, and any other kind as added.
 */
package com.amazonaws.ivs.broadcast;

public final class StreamsTask implements Runnable {
    public final Stage stage;
    public final StageStream[] streams;
    public final String id;
    public final int kind;

    /**
     * id comes before streams here; the array reference is kept as given, so changes made to it
     * before run are seen by the dispatcher.
     */
    public StreamsTask(Stage stage, String id, StageStream[] streams, int kind) {
        this.kind = kind;
        this.stage = stage;
        this.id = id;
        this.streams = streams;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                Stage.dispatchStreamsRemoved(this.stage, this.id, this.streams);
                return;
            }
            default: {
                Stage.dispatchStreamsAdded(this.stage, this.id, this.streams);
                return;
            }
        }
    }
}
