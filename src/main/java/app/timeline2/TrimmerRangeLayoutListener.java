/*
 * One-shot layout listener that configures the trimmer child once the container has been laid out.
 * It sets a minimum range ratio and an initial trim range, then turns trimming on. It unregisters
 * itself first, so later layouts do not reapply the values.
 */
package app.timeline2;

import android.util.Range;
import android.view.View;

import com.fenriro.android.sdk.ve.timeline.music.widget.MediaTrimmerContainerView;
import com.fenriro.android.sdk.ve.timeline.music.widget.MediaTrimmerView;

import kotlin.jvm.internal.Intrinsics;

public final class TrimmerRangeLayoutListener implements View.OnLayoutChangeListener {

    public final Range range;
    public final float minRangeRatio;
    public final MediaTrimmerContainerView container;

    public TrimmerRangeLayoutListener(MediaTrimmerContainerView container,
                                      float minRangeRatio,
                                      Range range) {
        this.container = container;
        this.minRangeRatio = minRangeRatio;
        this.range = range;
    }

    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.removeOnLayoutChangeListener(this);
        // The container must hold a child with this id, because findViewById returns null
        // otherwise.
        MediaTrimmerView trimmerDefaultView = (MediaTrimmerView) container.findViewById(2131362759);
        trimmerDefaultView.setMinRangeRatio(minRangeRatio);
        MediaTrimmerView trimmerDefaultView2 = (MediaTrimmerView) container.findViewById(2131362759);
        trimmerDefaultView2.setTrimPositionsRatio(range);
        // Trimming is enabled only after both trimmer values are applied.
        container.setTrimmingEnabled(true);
    }
}
