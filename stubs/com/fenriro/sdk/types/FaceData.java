// Stand-in for the video SDK's native face data (com.fenriro.sdk.types): its latents.
package com.fenriro.sdk.types;

import java.util.List;

public final class FaceData {
    private final List<Float> latents;

    public FaceData(List<Float> latents) {
        this.latents = latents;
    }

    public List<Float> getLatents() {
        return latents;
    }
}
