package app.camera2;

import app.files.AppUtils;

/**
 * Written from its caller (RecordingLimitAction: the capture status while a clip records, as TextTool, MusicTool,
 * FilterTool and StickerTool are the others); a single shared instance, as theirs.
 */
public final class RecordingTool extends AppUtils {
    public static final RecordingTool INSTANCE = new RecordingTool();
}
