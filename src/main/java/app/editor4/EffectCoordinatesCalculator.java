package app.editor4;

import app.effects5.BaseObjectEffect;
import com.fenriro.sdk.veui.domain.ObjectEffectCoordinatesParams;

/**
 * An object effect re-placed when the frame it was placed in changes (nowhere in the first commit; written from
 * BaseEffectsViewModel.updateObjectCoordinates): its offset from the old frame's origin and its size follow the new
 * frame's scale; its own scale and rotation stay.
 */
public final class EffectCoordinatesCalculator {
    private EffectCoordinatesCalculator() {
    }

    public static ObjectEffectCoordinatesParams computeCoordinates(BaseObjectEffect effect, ObjectEffectCoordinatesParams origin, ObjectEffectCoordinatesParams params) {
        ObjectEffectCoordinatesParams current = effect.getCoordinatesParams();
        float sx = origin.getWidth() == 0f ? 1f : params.getWidth() / origin.getWidth();
        float sy = origin.getHeight() == 0f ? 1f : params.getHeight() / origin.getHeight();
        return new ObjectEffectCoordinatesParams(
                params.getX() + (current.getX() - origin.getX()) * sx,
                params.getY() + (current.getY() - origin.getY()) * sy,
                current.getWidth() * sx,
                current.getHeight() * sy,
                current.getScale(),
                current.getRotation());
    }
}
