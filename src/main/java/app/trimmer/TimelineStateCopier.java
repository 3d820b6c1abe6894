/*
 * Builds a new SerializedEditorEffects that keeps the stored effects' color, music, object, visual
 * and auto-cut settings. It replaces only the two volume levels, using the values given at
 * construction. The stored effects object itself is only read.
 */
package app.trimmer;

import app.editor3.SerializedEditorEffects;
import app.editor4.SerializableColorParams;
import com.fenriro.sdk.veui.domain.SerializableAutoCutEffectsParams;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TimelineStateCopier extends Lambda implements Function0 {
    public final SerializedEditorEffects effects;
    public final float videoVolume;
    public final float additionalSourceVolume;

    public TimelineStateCopier(SerializedEditorEffects effects, float videoVolume, float additionalSourceVolume) {
        super(0);
        this.effects = effects;
        this.videoVolume = videoVolume;
        this.additionalSourceVolume = additionalSourceVolume;
    }

    @Override
    public final Object invoke() {
        SerializedEditorEffects existingEffects = this.effects;
        SerializableColorParams color = existingEffects.color;
        List musicEffects = existingEffects.musicEffects;
        // Each list and the auto-cut params are checked for null before the copy is built, and a
        // null one throws so no copy is made. color is passed on without a check.
        Intrinsics.checkNotNullParameter(musicEffects, "musicEffects");
        List objectEffects = existingEffects.objectEffects;
        Intrinsics.checkNotNullParameter(objectEffects, "objectEffects");
        List visualEffects = existingEffects.visualEffects;
        Intrinsics.checkNotNullParameter(visualEffects, "visualEffects");
        SerializableAutoCutEffectsParams autoCutEffects = existingEffects.autoCutEffects;
        Intrinsics.checkNotNullParameter(autoCutEffects, "autoCutEffects");

        // With videoVolume 0.5 and additionalSourceVolume 1.0, the result differs from the stored
        // effects only in those two fields.
        return new SerializedEditorEffects(
                color,
                this.videoVolume,
                this.additionalSourceVolume,
                musicEffects,
                objectEffects,
                visualEffects,
                autoCutEffects
        );
    }
}
