/*
 * An immutable set of editor feature flags and limits with data-class style equality. The only
 * constructor takes two total-duration values and a bit mask: the mask can swap either duration
 * for a default and turns the music mixer and stickers on, while every other field gets a fixed
 * value. Two instances can therefore differ only in minTotalVideoDurationMs,
 * maxTotalVideoDurationMs, editorSupportsMusicMixer and supportsStickersOnVideo. equals, hashCode
 * and toString all walk the full field list in the same order, and all three must be kept in step
 * when a field is added.
 */
package app.editor3;

import app.collect.CastAndTextUtils;

import hashing.HashUtils;

import kotlin.jvm.internal.Intrinsics;

public final class EditorConfig {
    /**
     * The constructor sets these four long fields to constants, in declaration order 3000, 3, 300
     * and 10000.
     */
    public final long slideShowSourceVideoDurationMs;
    public final long trimmerActionVibrationDurationMs;
    public final long trimmerMinSourceVideoDurationMs;
    public final long trimmerTimelineOneScreenDurationMs;
    /**
     * Both slideshow animation flags and the three effect-family flags below are set to true
     * unconditionally.
     */
    public final boolean slideShowFromGalleryAnimationEnabled;
    public final boolean slideShowFromPhotoAnimationEnabled;
    /**
     * Always "luts" from the constructor; equals still compares it null-safely, and hashCode maps
     * a null to 0.
     */
    public final String editorFenriroColorEffectsAssetsPath;

    public final int textOnVideoMaxSymbols;

    /**
     * Holds either the argument, or 120000 when the mask has bit value 2 set.
     */
    public final long maxTotalVideoDurationMs;

    public final int maxMediaSources;

    /**
     * Holds either the argument, or 1000 when the mask has bit value 1 set; no ordering against
     * the maximum is enforced here.
     */
    public final long minTotalVideoDurationMs;

    public final boolean editorSupportsTimeEffects;

    public final boolean editorSupportsMaskEffects;

    public final boolean editorSupportsVisualEffects;

    public final boolean editorSupportsMusicMixer;

    public final boolean gallerySupportsVideo;

    public final boolean gallerySupportsImage;

    /**
     * The constructor sets all four interaction flags to false, so hasInteractionFeatures returns
     * false for every instance.
     */
    public final boolean supportsInteractionQuestion;

    public final boolean supportsInteractionQuiz;

    public final boolean supportsInteractionInterest;

    public final boolean supportsInteractionPoll;

    public final String stickersApiKey;

    public final boolean supportsStickersOnVideo;

    public final boolean supportsTextOnVideo;

    public final boolean showEditorConfig;

    public final boolean supportsTrimRecordedVideo;

    public final boolean supportsTransitions;

    public final boolean supportsGalleryOnTrimmer;

    public final boolean supportsGalleryOnCover;

    public final String giphyRating;

    public final boolean supportsBlurEffect;

    // Bits 1 and 2 of the mask select the default durations; bits 0x1000 and 0x400000 turn on the music mixer and stickers
    public EditorConfig(long minTotalVideoDurationMs, long maxTotalVideoDurationMs, int defaultsMask) {
        // For example, EditorConfig(500, 60000, 0x1001) gives a minimum of 1000, a maximum of
        // 60000, the music mixer on and stickers off; with mask 0 both arguments are kept as
        // given.
        long minDuration = (defaultsMask & 1) != 0 ? 1000L : minTotalVideoDurationMs;
        long maxDuration = (defaultsMask & 2) != 0 ? 120000L : maxTotalVideoDurationMs;
        // 0x1000 and 0x400000 are single bits, so they combine with the duration bits by OR; for
        // example, 0x401003 sets all four.
        boolean musicMixer = (defaultsMask & 0x1000) != 0;
        boolean stickersOnVideo = (defaultsMask & 0x400000) != 0;
        this.minTotalVideoDurationMs = minDuration;
        this.maxTotalVideoDurationMs = maxDuration;
        // Everything from here on is independent of the arguments.
        this.maxMediaSources = 50;
        this.trimmerMinSourceVideoDurationMs = 300L;
        this.trimmerActionVibrationDurationMs = 3L;
        this.trimmerTimelineOneScreenDurationMs = 10000L;
        this.slideShowSourceVideoDurationMs = 3000L;
        this.slideShowFromGalleryAnimationEnabled = true;
        this.slideShowFromPhotoAnimationEnabled = true;
        this.editorSupportsTimeEffects = true;
        this.editorSupportsMaskEffects = true;
        this.editorSupportsVisualEffects = true;
        this.editorSupportsMusicMixer = musicMixer;
        this.editorFenriroColorEffectsAssetsPath = "luts";
        this.gallerySupportsVideo = true;
        this.gallerySupportsImage = true;
        this.textOnVideoMaxSymbols = -1;
        this.supportsInteractionQuestion = false;
        this.supportsInteractionQuiz = false;
        this.supportsInteractionInterest = false;
        this.supportsInteractionPoll = false;
        this.stickersApiKey = "<-- Paste Giphy key here to load gif images -->";
        this.supportsStickersOnVideo = stickersOnVideo;
        this.supportsTextOnVideo = true;
        this.showEditorConfig = false;
        this.supportsTrimRecordedVideo = true;
        this.supportsTransitions = true;
        this.supportsGalleryOnTrimmer = true;
        this.supportsGalleryOnCover = true;
        this.giphyRating = "";
        this.supportsBlurEffect = true;
    }

