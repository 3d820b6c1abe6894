/*
 * Defers scrolling an aspects or transitions list until the fragment's lifecycle allows it. When
 * run, it wraps the fragment and list in a SelectedItemUpdater with the same index. It hands that
 * updater to AppUtils.runWhenAtLeast with the CREATED state. Index 0 targets the aspects list; any
 * other value targets the transitions list.
 */
package app.trimmer;

import java.util.List;

import androidx.lifecycle.Lifecycle;
import app.files.AppUtils;
import eg.Intrinsics;

public final class LifecycleDispatchRunnable implements Runnable {
    public final int index;
    public final VideoTrimmerFragment fragment;
    /**
     * The list is not read here; it is only passed through to SelectedItemUpdater.
     */
    public final List list;

    public LifecycleDispatchRunnable(VideoTrimmerFragment videoTrimmerFragment, List list, int i) {
        this.index = i;
        this.fragment = videoTrimmerFragment;
        this.list = list;
    }

    @Override // java.lang.Runnable
    public final void run() {
        List items = this.list;
        VideoTrimmerFragment videoTrimmerFragment = this.fragment;
        switch (this.index) {
            case 0:
                Intrinsics.E(videoTrimmerFragment, "this$0");
                Intrinsics.E(items, "$aspects");
                AppUtils.runWhenAtLeast(videoTrimmerFragment, Lifecycle.State.CREATED, new SelectedItemUpdater(videoTrimmerFragment, items, 0));
                return;
            default:
                Intrinsics.E(videoTrimmerFragment, "this$0");
                Intrinsics.E(items, "$transitions");
                AppUtils.runWhenAtLeast(videoTrimmerFragment, Lifecycle.State.CREATED, new SelectedItemUpdater(videoTrimmerFragment, items, 1));
                return;
        }
    }
}
