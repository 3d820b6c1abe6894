/*
 * Immutable value holding everything one export run needs: output resolution, aspect ratio,
 * effects, video ranges, destination folder, file name and extension, video volume, music, extra
 * audio, GIF preview parameters, size and the HEVC preference. equals, hashCode and toString
 * follow the Kotlin data-class pattern and include every one of the fourteen fields.
 */
package app.export2;

import android.net.Uri;
import android.util.Size;

import com.fenriro.sdk.core.AspectRatio;
import com.google.android.gms.internal.recaptcha.s4_2;

import java.io.File;
import java.util.List;

import app.collect.CastAndTextUtils;

import app.effects6.Resolution;

import app.effects.state.EffectState;

import app.effects.frame.VideoRangeList;

import app.media.trim.GifParams;

import hashing.HashUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ExportParams {
    public final AspectRatio aspectRatio;
    public final boolean debugEnabled;
    public final File destDir;
    public final EffectState effects;
    public final String fileExt;
    public final String fileName;
    public final GifParams interactivePreviewParams;
    public final List musicEffects;
    public final Uri extraAudioFile;
    public final Resolution resolution;
    public final Size size;
    public final boolean useHevcIfPossible;
    public final VideoRangeList videoRangeList;
    public final float volumeVideo;

    /**
     * Only resolution, fileExt, musicEffects, extraAudioFile and size are checked for null; the
     * other reference arguments are stored as given.
     */
    public ExportParams(Resolution resolution, AspectRatio aspectRatio, EffectState effectState, VideoRangeList videoRangeList, boolean debugEnabled, File destDir, String fileExt, String fileName, float volumeVideo, List musicEffects, Uri extraAudioFile, GifParams gifParams, Size size, boolean useHevcIfPossible) {
        Intrinsics.checkNotNullParameter(resolution, "resolution");
        Intrinsics.checkNotNullParameter(fileExt, "fileExt");
        Intrinsics.checkNotNullParameter(musicEffects, "musicEffects");
        Intrinsics.checkNotNullParameter(extraAudioFile, "extraAudioFile");
        Intrinsics.checkNotNullParameter(size, "size");
        this.resolution = resolution;
        this.aspectRatio = aspectRatio;
        this.effects = effectState;
        this.videoRangeList = videoRangeList;
        this.debugEnabled = debugEnabled;
        this.destDir = destDir;
        this.fileExt = fileExt;
        this.fileName = fileName;
        this.volumeVideo = volumeVideo;
        this.musicEffects = musicEffects;
        this.extraAudioFile = extraAudioFile;
        this.interactivePreviewParams = gifParams;
        this.size = size;
        this.useHevcIfPossible = useHevcIfPossible;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExportParams)) {
            return false;
        }
        ExportParams exportParams = (ExportParams) obj;
        // Floats are compared with Float.compare, so NaN equals NaN and 0.0f does not equal -0.0f.
        if (!Intrinsics.areEqual(this.resolution, exportParams.resolution) || !Intrinsics.areEqual(this.aspectRatio, exportParams.aspectRatio) || !Intrinsics.areEqual(this.effects, exportParams.effects) || !Intrinsics.areEqual(this.videoRangeList, exportParams.videoRangeList) || this.debugEnabled != exportParams.debugEnabled || !Intrinsics.areEqual(this.destDir, exportParams.destDir) || !Intrinsics.areEqual(this.fileExt, exportParams.fileExt) || !Intrinsics.areEqual(this.fileName, exportParams.fileName) || Float.compare(this.volumeVideo, exportParams.volumeVideo) != 0) {
            return false;
        }
        List list = this.musicEffects;
        List otherList = exportParams.musicEffects;
        return Intrinsics.areEqual(list, otherList) && Intrinsics.areEqual(this.extraAudioFile, exportParams.extraAudioFile) && Intrinsics.areEqual(this.interactivePreviewParams, exportParams.interactivePreviewParams) && Intrinsics.areEqual(this.size, exportParams.size) && this.useHevcIfPossible == exportParams.useHevcIfPossible;
    }

    public final int hashCode() {
        // Each step multiplies the running hash by 31 and adds the next field's hash. If
        // resolution, aspectRatio and effects hash to 1, 2 and 3, the seed passed to the
        // range-list hash is (3 + (2 + 1*31)*31)*31 = 31806.
        int rangeHash = HashUtils.hashList(this.videoRangeList.data, (this.effects.hashCode() + ((this.aspectRatio.hashCode() + (this.resolution.hashCode() * 31)) * 31)) * 31, 31);
        // A boolean contributes 1 or 0; both branches of the nested ternary give the same value.
        int debugHash = this.debugEnabled ? 1 : this.debugEnabled ? 1 : 0;
        // Continues the chain in declaration order through debugEnabled, destDir, fileExt,
        // fileName, volumeVideo and musicEffects.
        int musicHash = HashUtils.hashList(this.musicEffects, HashUtils.hashFloat(this.volumeVideo, CastAndTextUtils.hashStringInt(this.fileName, CastAndTextUtils.hashStringInt(this.fileExt, (this.destDir.hashCode() + ((debugHash + rangeHash) * 31)) * 31, 31), 31), 31), 31);
        GifParams gifParams = this.interactivePreviewParams;
        // A null interactivePreviewParams contributes 0. useHevcIfPossible adds 1 or 0 at the end,
        // with no further multiply.
        return (this.size.hashCode() + ((s4_2.b(this.extraAudioFile, musicHash, 31) + (gifParams == null ? 0 : gifParams.hashCode())) * 31)) * 31 + (this.useHevcIfPossible ? 1 : 0);
    }

    public final String toString() {
        return CastAndTextUtils.appendBoolAndChar(new StringBuilder("ExportParams(resolution=").append(this.resolution).append(", aspectRatio=").append(this.aspectRatio)
                .append(", effects=").append(this.effects).append(", videoRangeList=").append(this.videoRangeList).append(", debugEnabled=")
                .append(this.debugEnabled).append(", destDir=").append(this.destDir).append(", fileExt=").append(this.fileExt).append(", fileName=").append(this.fileName)
                .append(", volumeVideo=").append(this.volumeVideo).append(", musicEffects=").append(this.musicEffects).append(", extraAudioFile=")
                .append(this.extraAudioFile).append(", interactivePreviewParams=").append(this.interactivePreviewParams).append(", size=").append(this.size)
                .append(", useHevcIfPossible="), this.useHevcIfPossible, ')');
    }
}
