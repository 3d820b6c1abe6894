package com.google.android.gms.internal.play_billing;

import android.content.Context;

/**
 * The first commit's static holder (under this invented name) of the avatar drawing's shared values, which
 * avatar.AvatarGenerator sets before each drawing and reads while drawing: the context and the font size.
 */
public final class K_2 {
    public static Context j;
    public static int k;

    private K_2() {
    }

    /** A timed visual effect as an item of the session file's "timedEffectsOnVideo" and autocut "effects" arrays. */
    public static org.json.JSONObject u(com.fenriro.sdk.veui.domain.SerializableTimedEffectParams params) {
        java.util.Map<String, Object> item = new java.util.LinkedHashMap<>();
        item.put("drawableClassName", params.getDrawableClassName());
        item.put("startOnTimelineMs", params.getStartOnTimelineMs());
        item.put("effectDurationMs", params.getEffectDurationMs());
        item.put("type", params.getType());
        item.put("additionalInfo", params.getAdditionalInfo());
        return new org.json.JSONObject(item);
    }

    /** Those items back; an item missing a key is left out. */
    public static java.util.List<com.fenriro.sdk.veui.domain.SerializableTimedEffectParams> C(org.json.JSONArray array) {
        java.util.ArrayList<com.fenriro.sdk.veui.domain.SerializableTimedEffectParams> list = new java.util.ArrayList<>();
        for (int i = 0; i < array.length(); i++) {
            try {
                org.json.JSONObject item = array.getJSONObject(i);
                list.add(new com.fenriro.sdk.veui.domain.SerializableTimedEffectParams(item.getString("drawableClassName"), item.getLong("startOnTimelineMs"), item.getLong("effectDurationMs"), item.getInt("type"), item.optString("additionalInfo")));
            } catch (org.json.JSONException e) {
                android.util.Log.w("SessionJsonSerializer", e);
            }
        }
        return list;
    }

    /** The recorder's PCM (48000 Hz, two channels, 16 bit) byte count as its duration in nanoseconds (app.encoder). */
    public static long n(int bytes) {
        return bytes * 1000000000L / (48000 * 2 * 2);
    }

    /** The recorder's video format (app.encoder.VideoEncoder, no format given): H.264 from a surface at the frame size and rate. */
    public static android.media.MediaFormat M(android.util.Size frameSize, boolean hasAudio, float frameRate, boolean unused1, boolean unused2) {
        android.media.MediaFormat format = app.work3.DecodeUtils.createVideoFormat(frameSize.getWidth(), frameSize.getHeight());
        format.setFloat(android.media.MediaFormat.KEY_FRAME_RATE, frameRate);
        return format;
    }

    /** CollectionsKt.toMutableList(collection), as an ArrayList. */
    public static <T> java.util.ArrayList<T> w(java.util.Collection<T> collection) {
        return new java.util.ArrayList<>(collection);
    }

    /** A copy of the stack, its levels in the same order. */
    public static <T> java.util.Stack<T> x(java.util.Stack<T> stack) {
        java.util.Stack<T> copy = new java.util.Stack<>();
        copy.addAll(stack);
        return copy;
    }

    /**
     * The video bit rate (bit/s) that a recording of this size is encoded at, as the camera's record checks estimate
     * the free space with it (RecordingLimitAction): the SDK video encoder's format, width x height x 30 / 4
     * (DecodeUtils.createVideoFormat), whatever the codec, speed and flag.
     */
    public static float E(int width, int height, app.audio.VideoCodec codec, float speed, boolean flag) {
        return width * height * 30 / 4f;
    }

    /**
     * Whether the session was entered elsewhere than at the camera (SessionLaunchCoroutine: such a session restores no
     * camera screen and its editor clip takes the opened draft's settings; nowhere, written from it).
     */
    public static boolean I(app.effects.frame.ScreenMode entryPoint) {
        return entryPoint != app.effects.frame.ScreenMode.CAMERA && entryPoint != app.effects.frame.ScreenMode.PIP;
    }
}
