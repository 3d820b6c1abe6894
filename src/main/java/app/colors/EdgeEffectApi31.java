/*
 * Static pass-throughs to EdgeEffect methods the platform adds in API 31; onPullDistance returns
 * how much of the pull it consumed.
 */
package app.colors;

import android.widget.EdgeEffect;

/** EdgeEffectCompat's API 31 path: the platform's stretch distance. */
public final class EdgeEffectApi31 {
    private EdgeEffectApi31() {}

    public static float getDistance(EdgeEffect edgeEffect) {
        return edgeEffect.getDistance();
    }

    public static float onPullDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
        return edgeEffect.onPullDistance(deltaDistance, displacement);
    }
}
