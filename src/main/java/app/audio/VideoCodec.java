/*
 * Ordered codec choices, each fixing which EffectRenderer types and MIME types are offered.
 * switchToFallback steps HEVC to AVC_PROFILES to BASELINE, and BASELINE stays put.
 */
package app.audio;

import N0.IllegalStateSignal;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public enum VideoCodec {
    HEVC,
    AVC_PROFILES,
    BASELINE;
    public static final BoardActionCallback Companion = new BoardActionCallback();

    /**
     * true picks HEVC; false picks AVC_PROFILES.
     */
    public static final VideoCodec findCodec(boolean z) {
        return z ? HEVC : AVC_PROFILES;
    }

    public static final VideoCodec switchToFallback(VideoCodec videoCodec) {
        Intrinsics.checkNotNullParameter(videoCodec, "configuration");
        switch (videoCodec) {
            case HEVC:
                videoCodec = AVC_PROFILES;
                break;
            case AVC_PROFILES:
                videoCodec = BASELINE;
                break;
            default:
                break;
        }
        return videoCodec;
    }

    /**
     * HEVC offers every EffectRenderer, AVC_PROFILES offers all but H265_MAIN, and BASELINE offers
     * only H264_BASELINE_FALLBACK.
     */
    public final EffectRenderer[] getAvailableTypes() {
        int ordinal = ordinal();
        if (ordinal == 0) {
            return EffectRenderer.values();
        }
        if (ordinal != 1) {
            if (ordinal == 2) {
                return new EffectRenderer[]{EffectRenderer.H264_BASELINE_FALLBACK};
            }
            throw new IllegalStateSignal(0);
        }
        return (EffectRenderer[]) CollectionsKt.minus((Iterable) ArraysKt.toList(EffectRenderer.values()), EffectRenderer.H265_MAIN).toArray(new EffectRenderer[0]);
    }

    /**
     * Only HEVC lists video/hevc, placed ahead of video/avc.
     */
    public final String[] getSupportedMimeTypes() {
        if (ordinal() != 0) {
            return new String[]{"video/avc"};
        }
        return new String[]{"video/hevc", "video/avc"};
    }
}