    public final boolean hasInteractionFeatures() {
        return this.supportsInteractionQuestion || this.supportsInteractionQuiz || this.supportsInteractionInterest || this.supportsInteractionPoll;
    }

    /**
     * Instances built from equal arguments compare equal, because every other field is a constant.
     */
    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once; a null or an object of another type fails instanceof
        // and gives false.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditorConfig)) {
            return false;
        }
        EditorConfig editorConfig = (EditorConfig) obj;
        // Compares every field, numbers and booleans with == and the three strings with the
        // null-safe Intrinsics.areEqual; a field left out here would let configs that differ only
        // in that field compare equal.
        return this.minTotalVideoDurationMs == editorConfig.minTotalVideoDurationMs && this.maxTotalVideoDurationMs == editorConfig.maxTotalVideoDurationMs && this.maxMediaSources == editorConfig.maxMediaSources && this.trimmerMinSourceVideoDurationMs == editorConfig.trimmerMinSourceVideoDurationMs && this.trimmerActionVibrationDurationMs == editorConfig.trimmerActionVibrationDurationMs && this.trimmerTimelineOneScreenDurationMs == editorConfig.trimmerTimelineOneScreenDurationMs && this.slideShowSourceVideoDurationMs == editorConfig.slideShowSourceVideoDurationMs && this.slideShowFromGalleryAnimationEnabled == editorConfig.slideShowFromGalleryAnimationEnabled && this.slideShowFromPhotoAnimationEnabled == editorConfig.slideShowFromPhotoAnimationEnabled && this.editorSupportsTimeEffects == editorConfig.editorSupportsTimeEffects && this.editorSupportsMaskEffects == editorConfig.editorSupportsMaskEffects && this.editorSupportsVisualEffects == editorConfig.editorSupportsVisualEffects && this.editorSupportsMusicMixer == editorConfig.editorSupportsMusicMixer && Intrinsics.areEqual(this.editorFenriroColorEffectsAssetsPath, editorConfig.editorFenriroColorEffectsAssetsPath) && this.gallerySupportsVideo == editorConfig.gallerySupportsVideo && this.gallerySupportsImage == editorConfig.gallerySupportsImage && this.textOnVideoMaxSymbols == editorConfig.textOnVideoMaxSymbols && this.supportsInteractionQuestion == editorConfig.supportsInteractionQuestion && this.supportsInteractionQuiz == editorConfig.supportsInteractionQuiz && this.supportsInteractionInterest == editorConfig.supportsInteractionInterest && this.supportsInteractionPoll == editorConfig.supportsInteractionPoll && Intrinsics.areEqual(this.stickersApiKey, editorConfig.stickersApiKey) && this.supportsStickersOnVideo == editorConfig.supportsStickersOnVideo && this.supportsTextOnVideo == editorConfig.supportsTextOnVideo && this.showEditorConfig == editorConfig.showEditorConfig && this.supportsTrimRecordedVideo == editorConfig.supportsTrimRecordedVideo && this.supportsTransitions == editorConfig.supportsTransitions && this.supportsGalleryOnTrimmer == editorConfig.supportsGalleryOnTrimmer && this.supportsGalleryOnCover == editorConfig.supportsGalleryOnCover && Intrinsics.areEqual(this.giphyRating, editorConfig.giphyRating) && this.supportsBlurEffect == editorConfig.supportsBlurEffect;
    }

    /**
     * Equal configs give equal hashes, because the same fields that equals compares feed the hash,
     * in the same order.
     */
    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier scheme: it starts with the first field's hash times 31,
        // then for each later field adds that field's hash and multiplies by 31, and finally adds
        // the last field without multiplying. Booleans count as 1 or 0 and a null string as 0, and
        // the helper calls take the running value and 31 for the long, int and string fields.
        int result = Long.hashCode(this.minTotalVideoDurationMs) * 31;
        result = HashUtils.hashLong(this.maxTotalVideoDurationMs, result, 31);
        result = CastAndTextUtils.hashInt(this.maxMediaSources, result, 31);
        result = HashUtils.hashLong(this.trimmerMinSourceVideoDurationMs, result, 31);
        result = HashUtils.hashLong(this.trimmerActionVibrationDurationMs, result, 31);
        result = HashUtils.hashLong(this.trimmerTimelineOneScreenDurationMs, result, 31);
        result = HashUtils.hashLong(this.slideShowSourceVideoDurationMs, result, 31);
        // For example, a running value of 10 with a true flag becomes (10 + 1) * 31 = 341.
        result = (result + (this.slideShowFromGalleryAnimationEnabled ? 1 : 0)) * 31;
        result = (result + (this.slideShowFromPhotoAnimationEnabled ? 1 : 0)) * 31;
        result = (result + (this.editorSupportsTimeEffects ? 1 : 0)) * 31;
        result = (result + (this.editorSupportsMaskEffects ? 1 : 0)) * 31;
        result = (result + (this.editorSupportsVisualEffects ? 1 : 0)) * 31;
        result = (result + (this.editorSupportsMusicMixer ? 1 : 0)) * 31;
        String str = this.editorFenriroColorEffectsAssetsPath;
        result = (result + (str == null ? 0 : str.hashCode())) * 31;
        result = (result + (this.gallerySupportsVideo ? 1 : 0)) * 31;
        result = (result + (this.gallerySupportsImage ? 1 : 0)) * 31;
        result = CastAndTextUtils.hashInt(this.textOnVideoMaxSymbols, result, 31);
        result = (result + (this.supportsInteractionQuestion ? 1 : 0)) * 31;
        result = (result + (this.supportsInteractionQuiz ? 1 : 0)) * 31;
        result = (result + (this.supportsInteractionInterest ? 1 : 0)) * 31;
        result = (result + (this.supportsInteractionPoll ? 1 : 0)) * 31;
        result = CastAndTextUtils.hashString(this.stickersApiKey, result, 31);
        result = (result + (this.supportsStickersOnVideo ? 1 : 0)) * 31;
        result = (result + (this.supportsTextOnVideo ? 1 : 0)) * 31;
        result = (result + (this.showEditorConfig ? 1 : 0)) * 31;
        result = (result + (this.supportsTrimRecordedVideo ? 1 : 0)) * 31;
        result = (result + (this.supportsTransitions ? 1 : 0)) * 31;
        result = (result + (this.supportsGalleryOnTrimmer ? 1 : 0)) * 31;
        result = (result + (this.supportsGalleryOnCover ? 1 : 0)) * 31;
        result = CastAndTextUtils.hashString(this.giphyRating, result, 31);
        return result + (this.supportsBlurEffect ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Produces EditorConfig(minTotalVideoDurationMs=…, …, supportsBlurEffect=…) with the
        // fields in the same order as equals, and hands the builder, the final flag and ')' to
        // appendLast to finish the text.
        return CastAndTextUtils.appendLast(new StringBuilder("EditorConfig(minTotalVideoDurationMs=").append(this.minTotalVideoDurationMs)
                .append(", maxTotalVideoDurationMs=").append(this.maxTotalVideoDurationMs).append(", maxMediaSources=").append(this.maxMediaSources)
                .append(", trimmerMinSourceVideoDurationMs=").append(this.trimmerMinSourceVideoDurationMs).append(", trimmerActionVibrationDurationMs=")
                .append(this.trimmerActionVibrationDurationMs).append(", trimmerTimelineOneScreenDurationMs=").append(this.trimmerTimelineOneScreenDurationMs)
                .append(", slideShowSourceVideoDurationMs=").append(this.slideShowSourceVideoDurationMs).append(", slideShowFromGalleryAnimationEnabled=")
                .append(this.slideShowFromGalleryAnimationEnabled).append(", slideShowFromPhotoAnimationEnabled=").append(this.slideShowFromPhotoAnimationEnabled)
                .append(", editorSupportsTimeEffects=").append(this.editorSupportsTimeEffects).append(", editorSupportsMaskEffects=").append(this.editorSupportsMaskEffects)
                .append(", editorSupportsVisualEffects=").append(this.editorSupportsVisualEffects).append(", editorSupportsMusicMixer=").append(this.editorSupportsMusicMixer)
                .append(", editorFenriroColorEffectsAssetsPath=").append(this.editorFenriroColorEffectsAssetsPath).append(", gallerySupportsVideo=").append(this.gallerySupportsVideo)
                .append(", gallerySupportsImage=").append(this.gallerySupportsImage).append(", textOnVideoMaxSymbols=").append(this.textOnVideoMaxSymbols)
                .append(", supportsInteractionQuestion=").append(this.supportsInteractionQuestion).append(", supportsInteractionQuiz=").append(this.supportsInteractionQuiz)
                .append(", supportsInteractionInterest=").append(this.supportsInteractionInterest).append(", supportsInteractionPoll=").append(this.supportsInteractionPoll)
                .append(", stickersApiKey=").append(this.stickersApiKey).append(", supportsStickersOnVideo=").append(this.supportsStickersOnVideo)
                .append(", supportsTextOnVideo=").append(this.supportsTextOnVideo).append(", showEditorConfig=").append(this.showEditorConfig)
                .append(", supportsTrimRecordedVideo=").append(this.supportsTrimRecordedVideo).append(", supportsTransitions=").append(this.supportsTransitions)
                .append(", supportsGalleryOnTrimmer=").append(this.supportsGalleryOnTrimmer).append(", supportsGalleryOnCover=").append(this.supportsGalleryOnCover)
                .append(", giphyRating=").append(this.giphyRating).append(", supportsBlurEffect="), this.supportsBlurEffect, ')');
    }

    /** Whether the cover screen offers a gallery photo (ExtendedCoverFragment's config.isGalleryEnabled): the gallery's images. */
    public final boolean isGalleryEnabled() {
        return this.gallerySupportsImage;
    }
}
