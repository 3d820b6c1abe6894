/*
 * Supplies an aspect ratio of 0.5625, which is 9 divided by 16, for every ratioType value, since
 * both switch branches return it.
 */
package app.haptics;

import com.fenriro.sdk.core.AspectRatio;

public class AspectRatioProvider2 implements AspectRatioProvider {
    public final int ratioType;

    public AspectRatioProvider2(int ratioType) {
        this.ratioType = ratioType;
    }

    public final AspectRatio getAspectRatio() {
        switch (this.ratioType) {
            case 0:
                return new AspectRatio(0.5625d);
            default:
                return new AspectRatio(0.5625d);
        }
    }
}
