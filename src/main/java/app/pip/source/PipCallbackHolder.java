package app.pip.source;

import Jb.J_2;

/**
 * Links a sink back to its source. state starts at 2.
 */
public final class PipCallbackHolder implements J_2 {
     public final  ExoPlayerPipSource source;

     public int state;

    public PipCallbackHolder( ExoPlayerPipSource exoPlayerPipSource) {
        this.source = exoPlayerPipSource;
        this.state = 2;
    }
}
