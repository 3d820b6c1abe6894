/*
 * Forwards a pull to EdgeEffect's two-argument onPull, which returns nothing, unlike the API 31
 * onPullDistance.
 */
package app.colors;

import android.widget.EdgeEffect;

/** EdgeEffectCompat's pull before API 31. */
public final class EdgeEffectCompatHelper {
    private EdgeEffectCompatHelper() {}

    public static void onPull(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        edgeEffect.onPull(deltaDistance, displacement);
    }
}
