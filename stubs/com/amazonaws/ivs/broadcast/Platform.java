// Stands in for com.amazonaws.ivs.broadcast.Platform of the Amazon IVS broadcast SDK (not served): it loads the SDK's
// native library, which the project does not have, so here it loads nothing; the native methods of the tree's
// SDK classes (Stage, Mixer, SurfaceSource …) stay unlinked.
package com.amazonaws.ivs.broadcast;

public final class Platform {
    private Platform() {
    }

    public static void loadBroadcastLibrary() {
    }
}
