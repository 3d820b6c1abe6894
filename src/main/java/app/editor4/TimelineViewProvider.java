package app.editor4;

import android.view.View;

import app.effects5.TimelineEffect;

/**
 * Missing from the first commit; written from its callers: the effects lane's view binder (TimelineEffectsContainerView,
 * the editor's music and object-effect screens; EffectViewBinder, also named TimelineViewBinder there): rebinds a
 * lane block's view when its effect changes, at the lane's milliseconds per pixel.
 */
public interface TimelineViewProvider {
    void bindView(View view, TimelineEffect newEffect, TimelineEffect oldEffect, double timeMsPerPixel);
}
