/*
 * Drives smooth scrolls of the captions preview list. It aligns the target to the top, moves the
 * stopping point by the sheet's progressSize, and scrolls more slowly than the library default.
 */
package app.captions;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.recyclerview.widget.LinearSmoothScroller;

import kotlin.jvm.internal.Intrinsics;

public final class CaptionsSmoothScroller extends LinearSmoothScroller {
    public final CaptionsBottomSheet fragment;

    public CaptionsSmoothScroller(CaptionsBottomSheet captionsBottomSheet, Context context) {
        super(context);
        this.fragment = captionsBottomSheet;
    }

    // Shifts the scroll distance by the fragment's offset so the target is not flush with the edge
    @Override // androidx.recyclerview.widget.LinearSmoothScroller
    public final int calculateDyToMakeVisible(View view, int snapPreference) {
        Intrinsics.checkNotNullParameter(view, "view");
        int distance = super.calculateDyToMakeVisible(view, snapPreference);
        CaptionsBottomSheet captionsBottomSheet = this.fragment;
        // The distance is moved toward positive by progressSize when it is zero or below, and
        // toward negative when above. With progressSize 50, −300 becomes −250, 200 becomes 150,
        // and 0 becomes 50.
        return distance <= 0 ? distance + ((Number) captionsBottomSheet.progressSize.getValue()).intValue() : distance - ((Number) captionsBottomSheet.progressSize.getValue()).intValue();
    }

    @Override // androidx.recyclerview.widget.LinearSmoothScroller
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        Intrinsics.checkNotNullParameter(displayMetrics, "displayMetrics");
        // This yields milliseconds per pixel from 150 ms per inch, six times the library default
        // of 25, so scrolls are slower. At 480 dpi that gives 0.3125 ms per pixel.
        return 150.0f / displayMetrics.densityDpi;
    }

    @Override // androidx.recyclerview.widget.LinearSmoothScroller
    public final int getVerticalSnapPreference() {
        // -1 is SNAP_TO_START, which lines the target's top up with the list's top before the
        // offset above is applied.
        return -1;
    }
}
