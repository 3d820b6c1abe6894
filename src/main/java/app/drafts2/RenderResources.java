/*
 * Holds a RotationHelper and a non-OES QuadPass that are freed together, the helper first and then
 * the pass.
 */
package app.drafts2;

import app.audio.Releasable;

import app.effects.render.QuadPass;
import app.effects.render.RenderStage;
import app.effects.render.RotationHelper;

public final class RenderResources implements Releasable {
    public final RotationHelper buffers = new RotationHelper();
    public final RenderStage pipeline = new QuadPass(false);

    @Override
    public final void release() {
        this.buffers.release();
        this.pipeline.release();
    }
}
