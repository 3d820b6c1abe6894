/*
 * Scrolls the trimmer's aspects or transitions list to the first item whose checked flag is set.
 * LifecycleDispatchRunnable builds it with the same index and runs it as a Function0 once the
 * fragment is at least CREATED. Its invoke calls scrollToSelected in both branches, and that
 * method picks the view from the index: 0 means aspects, anything else means transitions.
 */
package app.trimmer;

import java.util.List;

import app.binding.TrimmerBinding;
import app.effects7.CheckableData;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class SelectedItemUpdater extends Lambda implements Function0 {
    public final int index;
    public final List list;
    public final VideoTrimmerFragment this$0;

    public SelectedItemUpdater(VideoTrimmerFragment videoTrimmerFragment, List list, int i) {
        super(0);
        this.index = i;
        this.this$0 = videoTrimmerFragment;
        this.list = list;
    }

    @Override // functions2.Function0
    public final Object invoke() {
        Unit unit2 = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                scrollToSelected();
                return unit2;
            default:
                scrollToSelected();
                return unit2;
        }
    }

    // scrolls the aspects or transitions list to its first checked item
    public final void scrollToSelected() {
        // The result starts at -1 and keeps that value when no item matches.
        int i = -1;
        int i1 = 0;
        List items = this.list;
        VideoTrimmerFragment videoTrimmerFragment = this.this$0;
        switch (this.index) {
            case 0: {
                int k = VideoTrimmerFragment.DEFAULT_VALUE;
                TrimmerBinding binding = videoTrimmerFragment.getBinding();
                // Elements are cast to CheckableData, so the list must hold only that type. The
                // first checked item wins: flags [false, true, true] give position 1. With an
                // empty list or no checked item, -1 reaches scrollToPosition unchanged.
                for (CheckableData item : (List<CheckableData>) items) {
                    if (item.checked) {
                        i = i1;
                        break;
                    }
                    i1++;
                }
                binding.trimmerAspectsRecyclerView.scrollToPosition(i);
                return;
            }
            default: {
                int k = VideoTrimmerFragment.DEFAULT_VALUE;
                TrimmerBinding binding = videoTrimmerFragment.getBinding();
                for (CheckableData item : (List<CheckableData>) items) {
                    if (item.checked) {
                        i = i1;
                        break;
                    }
                    i1++;
                }
                binding.trimmerTransitionsRecyclerView.scrollToPosition(i);
                return;
            }
        }
    }
}
