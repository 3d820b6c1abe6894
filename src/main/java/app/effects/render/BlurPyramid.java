/*
 * Manages a set of downscaled render targets for a blur, two per level, created lazily at sizes
 * that halve with each level, together with one or two blur passes and a copy pass. getLevel
 * builds a target on first use and rebuilds it whenever the stored one does not match the computed
 * size. release frees every target, pass and program.
 */
package app.effects.render;

import app.audio.Releasable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import gl.RenderTarget2;
import kotlin.collections.ArraysKt;

public final class BlurPyramid implements Releasable {
    public static final LinkedHashMap CACHE = new LinkedHashMap<>();
    /**
     * The ceiling of 5.0 gives 5 levels, so there are ten target slots.
     */
    public static final int LEVEL_COUNT = (int) (float) Math.ceil(5.0F);
    public final int width;
    public final int height;
    public final ArrayList passes;
    public final QuadPass quadPass;
    public final RenderTarget2[] levels;
    public final float[] scratch;

    public BlurPyramid(boolean useExternal, int width, int height) {
        this.width = width;
        this.height = height;
        BlurPass[] blurPasses = new BlurPass[2];
        // An external-texture pass is created only when useExternal is set; filterNotNull then
        // drops the null, leaving one or two passes with the 2D pass always last.
        blurPasses[0] = useExternal ? new BlurPass(useExternal) : null;
        blurPasses[1] = new BlurPass(false);
        this.passes = new ArrayList(ArraysKt.filterNotNull(blurPasses));
        this.quadPass = new QuadPass(false);
        // Two render targets per pyramid level.
        int count = LEVEL_COUNT * 2;
        RenderTarget2[] renderTextureArr = new RenderTarget2[count];
        for (int i = 0; i < count; i++) {
            renderTextureArr[i] = null;
        }
        this.levels = renderTextureArr;
        this.scratch = new float[2];
    }

    public final RenderTarget2 getLevel(int i) {
        RenderTarget2[] levels = this.levels;
        RenderTarget2 renderTarget2 = levels[i];
        // Slots 2k and 2k+1 share level k at divisor 2^(k+1). For a 1080-wide source, slots 0 and
        // 1 are 540 wide and slots 8 and 9 are 33 wide (integer division of 1080 by 32).
        int pow = (int) Math.pow(2.0d, (i / 2) + 1);
        int levelWidth = width / pow;
        int levelHeight = height / pow;
        // A missing or wrongly sized target is released before being replaced, so its GL resources
        // are not left behind.
        if (renderTarget2 == null || renderTarget2.width != levelWidth || renderTarget2.height != levelHeight) {
            if (renderTarget2 != null) {
                renderTarget2.release();
            }
            levels[i] = RenderTarget2.create(levelWidth, levelHeight);
        }
        RenderTarget2 result = levels[i];
        if (result != null) {
            return result;
        }
        // Reached only if RenderTarget2.create returned null.
        throw new IllegalArgumentException("Required value was null.".toString());
    }

    @Override
    public final void release() {
        RenderTarget2[] levels = this.levels;
        int length = this.levels.length;
        for (int i = 0; i < length; i++) {
            RenderTarget2 level = levels[i];
            if (level != null) {
                level.release();
            }
            // Clearing the slot keeps a later release from freeing the same target twice and makes
            // getLevel rebuild it.
            levels[i] = null;
        }
        Iterator it = this.passes.iterator();
        while (it.hasNext()) {
            ((BlurPass) it.next()).release();
        }
        this.quadPass.release();
    }
}
