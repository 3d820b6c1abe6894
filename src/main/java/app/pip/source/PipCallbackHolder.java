/*
 * PipAudioRenderers hands this to PassThroughAudioProcessor; it carries a reference to the
 * ExoPlayerPipSource and a mutable state that starts at 2.
 */
package app.pip.source;

import Jb.ProcessedAudioSink;

public final class PipCallbackHolder implements ProcessedAudioSink {
     public final  ExoPlayerPipSource source;

     public int state;

    public PipCallbackHolder( ExoPlayerPipSource exoPlayerPipSource) {
        this.source = exoPlayerPipSource;
        this.state = 2;
    }
}
