package app.audio;

/**
 * The encoder profiles that a VideoCodec configuration offers for export (getAvailableTypes): HEVC offers every one,
 * AVC every one but H265_MAIN, BASELINE only H264_BASELINE_FALLBACK. No file names any other profile.
 */
public enum EffectRenderer {
    H265_MAIN,
    H264_BASELINE_FALLBACK
}
