/*
 * Holds the camera's fixed settings: recording duration limits, feature switches, facing and
 * frame-rate behaviour, and the asset folder names for masks and colour effects. The no-argument
 * constructor sets every value, and only maxRecordedTotalVideoDurationMs is not final, so it alone
 * can change afterwards. equals, hashCode and toString cover every field except the two
 * always-true flags, in one shared order, so configs compare by value. Three getters give
 * CameraViewModel's names for the folder and clip settings.
 */
package app.album;

import app.collect.CastAndTextUtils;
import app.util2.CommonUtils;
import camera.ScalingMode;
import hashing.HashUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/** Camera configuration: feature flags, durations and asset paths. */
public final class CameraConfig {

    /**
     * Shortest total recording allowed: 3000 ms, that is 3 s.
     */
    public final long minRecordedTotalVideoDurationMs;
    /**
     * Longest total recording: 120000 ms, that is 2 min, equal to the first entry of
     * videoDurations. This is the one field that can be reassigned after construction.
     */
    public long maxRecordedTotalVideoDurationMs;
    public final boolean supportsVideoDurationSwitcher;
    public final boolean supportsFlashlight;
    public final boolean supportsMuteMic;
    public final boolean supportsMultiRecords;
    public final boolean takePhotoOnTap;
    public final boolean supportsSpeedRecording;
    public final boolean supportsExternalMusic;
    /**
     * Shortest single chunk: 1000 ms, a third of the total minimum.
     */
    public final long minRecordedChunkVideoDurationMs;


    public final boolean switchFacingOnDoubleTap;
    /**
     * Always ScalingMode.FIXED after construction.
     */
    public final ScalingMode cameraFpsMode;
    public final boolean isStartFrontFacingFirst;
    public final boolean isSaveLastCameraFacing;
    public final boolean supportsSwitchFacing;
    public final boolean supportsAudioRateEqualsVideoSpeed;
    public final boolean supportsGallery;

    public CameraConfig() {
        ScalingMode.Companion.getClass();
        ScalingMode cameraFpsMode = ScalingMode.FIXED;
        Intrinsics.checkNotNullParameter(cameraFpsMode, "cameraFpsMode");
        this.fenriroColorEffectsAssetsPath = "luts";
        this.textOnMaskColorCountOnPage = -1;
        this.showCameraInfoAndPerformance = false;
        this.switchFacingOnDoubleTap = true;
        this.cameraFpsMode = cameraFpsMode;
        this.isStartFrontFacingFirst = true;
        this.isSaveLastCameraFacing = true;
        this.supportsSwitchFacing = true;
        this.supportsAudioRateEqualsVideoSpeed = false;
        this.supportsGallery = true;
        // The list runs from longest to shortest: 120000, 60000, 30000 and 15000 ms, that is 2
        // min, 1 min, 30 s and 15 s.
        this.videoDurations = CommonUtils.listOf(new Long[]{120000L, 60000L, 30000L, 15000L});
        this.minRecordedTotalVideoDurationMs = 3000L;
        this.maxRecordedTotalVideoDurationMs = 120000L;
        this.supportsVideoDurationSwitcher = true;
        this.supportsFlashlight = true;
        this.supportsMuteMic = true;
        this.supportsMultiRecords = true;
        this.takePhotoOnTap = false;
        this.supportsSpeedRecording = true;
        this.supportsExternalMusic = true;
        this.minRecordedChunkVideoDurationMs = 1000L;
        // Masks are looked up under "effects" and colour effects under "luts", both set in this
        // constructor.
        this.fenriroMaskBeauty = "Beauty";
        this.fenriroMasksAssetsPath = "effects";
    }


    /** CameraViewModel's names for the config's values (written from its calls): the colour effects' folder, the
     * masks' folder, and whether the last clip may be removed (with multiple records); the close button and the AR
     * effects are always offered. */
    public final boolean isCloseEnabled = true;
    public final boolean isArEffectsEnabled = true;

    public final String getColorFilterName() {
        return this.fenriroColorEffectsAssetsPath;
    }

    public final String getMaskName() {
        return this.fenriroMasksAssetsPath;
    }

