/*
 * Adds no members to Renderable; GlEffectsDrawer takes it as its mask renderer.
 */
package app.effects.drawer;

import com.fenriro.sdk.core.effects.Renderable;

public interface MaskEffectRenderer extends Renderable {

}
