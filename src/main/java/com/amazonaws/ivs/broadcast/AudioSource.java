/*
 * Describes audio inputs as Device.Descriptor records and drives a native audio source through its
 * handle. Static helpers list the system's input devices and watch for inputs being added or
 * removed. Each AudioDeviceInfo becomes a microphone descriptor with a preferred sample rate,
 * channel count and sample format. Instances built with the tag-and-handle constructor are
 * user-audio sources that accept PCM buffers and reconfiguration, and other instances reject both.
 * Stats reports go through a main-thread Handler, and their callback is guarded by a lock shared
 * by dispatch, setStatsCallback and invalidate.
 */
package com.amazonaws.ivs.broadcast;

import android.content.Context;
import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.internal.recaptcha.s4_2;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;
import java.util.stream.Collectors;

public class AudioSource extends AudioDevice {
    /**
     * Upper limit for samplesCount in appendBuffer(ByteBuffer, long, long); any larger request
     * returns -1.
     */
    private static final long MaxByteSize = 5760000L;
    /**
     * Shared counter for user-audio sources; each one takes the current value and then increments
     * it, so the first gets deviceId "999" and the next "1000".
     */
    static int userDeviceIndex = 0;
    protected final Device.Descriptor descriptor;
    protected long handle;
    protected final String tag;
    protected AudioDevice.StatsCallback statsCallback = null;
    /**
     * Guards statsCallback so that setting, clearing and dispatching never interleave.
     */
    private final Object statsCallbackLock = new Object();
    /**
     * Handler on the main looper; onStats posts stats reports through it.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private native void closeOtherSourcesAndStart(long j);

    /**
     * True only for encoding value 4; getDescriptor picks FLOAT32 when any reported encoding
     * passes this test.
     */
    private static boolean isFloatEncodingImpl(int i) {
        return i == 4;
    }

    private native void setStatsCallbackHint(long j, boolean z);

    public native int appendBuffer(long j, ByteBuffer byteBuffer, long j2, long j3);

    public native void setConfiguration(long j, int i, int i2, int i3);

    public native void setGain(long j, float f);

    @Override
    public boolean isValid() {
        return true;
    }

    @Override
    public int open() {
        return 0;
    }

    /**
     * Keeps the given descriptor as it is, so that descriptor's type decides whether appendBuffer
     * and configure are allowed.
     */
    public AudioSource(Device.Descriptor desc, String tag, long handle) {
        this.descriptor = desc;
        this.handle = handle;
        this.tag = tag;
    }

    public static boolean isFloatEncoding(int i) {
        return isFloatEncodingImpl(i);
    }

    public static int closerToChannelCount(int a, int b) {
        return closerToChannelCountImpl(a, b);
    }

    /**
     * Static entry point that forwards a stats report to the instance's callback.
     */
    public static void dispatchStats(AudioSource audioSource, float bufferedSec, float totalBufferedSec) {
        audioSource.dispatchStatsImpl(bufferedSec, totalBufferedSec);
    }

    /**
     * Returns whichever of a and b is nearer to v, and a tie goes to b. It is used as a reduce
     * step with identity 0: for sample rates {44100, 48000}, closer(0, 44100) gives 44100
     * (distance 3900 beats 48000), then closer(44100, 48000) gives 48000.
     */
    private static int closer(int a, int b, int v) {
        return Math.abs(a - v) >= Math.abs(b - v) ? b : a;
    }

    public static int closerToSampleRate(int a, int b) {
        return closerToSampleRateImpl(a, b);
    }

    private static int closerToSampleRateImpl(int a, int b) {
        return closer(a, b, 48000);
    }

    /**
     * Prefers stereo: channels {1, 2} reduce to 1 and then to 2, while for {1, 3} the distances
     * tie and 3 wins.
     */
    private static int closerToChannelCountImpl(int a, int b) {
        return closer(a, b, 2);
    }

