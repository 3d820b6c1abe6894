/*
 * Collects thumbnail flows for the trimmer and pushes each emitted value straight into a view.
 * Index 0 expects a Map and feeds the timeline view. Any other index expects a List and feeds the
 * single-clip trimmer view. It returns Unit at once, without suspending.
 */
package app.trimmer;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ThumbsCollector implements FlowCollector {
    public final VideoTrimmerFragment fragment;
    public final int index;

    public ThumbsCollector(VideoTrimmerFragment videoTrimmerFragment, int i) {
        this.index = i;
        this.fragment = videoTrimmerFragment;
    }

    @Override // Qh.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                Map map = (Map) obj;
                int i = VideoTrimmerFragment.DEFAULT_VALUE;
                this.fragment.getBinding().trimmerTimelineView.setThumbs(map);
                return unit;
            default:
                List thumbs = (List) obj;
                int i2 = VideoTrimmerFragment.DEFAULT_VALUE;
                this.fragment.getBinding().singleTrimmerView.setThumbs(thumbs);
                return unit;
        }
    }
}
