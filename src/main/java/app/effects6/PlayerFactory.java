package app.effects6;

import android.os.Bundle;

import app.effects.frame.VideoRangeList;
import app.effects7.MusicTrack;
import app.trimmer.VideoTrimmerFragment;

import com.fenriro.sdk.ve.data.aspect.AspectSettings;

import androidx.core.os.BundleKt;

/**
 * Minimal form of the first-commit PlayerFactory (in pending/: a merged class of twelve interfaces whose other members
 * reach pending player, DRM and codec classes): its trimmer's arguments only, as written (kotlinbase.Pair2 is
 * kotlin.Pair). The first-commit file replaces this one when it compiles.
 */
public final class PlayerFactory {
    /**
     * The keys are what the fragment reads back; a renamed key on either side reads as absent.
     */
    public static VideoTrimmerFragment buildEditorArgs(
            VideoRangeList videoList, MusicTrack trackData, boolean sessionWasRestored, AspectSettings aspectSettings, boolean enableRecordingWithoutMask) {
        VideoTrimmerFragment fragment = new VideoTrimmerFragment();
        Bundle bundle = BundleKt.bundleOf(
                new kotlin.Pair("EXTRA_VIDEO_LIST", videoList),
                new kotlin.Pair("EXTRA_TRACK_DATA", trackData),
                new kotlin.Pair("EXTRA_SESSION_WAS_RESTORED", sessionWasRestored),
                new kotlin.Pair("EXTRA_ASPECT_SETTINGS", aspectSettings),
                new kotlin.Pair("ENABLE_RECORDING_WITHOUT_MASK", enableRecordingWithoutMask));
        fragment.setArguments(bundle);
        return fragment;
    }

    /** The first commit's member, copied (kotlinbase.Pair2 is kotlin.Pair): the auto-cut screen over the clips. */
    public static app.autocut2.AutoCutFragmentBase buildVideoListArgs(VideoRangeList videoList, boolean isOpenFromEditor) {
        app.autocut2.AutoCutFragmentBase fragment = new app.autocut2.AutoCutFragmentBase();
        Bundle bundle = BundleKt.bundleOf(
                new kotlin.Pair("videoList", videoList),
                new kotlin.Pair("isOpenFromEditor", isOpenFromEditor));
        fragment.setArguments(bundle);
        return fragment;
    }
}