    private void dispatchStatsImpl(float bufferedSec, float totalBufferedSec) {
        // Reading the field under the lock means a callback cleared by invalidate or replaced by
        // setStatsCallback is never called afterwards.
        synchronized (this.statsCallbackLock) {
            if (this.statsCallback != null) {
                this.statsCallback.op(bufferedSec, totalBufferedSec);
            }
        }
    }

    private void onStats(float bufferedSec, float totalBufferedSec) {
        // Hands the values to the main-thread handler instead of calling the callback on the
        // current thread.
        this.mainHandler.post(new SourceDispatch(this, bufferedSec, totalBufferedSec, 1));
    }

    private static Device.Descriptor[] getAudioDevices(Context context) {
        ArrayList<Device.Descriptor> result = new ArrayList<>();
        // The list always starts with a synthetic default microphone (deviceId "-1", 48 kHz,
        // stereo, INT16), so the result is never empty.
        Device.Descriptor primaryMicDescriptor = new Device.Descriptor();
        primaryMicDescriptor.deviceId = String.valueOf("-1");
        primaryMicDescriptor.urn = "microphone:" + primaryMicDescriptor.deviceId;
        primaryMicDescriptor.type = Device.Descriptor.DeviceType.MICROPHONE;
        primaryMicDescriptor.position = Device.Descriptor.Position.UNKNOWN;
        primaryMicDescriptor.sampleRate = BroadcastConfiguration.AudioSampleRate.RATE_48000.value;
        primaryMicDescriptor.channelCount = 2;
        primaryMicDescriptor.audioFormat = AudioDevice.Format.INT16;
        primaryMicDescriptor.streams = new Device.Descriptor.StreamType[]{Device.Descriptor.StreamType.PCM};
        primaryMicDescriptor.isDefault = true;
        primaryMicDescriptor.friendlyName = "System Primary Mic Device";
        result.add(primaryMicDescriptor);


        // Below API 26, only the default entry is returned.
        if (Build.VERSION.SDK_INT < 26) {
            return result.toArray(new Device.Descriptor[0]);
        }
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        AudioDeviceInfo[] audioDeviceInfo = audioManager.getDevices(AudioManager.GET_DEVICES_INPUTS);

        // Input devices that getDescriptor rejects (non-sources or unlisted types) come back null
        // and are filtered out.
        result.addAll(Arrays.asList(audioDeviceInfo).stream().map(AudioSource::getDescriptor).filter(Objects::nonNull).collect(Collectors.toList()));

        return result.toArray(new Device.Descriptor[0]);
    }

