package app.editor3;

import com.fenriro.sdk.veui.domain.SerializableAutoCutEffectsParams;

import java.util.List;

import app.editor4.SerializableColorParams;

import hashing.HashUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Value object compared over all seven fields. Both volumes use Float.compare, so NaN equals NaN
 * but 0.0f differs from -0.0f.
 */
public final class SerializedEditorEffects {
    public final float additionalSourceVolume;
    public final SerializableAutoCutEffectsParams autoCutEffects;
    public final SerializableColorParams color;
    public final List musicEffects;
    public final List objectEffects;
    public final float videoVolume;
    public final List visualEffects;

    public SerializedEditorEffects(SerializableColorParams serializableColorParams, float f, float f2, List list, List list2, List list3, SerializableAutoCutEffectsParams serializableAutoCutEffectsParams) {
        this.color = serializableColorParams;
        this.videoVolume = f;
        this.additionalSourceVolume = f2;
        this.musicEffects = list;
        this.objectEffects = list2;
        this.visualEffects = list3;
        this.autoCutEffects = serializableAutoCutEffectsParams;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SerializedEditorEffects)) {
            return false;
        }
        SerializedEditorEffects serializedEditorEffects = (SerializedEditorEffects) obj;
        return Intrinsics.areEqual(this.color, serializedEditorEffects.color) && Float.compare(this.videoVolume, serializedEditorEffects.videoVolume) == 0 && Float.compare(this.additionalSourceVolume, serializedEditorEffects.additionalSourceVolume) == 0 && Intrinsics.areEqual(this.musicEffects, serializedEditorEffects.musicEffects) && Intrinsics.areEqual(this.objectEffects, serializedEditorEffects.objectEffects) && Intrinsics.areEqual(this.visualEffects, serializedEditorEffects.visualEffects) && Intrinsics.areEqual(this.autoCutEffects, serializedEditorEffects.autoCutEffects);
    }

    /**
     * Color contributes only its title, or 0 when color is null. autoCutEffects is dereferenced
     * directly, so a null value throws NullPointerException here. Any change to the fields
     * compared in equals must also be made here.
     */
    @Override
    public final int hashCode() {
        SerializableColorParams serializableColorParams = this.color;
        return this.autoCutEffects.hashCode() + HashUtils.hashList(this.visualEffects, HashUtils.hashList(this.objectEffects, HashUtils.hashList(this.musicEffects, HashUtils.hashFloat(this.additionalSourceVolume, HashUtils.hashFloat(this.videoVolume, (serializableColorParams == null ? 0 : serializableColorParams.title.hashCode()) * 31, 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SerializedEditorEffects(color=");
        SerializableColorParams serializableColorParams = this.color;
        sb.append(serializableColorParams);
        sb.append(", videoVolume=");
        sb.append(this.videoVolume);
        sb.append(", additionalSourceVolume=");
        sb.append(this.additionalSourceVolume);
        sb.append(", musicEffects=");
        sb.append(this.musicEffects);
        sb.append(", objectEffects=");
        sb.append(this.objectEffects);
        sb.append(", visualEffects=");
        sb.append(this.visualEffects);
        sb.append(", autoCutEffects=");
        sb.append(this.autoCutEffects);
        sb.append(")");
        return sb.toString();
    }
}
