// Stands in for com.amazonaws.ivs.broadcast.Device of the Amazon IVS broadcast SDK (not served by Maven Central; its
// devices are native): a camera, microphone or custom source, known by its Descriptor.
package com.amazonaws.ivs.broadcast;

public abstract class Device {
    public abstract Descriptor getDescriptor();

    public abstract String getTag();

    public abstract boolean isValid();

    /** The devices the platform offers. The native discovery is absent here, so it finds none. */
    public static Descriptor[] listAvailableDevices(android.content.Context context) {
        return new Descriptor[0];
    }

    public void setCheckThread(TypedLambda<Boolean> checkThread) {
    }

    public int open() {
        return 0;
    }

    public long getHandle() {
        return 0;
    }

    public void invalidate() {
    }

    public void setRotation(float radians) {
    }

    /** What a device is: kind, place, ids, name and its audio format where it has one. */
    public static class Descriptor {
        public enum DeviceType { CAMERA, MICROPHONE, SCREEN, SYSTEM_AUDIO, USER_AUDIO, USER_IMAGE, UNKNOWN }

        public enum Position { FRONT, BACK, AUX, BLUETOOTH, USB, UNKNOWN }

        public enum StreamType { IMAGE, PCM }

        public DeviceType type = DeviceType.UNKNOWN;
        public Position position = Position.UNKNOWN;
        public String deviceId;
        public String urn;
        public String friendlyName;
        public boolean isDefault;
        public StreamType[] streams = new StreamType[0];
        public int sampleRate;
        public int channelCount;
        public AudioDevice.Format audioFormat;
        public String stageArn;
    }
}
