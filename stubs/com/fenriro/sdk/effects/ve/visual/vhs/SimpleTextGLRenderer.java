// Stand-in for the video SDK's text renderer of the DV-cam effect (SimpleTextGLRenderer, which draws rows of glyphs
// from a font atlas in the SDK's assets into the current framebuffer). The renderer is not in the tree and is not
// rebuilt: this one keeps the asset manager it is given, draws nothing, and has nothing to release.
package com.fenriro.sdk.effects.ve.visual.vhs;

import android.content.res.AssetManager;

final class SimpleTextGLRenderer {
    final AssetManager assets;

    SimpleTextGLRenderer(AssetManager assets) {
        this.assets = assets;
    }

    /** Would draw the glyph codes into a symbolsWidth x symbolsHeight grid over the current framebuffer. */
    void renderToCurrentFramebuffer(int symbolsWidth, int symbolsHeight, int[] text) {
    }

    void release() {
    }
}