    private static Device.Descriptor getDescriptor(AudioDeviceInfo deviceInfo) {
        Device.Descriptor.Position position;

        // Devices that are not sources are rejected with null.
        if (!deviceInfo.isSource())
            return null;

        int[] samples = deviceInfo.getSampleRates();
        int[] channels = deviceInfo.getChannelCounts();
        int[] encodings = deviceInfo.getEncodings();

        // An empty capability array is replaced by one default value (48000 Hz, 2 channels, 16-bit
        // PCM), so the reductions below always see at least one value.
        if (samples.length == 0)
            samples = new int[]{48000};
        if (channels.length == 0)
            channels = new int[]{2};
        if (encodings.length == 0)
            encodings = new int[]{AudioFormat.ENCODING_PCM_16BIT};

        Device.Descriptor descriptor = new Device.Descriptor();
        descriptor.deviceId = Integer.toString(deviceInfo.getId());
        descriptor.urn = "microphone:" + descriptor.deviceId;
        // The reductions pick the reported rate nearest 48000 and the reported channel count
        // nearest 2.
        descriptor.sampleRate = Arrays.stream(samples).reduce(0, AudioSource::closerToSampleRate);
        descriptor.channelCount = Arrays.stream(channels).reduce(0, AudioSource::closerToChannelCount);
        descriptor.audioFormat = Arrays.stream(encodings).anyMatch(AudioSource::isFloatEncoding) ?
                AudioDevice.Format.FLOAT32 : AudioDevice.Format.INT16;

        // On API 28 and later the address is appended, so id 7 gives "microphone:7:" followed by
        // the device address.
        if (Build.VERSION.SDK_INT >= 28)
            descriptor.urn += ":" + deviceInfo.getAddress();


        // Maps the device type to a position. USB headsets and USB devices or accessories all map
        // to USB, and any type not listed returns null, so that device is skipped.
        switch (deviceInfo.getType()) {
            case AudioDeviceInfo.TYPE_USB_HEADSET:
                position = Device.Descriptor.Position.USB;
                break;
            case AudioDeviceInfo.TYPE_WIRED_HEADSET:
            case AudioDeviceInfo.TYPE_AUX_LINE:
                position = Device.Descriptor.Position.AUX;
                break;
            case AudioDeviceInfo.TYPE_BUILTIN_MIC:
                position = Device.Descriptor.Position.FRONT;
                break;
            case AudioDeviceInfo.TYPE_BLUETOOTH_A2DP:
            case AudioDeviceInfo.TYPE_BLUETOOTH_SCO:
                position = Device.Descriptor.Position.BLUETOOTH;
                break;
            case AudioDeviceInfo.TYPE_USB_DEVICE:
            case AudioDeviceInfo.TYPE_USB_ACCESSORY:
                position = Device.Descriptor.Position.USB;
                break;
            default:
                return null;
        }

        descriptor.type = Device.Descriptor.DeviceType.MICROPHONE;
        descriptor.position = position;
        descriptor.streams = new Device.Descriptor.StreamType[]{Device.Descriptor.StreamType.PCM};
        descriptor.isDefault = false;

        deviceInfo.getType();

        // The name is "Microphone ", the position text, a space and the product name, with the
        // address added on API 28 and later.
        descriptor.friendlyName = "Microphone " + position.toString() + " " + deviceInfo.getProductName();
        if (Build.VERSION.SDK_INT >= 28)
            descriptor.friendlyName += " " + deviceInfo.getAddress();

        return descriptor;
    }

