/*
 * One function type serves several LiveData transforms, with variant choosing which. Variants 0
 * and 1 react to a timeline VideoData2. Variant 2 reacts to a selected VideoRecordRange, and any
 * other variant reacts to a split-available Boolean. Each passes its result to target.l on the
 * g0_2 it was built with, and reads shared view-model state such as selectedIndex and
 * timelineState.
 */
package app.trimmer;

import androidx.lifecycle.g0_2;
import androidx.lifecycle.h0_2;
import app.editor4.EditAction;
import app.effects.frame.VideoRecordRange;
import app.effects7.CheckableData;
import java.util.ArrayList;
import java.util.List;

public final class VideoDataHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final int variant;
    public final g0_2 liveData;
    public final VideoTrimmerViewModel viewModel;

    public VideoDataHandler(g0_2 target, VideoTrimmerViewModel videoTrimmerViewModel, int variant) {
        super(1);
        this.variant = variant;
        this.liveData = target;
        this.viewModel = videoTrimmerViewModel;
    }

    /**
     * Only variant 0 takes the first branch. Variant 1 falls to default, which applies the trim
     * state to the view model before handing on the same VideoData2.
     */
    public final void handleVideoData(VideoData2 videoData2) {
        int i = this.variant;
        g0_2 target = this.liveData;
        VideoTrimmerViewModel videoTrimmerViewModel = this.viewModel;
        switch (i) {
            case 0: {
                Iterable iterable = (Iterable) videoData2.ranges;
                // Wraps each range in a CheckableData whose flag is true only at the view model's
                // selectedIndex. For example, with selectedIndex 1 and ranges a, b, c, the flags
                // are false, true, false.
                ArrayList arrayList = new ArrayList(lg.r_2.g1(iterable, 10));
                int i2 = 0;
                for (Object obj2 : iterable) {
                    int i3 = i2 + 1;
                    if (i2 < 0) {
                        te.e_2.Y0();
                        throw null;
                    }
                    arrayList.add(new CheckableData((VideoRecordRange) obj2, i2 == videoTrimmerViewModel.selectedIndex));
                    i2 = i3;
                }
                // With an empty ranges list an empty list is passed on. A selectedIndex outside
                // the list leaves every entry unchecked.
                target.l(arrayList);
                return;
            }
            default:
                eg.c_2.D(videoData2, "it");
                VideoTrimmerViewModel.applyTrimState(videoTrimmerViewModel, videoData2);
                target.l(videoData2);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int i = this.variant;
        VideoTrimmerViewModel videoTrimmerViewModel = this.viewModel;
        g0_2 target = this.liveData;
        switch (i) {
            case 0:
                handleVideoData((VideoData2) obj);
                return unit;
            case 1:
                handleVideoData((VideoData2) obj);
                return unit;
            case 2:
                // A null range passes on a freshly built tool list, built with
                // buildToolList(false). A non-null range does nothing here.
                if (((VideoRecordRange) obj) == null) {
                    target.l(videoTrimmerViewModel.buildToolList(false));
                }
                return unit;
            default:
                // The default variant rebuilds the current tool list read from target.d(). If that
                // list is null, null is passed on.
                Boolean bool = (Boolean) obj;
                List list = (List) target.d();
                ArrayList arrayList2 = null;
                if (list != null) {
                    eg.c_2.D(bool, "splitAvailable");
                    boolean booleanValue = bool.booleanValue();
                    videoTrimmerViewModel.getClass();
                    Iterable<CheckableData> iterable2 = list;
                    ArrayList arrayList3 = new ArrayList(lg.r_2.g1(iterable2, 10));
                    // Each entry keeps its EditAction and gets a new checked flag. Entries keep
                    // their order.
                    for (CheckableData checkableData : iterable2) {
                        boolean checked = true;
                        CheckableData updated;
                        switch ((EditAction) checkableData.data) {
                            case DELETE: {
                                VideoData2 videoData23 = (VideoData2) videoTrimmerViewModel.timelineState.d();
                                List list2;
                                // DELETE is enabled only when the timeline exists and has at least
                                // two ranges. With a null timeline or one range it is unchecked,
                                // so the last range cannot be removed.
                                if (videoData23 == null || (list2 = videoData23.ranges) == null || list2.size() <= 1) {
                                    checked = false;
                                }
                                updated = CheckableData.withChecked(checkableData, checked);
                                break;
                            }
                            case SPLIT:
                                // SPLIT follows the incoming splitAvailable value. Every other
                                // action is checked.
                                updated = CheckableData.withChecked(checkableData, booleanValue);
                                break;
                            default:
                                updated = CheckableData.withChecked(checkableData, true);
                                break;
                        }
                        arrayList3.add(updated);
                    }
                    arrayList2 = arrayList3;
                }
                target.l(arrayList2);
                return unit;
        }
    }
}
