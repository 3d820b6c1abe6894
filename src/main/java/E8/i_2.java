package E8;

import androidx.media3.common.util.Assertions;

/** media3's Assertions under an invented name (written from app.music.VideoTimelinePlayer): L checkState, C checkArgument;
 * z/f0 TraceUtil's beginSection/endSection (app.glide.codec.MediaCodecHelper). */
public final class i_2 {
    private i_2() {
    }

    public static void L(boolean expression) {
        Assertions.checkState(expression);
    }

    public static void C(boolean expression) {
        Assertions.checkArgument(expression);
    }

    public static void z(String sectionName) {
        androidx.media3.common.util.TraceUtil.beginSection(sectionName);
    }

    public static void f0() {
        androidx.media3.common.util.TraceUtil.endSection();
    }

    /** Written from app.lazy2.LazyProvider: checkNotNull with a message. */
    public static <T> T I(T reference, String message) {
        return Assertions.checkNotNull(reference, message);
    }

    /** checkNotNull (written from MultiHolder kind 15). */
    public static <T> T M(T reference) {
        return Assertions.checkNotNull(reference);
    }

    /** The fragment added under its tag over the flow (B.r_2 kind 21 restores the flow's screens): AppUtils.addFragmentToStack. */
    public static void N0(androidx.fragment.app.FragmentManager manager, androidx.fragment.app.Fragment fragment, String tag, boolean addToBackStack, boolean allowStateLoss) {
        app.files.AppUtils.addFragmentToStack(manager, fragment, tag, addToBackStack, allowStateLoss);
    }
}
