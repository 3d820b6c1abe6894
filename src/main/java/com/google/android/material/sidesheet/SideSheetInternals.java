package com.google.android.material.sidesheet;

import androidx.customview.widget.ViewDragHelper;

/** Hands on to SideSheetBehavior's package members that DispatchRunnable kind 25 calls. */
public final class SideSheetInternals {
    private SideSheetInternals() {
    }

    public static ViewDragHelper viewDragHelper(SideSheetBehavior<?> behavior) {
        return behavior.getViewDragHelper();
    }

    public static void setStateInternal(SideSheetBehavior<?> behavior, int state) {
        behavior.setStateInternal(state);
    }
}
