/*
 * Finishes setting up a timeline after its first layout. The seek bar's max becomes the view's
 * measured width, the stored duration is applied, and the pixels-per-unit scale is derived from
 * the two.
 */
package app.editor2;

import android.view.View;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.fenriro.sdk.veui.R;
import com.fenriro.sdk.veui.ui.widget.TimeLineEditorView;
import kotlin.jvm.internal.Intrinsics;

public final class TimeLineLayoutListener implements View.OnLayoutChangeListener {
    public final TimeLineEditorView timeLineView;
    public final int duration;

    public TimeLineLayoutListener(TimeLineEditorView timeLineView, int duration) {
        this.timeLineView = timeLineView;
        this.duration = duration;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int unUsedLeft, int unUsedTop, int unUsedRight, int unUsedBottom) {
        Intrinsics.checkNotNullParameter(v, "view");
        // The listener removes itself first, so this setup runs for one layout pass only.
        v.removeOnLayoutChangeListener(this);
        TimeLineEditorView seekLayout = timeLineView;
        ((AppCompatSeekBar) seekLayout.findCachedView(R.id.timeline_progress)).setMax(seekLayout.getMeasuredWidth());

        seekLayout.setDuration(this.duration);
        // A zero duration gives 0 instead of dividing by zero; a width of 1080 and a duration of
        // 540 give 2.0.
        seekLayout.pixelsPerUnit = seekLayout.getDuration() == 0 ? 0.0 : (double) seekLayout.getMeasuredWidth() / (double) seekLayout.getDuration();
    }
}
