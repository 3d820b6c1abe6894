/*
 * Immutable description of an effect with a label, a target and a scale; enabled is always false
 * because the constructor fixes it.
 */
package camera;

public final class EffectInfo {

    public final String label;

    public final AudioCaptureMode target;

    public final float scale;

    public final boolean enabled;

    public EffectInfo(String label, AudioCaptureMode target, float scale) {
        this.enabled = false;

        this.label = label;
        this.target = target;
        this.scale = scale;
    }
}
