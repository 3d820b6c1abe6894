// Stand-in for the video SDK's frame renderer (its effect player's offscreen output, a native renderer that is not
// rebuilt): it keeps the frame size it is made for; nothing is rendered.
package com.fenriro.sdk.core.effects;

import android.util.Size;

public final class o_2 {
    public final Size size;

    public o_2(Size size) {
        this.size = size;
    }
}
