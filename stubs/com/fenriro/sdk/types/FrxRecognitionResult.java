// Stand-in for the video SDK's native face recognition result (com.fenriro.sdk.types): the faces found.
package com.fenriro.sdk.types;

import java.util.List;

public final class FrxRecognitionResult {
    private final List<FaceData> faces;

    public FrxRecognitionResult(List<FaceData> faces) {
        this.faces = faces;
    }

    public List<FaceData> getFaces() {
        return faces;
    }
}