    /**
     * Registers a callback on the given handler that reports added and removed inputs as
     * descriptors; keep the returned object to pass to unregisterDeviceListener.
     */
    public static AudioDeviceCallback registerDeviceListener(Context context, Handler handler, DevicesChangedCallback callback) {
        AudioDeviceCallback deviceCallback = new AudioDeviceCallback() {
            @Override
            public void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
                super.onAudioDevicesAdded(addedDevices);


                // Each added device is converted with getDescriptor and rejected ones are dropped;
                // the callback is skipped when none remain.
                ArrayList<Device.Descriptor> result = new ArrayList<>();
                for (AudioDeviceInfo info : addedDevices) {
                    Device.Descriptor descriptor = getDescriptor(info);
                    if (descriptor != null) {
                        result.add(descriptor);
                    }


                }
                if (result.size() > 0) {
                    callback.devicesAdded(result.toArray(new Device.Descriptor[0]));
                }
            }

            @Override
            public void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
                super.onAudioDevicesRemoved(removedDevices);

                // Removed devices go through the same getDescriptor conversion, so they are
                // described the same way as added ones, and the callback is skipped when none
                // qualify.
                ArrayList<Device.Descriptor> result = new ArrayList<>();
                for (AudioDeviceInfo info : removedDevices) {
                    Device.Descriptor descriptor = getDescriptor(info);
                    if (descriptor != null) {
                        result.add(descriptor);
                    }
                }
                if (result.size() > 0) {
                    callback.devicesRemoved(result.toArray(new Device.Descriptor[0]));
                }
            }
        };
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.registerAudioDeviceCallback(deviceCallback, handler);
        return deviceCallback;
    }

    public static void unregisterDeviceListener(Context context, AudioDeviceCallback callback) {
        AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        audioManager.unregisterAudioDeviceCallback(callback);
    }

    /**
     * Creates a user-supplied audio source with default 48 kHz, stereo, INT16 settings; only this
     * descriptor type passes the checks in appendBuffer and configure.
     */
    public AudioSource(String tag, long handle) {
        this.handle = handle;
        int index = userDeviceIndex++;

        this.descriptor = new Device.Descriptor();
        this.descriptor.deviceId = Integer.toString(999 + index);
        this.descriptor.urn = "audio-input:" + this.descriptor.deviceId;
        this.descriptor.type = Device.Descriptor.DeviceType.USER_AUDIO;
        this.descriptor.position = Device.Descriptor.Position.UNKNOWN;
        this.descriptor.streams = new Device.Descriptor.StreamType[]{Device.Descriptor.StreamType.PCM};
        this.descriptor.sampleRate = BroadcastConfiguration.AudioSampleRate.RATE_48000.value;
        this.descriptor.channelCount = 2;
        this.descriptor.audioFormat = AudioDevice.Format.INT16;
        this.descriptor.isDefault = false;
        this.descriptor.friendlyName = "User-supplied audio";

        this.tag = tag;
    }

    @Override
    public synchronized int appendBuffer(ByteBuffer samples, long samplesCount, long playOffsetInSamples) {
        if (this.descriptor.type != Device.Descriptor.DeviceType.USER_AUDIO) {
            return -1;
        }
        // The buffer must be direct, its capacity must be at least samplesCount, and samplesCount
        // must be at most MaxByteSize. A heap buffer, or a 1000-capacity buffer with samplesCount
        // 2000, returns -1 without any native call.
        if (samples.isDirect() && ((long) samples.capacity()) >= samplesCount && samplesCount <= MaxByteSize) {
            return appendBuffer(this.handle, samples, samplesCount, playOffsetInSamples);
        }
        return -1;
    }

    @Override
    public void setCheckThread(TypedLambda<Boolean> op) {
    }

    @Override
    public void configure(int channelCount, BroadcastConfiguration.AudioSampleRate sampleRate, AudioDevice.Format format) {
        // Sources that are not user audio cannot be reconfigured and throw ERROR_INVALID_STATE.
        if (this.descriptor.type != Device.Descriptor.DeviceType.USER_AUDIO) {
            throw new BroadcastException("BroadcastSession", ErrorType.ERROR_INVALID_STATE, 0, "Cannot configure AudioDevice when DeviceType is not USER_AUDIO (type=" + this.descriptor.type.toString() + ")", false);
        }
        // Only 1 or 2 channels are accepted; values such as 0 or 6 throw ERROR_INVALID_PARAMETER.
        if (channelCount <= 2 && channelCount >= 1) {
            // The format is passed by ordinal, so reordering AudioDevice.Format changes the value
            // the native side receives. The descriptor is updated only after the native call
            // returns.
            setConfiguration(this.handle, channelCount, sampleRate.value, format.ordinal());
            this.descriptor.channelCount = channelCount;
            this.descriptor.sampleRate = sampleRate.value;
            this.descriptor.audioFormat = format;
            return;
        }
        throw new BroadcastException("BroadcastSession", ErrorType.ERROR_INVALID_PARAMETER, 0, s4_2.j("Invalid AudioDevice configuration parameters (channels=", channelCount, ")"), false);
    }

    @Override
    public synchronized void setGain(Float gain) {
        // Unboxing means a null gain throws NullPointerException.
        setGain(this.handle, gain.floatValue());
    }

    @Override
    public Device.Descriptor getDescriptor() {
        return this.descriptor;
    }

    @Override
    public long getHandle() {
        return this.handle;
    }

    @Override
    public String getTag() {
        return this.tag;
    }

    @Override
    public void invalidate() {
        // Clearing the callback under the lock stops any later dispatch from reaching the old
        // callback.
        synchronized (this.statsCallbackLock) {
            this.statsCallback = null;
        }
    }

    @Override
    public void setRotation(float degrees) {
    }

    @Override
    public void setStatsCallback(AudioDevice.StatsCallback callback) {
        synchronized (this.statsCallbackLock) {
            this.statsCallback = callback;
            // Tells the native side whether stats are wanted. A non-null callback also triggers
            // closeOtherSourcesAndStart on this handle, all while the lock is held.
            setStatsCallbackHint(this.handle, callback != null);
            if (callback != null) {
                closeOtherSourcesAndStart(this.handle);
            }
        }
    }
}
