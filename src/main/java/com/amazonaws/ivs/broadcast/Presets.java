/*
 * Builds the SDK's ready-made broadcast settings and device selections. The nested Configuration
 * class fills six shared BroadcastConfiguration constants once, in a static initializer that runs
 * when the class is first used. They are a default portrait preset, its landscape counterpart, and
 * basic and gaming layouts for each orientation. The nested Devices class has methods that each
 * call Device.listAvailableDevices with the given Context and pick descriptors from the result. So
 * each call sees the devices present at that moment rather than a cached list.
 */
package com.amazonaws.ivs.broadcast;

import android.content.Context;

import java.util.ArrayList;

/**
 * Presets for configuration and devices.
 */
public abstract class Presets {
    /** Commonly used configuration presets, to be used as a base and then applied on top of. */
    public static final class Configuration {
        /**
         * Each constant is assigned exactly once in the static block below; STANDARD_PORTRAIT must
         * be assigned before STANDARD_LANDSCAPE because the latter is derived from it.
         */
        public static final BroadcastConfiguration STANDARD_PORTRAIT;
        public static final BroadcastConfiguration STANDARD_LANDSCAPE;
        public static final BroadcastConfiguration BASIC_PORTRAIT;
        public static final BroadcastConfiguration BASIC_LANDSCAPE;
        public static final BroadcastConfiguration GAMING_PORTRAIT;
        public static final BroadcastConfiguration GAMING_LANDSCAPE;

        static {
            // Uses the BroadcastConfiguration constructor's defaults unchanged, so the standard
            // presets are whatever those defaults are.
            STANDARD_PORTRAIT = new BroadcastConfiguration();

            // Landscape is the standard portrait with width and height swapped
            BroadcastConfiguration standard = Presets.Configuration.STANDARD_PORTRAIT.changing(configuration -> {
                BroadcastConfiguration.Video video = configuration.video;
                // Both getSize reads happen before setSize runs, so the new width is the old
                // height and the new height is the old width; the int casts drop any fractional
                // part of the stored values.
                video.setSize((int) video.getSize().y, (int) configuration.video.getSize().x);
                return configuration;
            });
            STANDARD_LANDSCAPE = standard;

            // Shares its bitrate and B-frame settings with BASIC_PORTRAIT; only the size differs.
            BASIC_LANDSCAPE = BroadcastConfiguration.with(configuration -> {
                // 1200 * 1000 gives a starting bitrate of 1,200,000 and 1500 * 1000 gives a
                // ceiling of 1,500,000; no minimum is set here, so the configuration's default
                // minimum stays.
                configuration.video.setInitialBitrate(1200 * 1000);
                configuration.video.setMaxBitrate(1500 * 1000);
                configuration.video.setUseBFrames(false);
                // 852 by 480 landscape; BASIC_PORTRAIT below uses the same numbers swapped, 480 by
                // 852.
                configuration.video.setSize(new BroadcastConfiguration.Vec2(852, 480));
                return configuration;
            });

            BASIC_PORTRAIT = BroadcastConfiguration.with(configuration -> {
                configuration.video.setInitialBitrate(1200 * 1000);
                configuration.video.setMaxBitrate(1500 * 1000);
                configuration.video.setUseBFrames(false);
                configuration.video.setSize(new BroadcastConfiguration.Vec2(480, 852));
                return configuration;
            });

            // Same settings as GAMING_PORTRAIT apart from the canvas size and the camera position
            // that follows from it.
            GAMING_LANDSCAPE = BroadcastConfiguration.with(configuration -> {
                // Together with the next two lines the video bitrate starts at 2,100,000 and may
                // range from 900,000 to 6,000,000; audio is set to 128,000.
                configuration.video.setInitialBitrate(2100 * 1000);
                configuration.video.setMaxBitrate(6000 * 1000);
                configuration.video.setMinBitrate(900 * 1000);
                // The size must be set before the slots are built, because both slot lambdas read
                // configuration.video.getSize() when they run.
                configuration.video.setSize(new BroadcastConfiguration.Vec2(1280, 720));
                configuration.video.setTargetFramerate(30);
                configuration.audio.setBitrate(128000);

                BroadcastConfiguration.Mixer.Slot game = BroadcastConfiguration.Mixer.Slot.with(slot -> {
                    // The game slot covers the whole 1280 by 720 canvas and prefers system audio
                    // and screen capture as its sources.
                    slot.setSize(configuration.video.getSize());
                    slot.setAspect(BroadcastConfiguration.AspectMode.FILL);
                    slot.setName("game");
                    slot.setPreferredAudioInput(Device.Descriptor.DeviceType.SYSTEM_AUDIO);
                    slot.setPreferredVideoInput(Device.Descriptor.DeviceType.SCREEN);
                    return slot;
                });

                BroadcastConfiguration.Mixer.Slot camera = BroadcastConfiguration.Mixer.Slot.with(slot -> {
                    slot.setSize(new BroadcastConfiguration.Vec2(200, 150));
                    // Places the 200 by 150 camera box relative to the bottom-right corner: on
                    // 1280 by 720 it starts at (980, 520) and ends at (1180, 670), leaving 100 px
                    // on the right and 50 px below.
                    slot.setPosition(new BroadcastConfiguration.Vec2(configuration.video.getSize().x - 300, configuration.video.getSize().y - 200));
                    slot.setAspect(BroadcastConfiguration.AspectMode.FILL);
                    slot.setPreferredAudioInput(Device.Descriptor.DeviceType.MICROPHONE);
                    slot.setPreferredVideoInput(Device.Descriptor.DeviceType.CAMERA);
                    // zIndex 10 is set only on the camera slot; the game slot keeps whatever
                    // default Slot.with gives it.
                    slot.setzIndex(10);
                    slot.setName("camera");
                    return slot;
                });

                // Replaces the mixer's slot array outright with exactly these two slots, game
                // first.
                configuration.mixer.slots = new BroadcastConfiguration.Mixer.Slot[] { game, camera };
                return configuration;
            });
            GAMING_PORTRAIT = BroadcastConfiguration.with(configuration -> {
                configuration.video.setInitialBitrate(2100 * 1000);
                configuration.video.setMaxBitrate(6000 * 1000);
                configuration.video.setMinBitrate(900 * 1000);
                // Portrait canvas, 720 wide and 1280 tall; both slots below read this size.
                configuration.video.setSize(new BroadcastConfiguration.Vec2(720, 1280));
                configuration.video.setTargetFramerate(30);
                configuration.audio.setBitrate(128000);

                BroadcastConfiguration.Mixer.Slot game = BroadcastConfiguration.Mixer.Slot.with(slot -> {
                    slot.setSize(configuration.video.getSize());
                    slot.setAspect(BroadcastConfiguration.AspectMode.FILL);
                    slot.setName("game");
                    slot.setPreferredAudioInput(Device.Descriptor.DeviceType.SYSTEM_AUDIO);
                    slot.setPreferredVideoInput(Device.Descriptor.DeviceType.SCREEN);
                    return slot;
                });

                BroadcastConfiguration.Mixer.Slot camera = BroadcastConfiguration.Mixer.Slot.with(slot -> {
                    slot.setSize(new BroadcastConfiguration.Vec2(200, 150));
                    // On the 720 by 1280 canvas this puts the camera box at (420, 1080), ending at
                    // (620, 1230).
                    slot.setPosition(new BroadcastConfiguration.Vec2(configuration.video.getSize().x - 300, configuration.video.getSize().y - 200));
                    slot.setAspect(BroadcastConfiguration.AspectMode.FILL);
                    slot.setPreferredAudioInput(Device.Descriptor.DeviceType.MICROPHONE);
                    slot.setPreferredVideoInput(Device.Descriptor.DeviceType.CAMERA);
                    slot.setzIndex(10);
                    slot.setName("camera");
                    return slot;
                });

                configuration.mixer.slots = new BroadcastConfiguration.Mixer.Slot[] { game, camera };
                return configuration;
            });
        }
    }

