package mediaformat;

import android.media.MediaFormat;

/**
 * Invented name for reads of android.media.MediaFormat's keys (API 29's getters with a default), as MediaFormatParams
 * uses them: -1 where the format doesn't hold the key; the bitrate throws where it is absent.
 */
public final class MediaFormatValues {
    private MediaFormatValues() {
    }

    public static Integer getBitrate(MediaFormat format) {
        return format.getInteger(MediaFormat.KEY_BIT_RATE);
    }

    public static int getProfile(MediaFormat format) {
        return format.getInteger(MediaFormat.KEY_PROFILE, -1);
    }

    public static Float getIFrameIntervalFloat(MediaFormat format) {
        return format.getFloat(MediaFormat.KEY_I_FRAME_INTERVAL, -1f);
    }

    public static Integer getIFrameIntervalInt(MediaFormat format) {
        return format.getInteger(MediaFormat.KEY_I_FRAME_INTERVAL, -1);
    }
}
