// Stand-in for the video SDK's native processed frame (com.fenriro.sdk.types.FrameData): the image it was made
// of (or, made empty, the image and frame number added to it); no recognizer runs, so it has no recognition result.
package com.fenriro.sdk.types;

public class FrameData {
    public final FullImageData image;

    public FullImageData fullImage;
    public long frameNumber;

    public FrameData(FullImageData image) {
        this.image = image;
    }

    /** An empty frame that the offscreen player fills with its image and number. */
    public static FrameData create() {
        return new FrameData(null);
    }

    public void addFullImg(FullImageData image) {
        this.fullImage = image;
    }

    public void addFrameNumber(long frameNumber) {
        this.frameNumber = frameNumber;
    }

    public FrxRecognitionResult getFrxRecognitionResult() {
        return null;
    }
}
