/*
 * Renderable whose render and release both do nothing, so drawing it leaves the output untouched
 * and releasing it frees nothing.
 */
package app.effects.transition;

import com.fenriro.sdk.core.effects.Renderable;

import java.nio.FloatBuffer;

public final class NoOpEffectRenderer implements Renderable {

	@Override // com.fenriro.sdk.core.effects.Renderable
	public void render(int i, int j, FloatBuffer floatBuffer, float f, float g) {
	}


	@Override // com.fenriro.sdk.core.effects.Renderable
	public void release() {
	}
}
