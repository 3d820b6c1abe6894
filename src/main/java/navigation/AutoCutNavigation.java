package navigation;

import androidx.core.os.BundleKt;
import app.autocut2.AutoCutFragmentBase;
import app.effects.frame.VideoRangeList;

/** Written from its caller (EditorOverlayClickListener2's auto-cut button): the auto-cut screen with the arguments it reads. */
public final class AutoCutNavigation {
    public static AutoCutFragmentBase createFragment(VideoRangeList videoRanges, boolean openedFromEditor) {
        AutoCutFragmentBase fragment = new AutoCutFragmentBase();
        fragment.setArguments(BundleKt.bundleOf(new kotlin.Pair<>("videoList", videoRanges), new kotlin.Pair<>("isOpenFromEditor", openedFromEditor)));
        return fragment;
    }
}