    public final boolean getAllowRemoveLastClip() {
        return this.supportsMultiRecords;
    }

    public final String fenriroMaskBeauty;
    public final String fenriroMasksAssetsPath;
    public final String fenriroColorEffectsAssetsPath;



    public final int textOnMaskColorCountOnPage;

    public final boolean showCameraInfoAndPerformance;

    /** Selectable video durations in milliseconds. */
    public final List videoDurations;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CameraConfig)) {
            return false;
        }
        CameraConfig cameraConfig = (CameraConfig) o;
        // Strings and the duration list go through Intrinsics.areEqual, so null on both sides
        // counts as equal; cameraFpsMode is compared by reference.
        return this.minRecordedTotalVideoDurationMs == cameraConfig.minRecordedTotalVideoDurationMs && this.maxRecordedTotalVideoDurationMs == cameraConfig.maxRecordedTotalVideoDurationMs && this.supportsVideoDurationSwitcher == cameraConfig.supportsVideoDurationSwitcher && this.supportsFlashlight == cameraConfig.supportsFlashlight && this.supportsMuteMic == cameraConfig.supportsMuteMic && this.supportsMultiRecords == cameraConfig.supportsMultiRecords && this.takePhotoOnTap == cameraConfig.takePhotoOnTap && this.supportsSpeedRecording == cameraConfig.supportsSpeedRecording && this.supportsExternalMusic == cameraConfig.supportsExternalMusic && this.minRecordedChunkVideoDurationMs == cameraConfig.minRecordedChunkVideoDurationMs && Intrinsics.areEqual(this.fenriroMaskBeauty, cameraConfig.fenriroMaskBeauty) && Intrinsics.areEqual(this.fenriroMasksAssetsPath, cameraConfig.fenriroMasksAssetsPath) && Intrinsics.areEqual(this.fenriroColorEffectsAssetsPath, cameraConfig.fenriroColorEffectsAssetsPath) && this.textOnMaskColorCountOnPage == cameraConfig.textOnMaskColorCountOnPage && this.showCameraInfoAndPerformance == cameraConfig.showCameraInfoAndPerformance && this.switchFacingOnDoubleTap == cameraConfig.switchFacingOnDoubleTap && this.cameraFpsMode == cameraConfig.cameraFpsMode && this.isStartFrontFacingFirst == cameraConfig.isStartFrontFacingFirst && this.isSaveLastCameraFacing == cameraConfig.isSaveLastCameraFacing && this.supportsSwitchFacing == cameraConfig.supportsSwitchFacing && this.supportsAudioRateEqualsVideoSpeed == cameraConfig.supportsAudioRateEqualsVideoSpeed && this.supportsGallery == cameraConfig.supportsGallery && Intrinsics.areEqual(this.videoDurations, cameraConfig.videoDurations);
    }

    /**
     * Folds the same fields as equals, in the same order and with multiplier 31, so equal configs
     * get equal hashes. For example, with the minimum at 3000 ms, Long.hashCode(3000) is 3000, so
     * the running value is 93000 before the maximum is folded in.
     */
    @Override
    public final int hashCode() {
        // Flags count as 1 or 0.
        int result = Long.hashCode(this.minRecordedTotalVideoDurationMs) * 31;
        result = HashUtils.hashLong(this.maxRecordedTotalVideoDurationMs, result, 31);
        result = (result + (this.supportsVideoDurationSwitcher ? 1 : 0)) * 31;
        result = (result + (this.supportsFlashlight ? 1 : 0)) * 31;
        result = (result + (this.supportsMuteMic ? 1 : 0)) * 31;
        result = (result + (this.supportsMultiRecords ? 1 : 0)) * 31;
        result = (result + (this.takePhotoOnTap ? 1 : 0)) * 31;
        result = (result + (this.supportsSpeedRecording ? 1 : 0)) * 31;
        result = (result + (this.supportsExternalMusic ? 1 : 0)) * 31;
        result = HashUtils.hashLong(this.minRecordedChunkVideoDurationMs, result, 31);
        // Null strings count as 0, matching how areEqual treats two nulls in equals.
        result = (result + (this.fenriroMaskBeauty == null ? 0 : this.fenriroMaskBeauty.hashCode())) * 31;
        result = (result + (this.fenriroMasksAssetsPath == null ? 0 : this.fenriroMasksAssetsPath.hashCode())) * 31;
        result = (result + (this.fenriroColorEffectsAssetsPath != null ? this.fenriroColorEffectsAssetsPath.hashCode() : 0)) * 31;
        result = CastAndTextUtils.hashInt(this.textOnMaskColorCountOnPage, result, 31);
        result = (result + (this.showCameraInfoAndPerformance ? 1 : 0)) * 31;
        result = (result + (this.switchFacingOnDoubleTap ? 1 : 0)) * 31;
        // The constructor always sets cameraFpsMode, so it is hashed directly.
        result = (this.cameraFpsMode.hashCode() + result) * 31;
        result = (result + (this.isStartFrontFacingFirst ? 1 : 0)) * 31;
        result = (result + (this.isSaveLastCameraFacing ? 1 : 0)) * 31;
        result = (result + (this.supportsSwitchFacing ? 1 : 0)) * 31;
        result = (result + (this.supportsAudioRateEqualsVideoSpeed ? 1 : 0)) * 31;
        result = (result + (this.supportsGallery ? 1 : 0)) * 31;
        // The list's own hashCode is added last, with no final multiply.
        return this.videoDurations.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Writes every field as name=value in the order equals uses. The output ends with
        // videoDurations, which is passed together with ')' to CastAndTextUtils.appendListAndChar.
        StringBuilder sb = new StringBuilder("CameraConfig(minRecordedTotalVideoDurationMs=");
        sb.append(this.minRecordedTotalVideoDurationMs);
        sb.append(", maxRecordedTotalVideoDurationMs=");
        sb.append(this.maxRecordedTotalVideoDurationMs);
        sb.append(", supportsVideoDurationSwitcher=");
        sb.append(this.supportsVideoDurationSwitcher);
        sb.append(", supportsFlashlight=");
        sb.append(this.supportsFlashlight);
        sb.append(", supportsMuteMic=");
        sb.append(this.supportsMuteMic);
        sb.append(", supportsMultiRecords=");
        sb.append(this.supportsMultiRecords);
        sb.append(", takePhotoOnTap=");
        sb.append(this.takePhotoOnTap);
        sb.append(", supportsSpeedRecording=");
        sb.append(this.supportsSpeedRecording);
        sb.append(", supportsExternalMusic=");
        sb.append(this.supportsExternalMusic);
        sb.append(", minRecordedChunkVideoDurationMs=");
        sb.append(this.minRecordedChunkVideoDurationMs);
        sb.append(", fenriroMaskBeauty=");
        sb.append(this.fenriroMaskBeauty);
        sb.append(", fenriroMasksAssetsPath=");
        sb.append(this.fenriroMasksAssetsPath);
        sb.append(", fenriroColorEffectsAssetsPath=");
        sb.append(this.fenriroColorEffectsAssetsPath);
        sb.append(", textOnMaskColorCountOnPage=");
        sb.append(this.textOnMaskColorCountOnPage);

        sb.append(", showCameraInfoAndPerformance=");
        sb.append(this.showCameraInfoAndPerformance);
        sb.append(", switchFacingOnDoubleTap=");
        sb.append(this.switchFacingOnDoubleTap);
        sb.append(", cameraFpsMode=");
        sb.append(this.cameraFpsMode);
        sb.append(", isStartFrontFacingFirst=");
        sb.append(this.isStartFrontFacingFirst);
        sb.append(", isSaveLastCameraFacing=");
        sb.append(this.isSaveLastCameraFacing);
        sb.append(", supportsSwitchFacing=");
        sb.append(this.supportsSwitchFacing);
        sb.append(", supportsAudioRateEqualsVideoSpeed=");
        sb.append(this.supportsAudioRateEqualsVideoSpeed);
        sb.append(", supportsGallery=");
        sb.append(this.supportsGallery);
        sb.append(", videoDurations=");
        return CastAndTextUtils.appendListAndChar(sb, this.videoDurations, ')');
    }
}
