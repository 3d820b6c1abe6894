// Stands in for com.amazonaws.ivs.broadcast.BroadcastConfiguration of the Amazon IVS broadcast SDK (not served): the
// settings of a broadcast session (video size and bitrates, audio bitrate, the mixer's slots, log level), as
// plain values. Only the members that the tree's SDK classes and the app set or read.
package com.amazonaws.ivs.broadcast;

import java.util.regex.Pattern;

/**
 * Holds a broadcast's settings as plain mutable fields, with nested enums, vectors and the mixer's
 * slots; with() and changing() both hand a fresh object to a Builder and return what it gives
 * back. Before that, changing() copies the video, audio, slot array and log level into the fresh
 * object. The copy is shallow: the slot array is cloned, but its Slot objects are shared, so a
 * setter called on a slot of the copy also changes the original's. Slot.changing copies one slot's
 * fields the same way. validateSlotName accepts only 1 to 50 ASCII letters, digits, '-' or '_',
 * and rejects null.
 */
public class BroadcastConfiguration {
    public enum AspectMode {
        NONE(0), FIT(1), FILL(2);

        public final int value;

        AspectMode(int value) {
            this.value = value;
        }
    }

    public enum LogLevel {
        DEBUG(android.util.Log.DEBUG), INFO(android.util.Log.INFO), WARNING(android.util.Log.WARN), ERROR(android.util.Log.ERROR);

        private final int level;

        LogLevel(int level) {
            this.level = level;
        }

        /** The android.util.Log priority of this level. */
        public int systemLogLevel() {
            return level;
        }
    }

    public enum AudioSampleRate {
        RATE_8000(8000), RATE_16000(16000), RATE_22050(22050), RATE_44100(44100), RATE_48000(48000);

        public final int value;

        AudioSampleRate(int value) {
            this.value = value;
        }
    }

    public static class Vec2 {
        public final float x;
        public final float y;

        public Vec2(float x, float y) {
            this.x = x;
            this.y = y;
        }
    }

    public static class Vec4 {
        public final float x;
        public final float y;
        public final float z;
        public final float w;

        public Vec4(float x, float y, float z, float w) {
            this.x = x;
            this.y = y;
            this.z = z;
            this.w = w;
        }
    }

    public static class Video {
        private Vec2 size = new Vec2(720, 1280);
        private int initialBitrate;
        private int minBitrate;
        private int maxBitrate;
        private int targetFramerate = 30;
        private boolean useBFrames = true;

        public Vec2 getSize() { return size; }

        public void setSize(Vec2 size) { this.size = size; }

        public void setSize(int width, int height) { this.size = new Vec2(width, height); }

        public void setInitialBitrate(int bitrate) { this.initialBitrate = bitrate; }

        public void setMinBitrate(int bitrate) { this.minBitrate = bitrate; }

        public void setMaxBitrate(int bitrate) { this.maxBitrate = bitrate; }

        public void setTargetFramerate(int framerate) { this.targetFramerate = framerate; }

        public void setUseBFrames(boolean useBFrames) { this.useBFrames = useBFrames; }
    }

    public static class Audio {
        private int bitrate = 96000;

        public void setBitrate(int bitrate) { this.bitrate = bitrate; }

        public int getBitrate() { return bitrate; }
    }

    public static class Mixer {
        public Slot[] slots = new Slot[0];

        /** A named place on the mixer's canvas that a device is bound to. */
        public static class Slot {
            private String name = "";
            private Vec2 size = new Vec2(0, 0);
            private Vec2 position = new Vec2(0, 0);
            private Vec4 fillColor = new Vec4(0, 0, 0, 0);
            private AspectMode aspect = AspectMode.FILL;
            private int zIndex;
            private float gain = 1.0f;
            private Device.Descriptor.DeviceType preferredVideoInput;
            private Device.Descriptor.DeviceType preferredAudioInput;

            public static Slot with(Builder<Slot> builder) {
                return builder.op(new Slot());
            }

            /** A copy of this slot that the builder changes (the mixer's transition target). */
            public Slot changing(Builder<Slot> builder) {
                Slot copy = new Slot();
                copy.name = name;
                copy.size = size;
                copy.position = position;
                copy.fillColor = fillColor;
                copy.aspect = aspect;
                copy.zIndex = zIndex;
                copy.gain = gain;
                copy.preferredVideoInput = preferredVideoInput;
                copy.preferredAudioInput = preferredAudioInput;
                return builder.op(copy);
            }

            public String getName() { return name; }

            public void setName(String name) { this.name = name; }

            public Vec2 getSize() { return size; }

            public void setSize(Vec2 size) { this.size = size; }

            public Vec2 getPosition() { return position; }

            public void setPosition(Vec2 position) { this.position = position; }

            public void setFillColor(Vec4 fillColor) { this.fillColor = fillColor; }

            public AspectMode getAspect() { return aspect; }

            public void setAspect(AspectMode aspect) { this.aspect = aspect; }

            public int getzIndex() { return zIndex; }

            public void setzIndex(int zIndex) { this.zIndex = zIndex; }

            public void setGain(float gain) { this.gain = gain; }

            public void setPreferredVideoInput(Device.Descriptor.DeviceType type) { this.preferredVideoInput = type; }

            public void setPreferredAudioInput(Device.Descriptor.DeviceType type) { this.preferredAudioInput = type; }
        }
    }

    private static final Pattern SLOT_NAME = Pattern.compile("[A-Za-z0-9_-]{1,50}");

    public final Video video = new Video();
    public final Audio audio = new Audio();
    public final Mixer mixer = new Mixer();
    public LogLevel logLevel = LogLevel.ERROR;

    public static BroadcastConfiguration with(Builder<BroadcastConfiguration> builder) {
        return builder.op(new BroadcastConfiguration());
    }

    /** A copy of this configuration (video, audio, slots, log level) changed by builder. */
    public BroadcastConfiguration changing(Builder<BroadcastConfiguration> builder) {
        BroadcastConfiguration copy = new BroadcastConfiguration();
        copy.video.setSize(video.getSize());
        copy.video.setInitialBitrate(video.initialBitrate);
        copy.video.setMinBitrate(video.minBitrate);
        copy.video.setMaxBitrate(video.maxBitrate);
        copy.video.setTargetFramerate(video.targetFramerate);
        copy.video.setUseBFrames(video.useBFrames);
        copy.audio.setBitrate(audio.getBitrate());
        copy.mixer.slots = mixer.slots.clone();
        copy.logLevel = logLevel;
        return builder.op(copy);
    }

    /** A slot name is 1 to 50 letters, digits, '-' or '_'. */
    public static boolean validateSlotName(String name) {
        return name != null && SLOT_NAME.matcher(name).matches();
    }
}
