// Stand-in for the video SDK's slideshow encoder (pictures to an MP4 through its GL renderer and hardware encoder, a
// native engine; the first commit reaches it as g4.f_2.g1 with a SlideShowConfig). No engine is here: a render is
// refused.
package slideshow.media;

public final class SlideShowRenderer {
    private SlideShowRenderer() {
    }

    public static void render(SlideShowConfig config) {
        throw new UnsupportedOperationException("The video SDK's slideshow encoder is not in this build");
    }
}
