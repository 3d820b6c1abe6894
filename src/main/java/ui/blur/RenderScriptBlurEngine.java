/*
 * Holds a RenderScript context and the blur script and input and output allocations that
 * BlurPreDrawListener creates, destroys and runs. The class has no behaviour of its own.
 */
package ui.blur;

import android.renderscript.Allocation;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public final class RenderScriptBlurEngine implements BlurImpl {

    public ScriptIntrinsicBlur blurScript;
    public Allocation inputAllocation;
    public Allocation outputAllocation;
    public final RenderScript renderScript;

    public RenderScriptBlurEngine(RenderScript renderScript) {
        this.renderScript = renderScript;
    }
}
