/*
 * Collects everything an export task runs with: video ranges, effect state, music effects, video
 * volume, cover frame size, aspect ratio and an optional resolution. coverUri,
 * additionalExportData and doOnStart stay non-final so callers can set them after construction.
 * equals, hashCode and toString cover all ten fields.
 */
package app.export2;

import android.net.Uri;
import android.os.Parcelable;
import android.util.Size;

import com.fenriro.sdk.core.AspectRatio;
import com.google.android.gms.internal.recaptcha.s4_2;

import app.effects.frame.VideoRangeList;
import app.effects.state.EffectState;
import app.effects6.Resolution;
import hashing.HashUtils;

import eg.c_2;

import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;

public final class ExportTaskParams {
    public final VideoRangeList videoRanges;
    public final EffectState effects;
    public final List musicEffects;
    /**
     * Compared with Float.compare in equals, so NaN equals NaN while 0.0 and -0.0 differ.
     */
    public final float videoVolume;
    /**
     * Starts as Uri.EMPTY rather than null. Changing it, or another mutable field, after the
     * object is stored as a hash key changes its hash.
     */
    public Uri coverUri;
    public final Size coverFrameSize;
    public final AspectRatio aspect;
    /**
     * May be null. equals compares it with == and hashCode counts null as 0.
     */
    public final Resolution videoResolution;
    public Parcelable additionalExportData;
    /**
     * Optional callback, null by default. It takes part in equals and hashCode like any other
     * field.
     */
    public Function0 doOnStart;

    public ExportTaskParams(VideoRangeList videoRangeList, EffectState effectState, ArrayList arrayList, float f, Size size, AspectRatio aspectRatio, Resolution resolution) {
        // The cover Uri defaults to Uri.EMPTY, while additionalExportData and doOnStart start null
        // until a caller sets them.
        Uri uri = Uri.EMPTY;
        c_2.D(uri, "EMPTY");
        c_2.E(videoRangeList, "videoRanges");
        c_2.E(size, "coverFrameSize");
        this.videoRanges = videoRangeList;
        this.effects = effectState;
        this.musicEffects = arrayList;
        this.videoVolume = f;
        this.coverUri = uri;
        this.coverFrameSize = size;
        this.aspect = aspectRatio;
        this.videoResolution = resolution;
        this.additionalExportData = null;
        this.doOnStart = null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExportTaskParams)) {
            return false;
        }
        ExportTaskParams exportTaskParams = (ExportTaskParams) obj;
        return c_2.v(this.videoRanges, exportTaskParams.videoRanges) && c_2.v(this.effects, exportTaskParams.effects) && c_2.v(this.musicEffects, exportTaskParams.musicEffects) && Float.compare(this.videoVolume, exportTaskParams.videoVolume) == 0 && c_2.v(this.coverUri, exportTaskParams.coverUri) && c_2.v(this.coverFrameSize, exportTaskParams.coverFrameSize) && c_2.v(this.aspect, exportTaskParams.aspect) && this.videoResolution == exportTaskParams.videoResolution && c_2.v(this.additionalExportData, exportTaskParams.additionalExportData) && c_2.v(this.doOnStart, exportTaskParams.doOnStart);
    }

    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31. effects, aspect,
        // coverFrameSize and videoRanges.data are dereferenced directly, so each must be non-null
        // when hashing.
        int hashCode = (this.aspect.hashCode() + ((this.coverFrameSize.hashCode() + s4_2.b(this.coverUri, HashUtils.hashFloat(this.videoVolume, HashUtils.hashList(this.musicEffects, (this.effects.hashCode() + (this.videoRanges.data.hashCode() * 31)) * 31, 31), 31), 31)) * 31)) * 31;
        Resolution resolution = this.videoResolution;
        int hashCode2 = (hashCode + (resolution == null ? 0 : resolution.hashCode())) * 31;
        Parcelable parcelable = this.additionalExportData;
        int hashCode3 = (hashCode2 + (parcelable == null ? 0 : parcelable.hashCode())) * 31;
        Function0 function0 = this.doOnStart;
        return hashCode3 + (function0 != null ? function0.hashCode() : 0);
    }

    public final String toString() {
        return "ExportTaskParams(videoRanges=" + this.videoRanges + ", effects=" + this.effects + ", musicEffects=" + this.musicEffects + ", videoVolume=" + this.videoVolume + ", coverUri=" + this.coverUri + ", coverFrameSize=" + this.coverFrameSize + ", aspect=" + this.aspect + ", videoResolution=" + this.videoResolution + ", additionalExportData=" + this.additionalExportData + ", doOnStart=" + this.doOnStart + ")";
    }
}