    /** Commonly used device presets */
    public static final class Devices {
        /** The front camera and the default microphone. */
        public static Device.Descriptor[] FRONT_CAMERA(Context context) {
            // Scans the current device list once and collects at most two descriptors, in list
            // order: the first whose position is FRONT and the first default microphone. Either
            // may be absent, so the result can hold two, one or zero entries.
            Device.Descriptor front = null;
            Device.Descriptor microphone = null;
            ArrayList<Device.Descriptor> array = new ArrayList<>();
            Device.Descriptor[] list = Device.listAvailableDevices(context);
            for (Device.Descriptor descriptor : list) {
                // The null checks keep only the first match of each kind, so later front devices
                // or default microphones are ignored.
                if (descriptor.position == Device.Descriptor.Position.FRONT && front == null) {
                    front = descriptor;
                    array.add(descriptor);
                }
                if (descriptor.type == Device.Descriptor.DeviceType.MICROPHONE && descriptor.isDefault && microphone == null) {
                    microphone = descriptor;
                    array.add(descriptor);
                }
            }
            return array.toArray(new Device.Descriptor[] {});
        }

        /** The back camera and the default microphone. */
        public static Device.Descriptor[] BACK_CAMERA(Context context) {
            // Same scan as FRONT_CAMERA, except that the camera picked is the first descriptor
            // whose position is BACK.
            Device.Descriptor back = null;
            Device.Descriptor microphone = null;
            ArrayList<Device.Descriptor> array = new ArrayList<>();
            Device.Descriptor[] list = Device.listAvailableDevices(context);
            for (Device.Descriptor descriptor : list) {
                if (descriptor.position == Device.Descriptor.Position.BACK && back == null) {
                    back = descriptor;
                    array.add(descriptor);
                }
                if (descriptor.type == Device.Descriptor.DeviceType.MICROPHONE && descriptor.isDefault && microphone == null) {
                    microphone = descriptor;
                    array.add(descriptor);
                }
            }
            return array.toArray(new Device.Descriptor[] {});
        }

        /** Just the default microphone. */
        public static Device.Descriptor[] MICROPHONE(Context context) {
            // Returns as soon as the first default microphone appears, so the result holds one
            // descriptor, or none when no default microphone is listed.
            for (Device.Descriptor descriptor : Device.listAvailableDevices(context)) {
                if (descriptor.type == Device.Descriptor.DeviceType.MICROPHONE && descriptor.isDefault) {
                    return new Device.Descriptor[] { descriptor };
                }
            }
            return new Device.Descriptor[] {};
        }
    }
}
