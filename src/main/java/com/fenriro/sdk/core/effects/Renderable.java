/*
 * Something that can draw a texture for a given progress and can be released afterwards.
 */
package com.fenriro.sdk.core.effects;

import app.audio.Releasable;

import java.nio.FloatBuffer;

public interface Renderable extends Releasable {

    void render(int texture, int orientation, FloatBuffer transform, float progress, float totalDuration);
}
