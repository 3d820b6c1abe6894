/*
 * Pairs a MediaFormat with a list of codec descriptions and finds the first encoder in that list
 * whose capabilities accept the format. describe turns the format and that encoder into one line
 * of text giving mime, profile, encoder name, I-frame interval and bitrate, plus hardware
 * acceleration on API 29 and up. Values that MediaFormatValues cannot supply appear as unknown or
 * null. Equality and hashing use both fields.
 */
package app.audio;

import android.media.MediaCodecInfo;
import android.media.MediaFormat;
import android.os.Build;

import app.collect.CastAndTextUtils;

import eg.c_2;

import mediaformat.MediaFormatValues;

import java.util.Arrays;
import java.util.List;

public final class MediaFormatParams {

    public final MediaFormat mediaFormat;

    /**
     * Cast to List<MediaCodecInfo> when searched, so every element must be a MediaCodecInfo.
     */
    public final List codecs;

    public MediaFormatParams(MediaFormat mediaFormat, List list) {
        this.mediaFormat = mediaFormat;
        this.codecs = list;
    }

    /**
     * List order decides which encoder wins; returns null when no encoder supports the format.
     */
    public final MediaCodecInfo findEncoder() {
        MediaFormat format = this.mediaFormat;
        for (MediaCodecInfo codecInfo : (List<MediaCodecInfo>) codecs) {
            if (codecInfo.isEncoder()) {
                try {
                    // A codec that lacks the MIME type throws here rather than returning null, so
                    // the catch is what moves the loop on to the next codec.
                    MediaCodecInfo.CodecCapabilities capabilities = codecInfo.getCapabilitiesForType(format.getString(MediaFormat.KEY_MIME));
                    if (capabilities != null && capabilities.isFormatSupported(format)) {
                        return codecInfo;
                    }
                } catch (Throwable th) {
                    // A codec that cannot report its capabilities is skipped.
                }
            }
        }
        return null;
    }

    public final String describe() {
        StringBuilder sb = new StringBuilder("mime = ");
        MediaCodecInfo encoder = findEncoder();
        MediaFormat mediaFormat = this.mediaFormat;
        if (encoder != null) {
            encoder.getCapabilitiesForType(mediaFormat.getString(MediaFormat.KEY_MIME));
        }
        MediaCodecInfo encoder2 = findEncoder();
        Integer bitrate = null;
        // Bitrate is read only on API 29 and up; otherwise, or when the read fails, it stays null
        // and prints as unknown.
        if (Build.VERSION.SDK_INT >= 29) {
            try {
                bitrate = MediaFormatValues.getBitrate(mediaFormat);
            } catch (Throwable th) {
                bitrate = null;
            }
        }
        sb.append(mediaFormat.getString(MediaFormat.KEY_MIME));
        sb.append("; profile = ");
        int profile;
        String str;
        // A profile of -1 prints as unknown, as does any profile on devices below API 29.
        if (Build.VERSION.SDK_INT >= 29 && (profile = MediaFormatValues.getProfile(mediaFormat)) != -1) {
            str = String.valueOf(profile);
        } else {
            str = "unknown";
        }
        sb.append(str);
        sb.append("; name = ");
        // With no supporting encoder the name prints as null.
        sb.append(encoder2 != null ? encoder2.getName() : null);
        sb.append("; i-frame-interval = ");
        String iFrameInterval;
        if (Build.VERSION.SDK_INT >= 29) {
            Float intervalFloat = null;
            try {
                intervalFloat = MediaFormatValues.getIFrameIntervalFloat(mediaFormat);
            } catch (Throwable th) {
                // Treated as not available.
            }
            // The float reading is tried first, then the int reading; an int of -1 or a missing
            // int leaves the text as it was.
            if (intervalFloat != null && !c_2.u(intervalFloat, -1.0f)) {
                iFrameInterval = intervalFloat.toString();
            } else {
                iFrameInterval = "unknown";
            }
            if (c_2.v(iFrameInterval, "unknown")) {
                Integer intervalInt = null;
                try {
                    intervalInt = MediaFormatValues.getIFrameIntervalInt(mediaFormat);
                } catch (Throwable th) {
                    // Treated as not available.
                }
                if (intervalInt != null && intervalInt.intValue() != -1) {
                    iFrameInterval = intervalInt.toString();
                }
            }
        } else {
            // Below API 29 null is appended, which StringBuilder writes as the text null.
            iFrameInterval = null;
        }
        sb.append(iFrameInterval);
        sb.append("; bitrate = ");
        // Divides by 1048576, so 8388608 prints as 8.00 Mbs; String.format uses the default
        // locale, so the decimal mark may be a comma.
        sb.append(bitrate != null
                ? String.format("%.2f Mbs", Arrays.copyOf(new Object[]{Float.valueOf(((float) bitrate.intValue()) / 1048576)}, 1))
                : "unknown");
        // isHardwareAccelerated exists only from API 29, so this field is left out on older
        // devices.
        if (Build.VERSION.SDK_INT >= 29) {
            sb.append("; hardwareAccelerated = ");
            sb.append(encoder2 != null ? Boolean.valueOf(encoder2.isHardwareAccelerated()) : null);
        }
        String sb2 = sb.toString();
        c_2.D(sb2, "StringBuilder().apply {\n…   }\n        }.toString()");
        return sb2;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MediaFormatParams)) {
            return false;
        }
        MediaFormatParams params = (MediaFormatParams) other;
        return c_2.v(this.mediaFormat, params.mediaFormat) && c_2.v(this.codecs, params.codecs);
    }

    public int hashCode() {
        return codecs.hashCode() + ((mediaFormat.hashCode()) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("MediaFormatParams(mediaFormat=");
        sb.append(mediaFormat);
        sb.append(", codecs=");
        return CastAndTextUtils.appendListAndChar(sb, codecs, ')');
    }
}
