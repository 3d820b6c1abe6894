// Stand-in for the video SDK's native processed frame (com.fenriro.sdk.types.FrameData): the image it was made
// of; no recognizer runs, so it has no recognition result.
package com.fenriro.sdk.types;

public class FrameData {
    public final FullImageData image;

    public FrameData(FullImageData image) {
        this.image = image;
    }

    public FrxRecognitionResult getFrxRecognitionResult() {
        return null;
    }
}
