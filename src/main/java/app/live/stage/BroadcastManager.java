/*
 * Runs one local broadcast: camera and microphone streams are bound to a mixer slot named
 * "default" in a BroadcastSession, and remote participants' streams get named slots laid out in a
 * grid over the canvas. startCamera creates the camera source and shows its preview, which
 * registers "default" and calls updateMixerSlots. startBroadcast builds a fresh session around
 * whichever local streams exist and starts it, and stopBroadcast tears it all down. slotNames,
 * slotMap and the two stream maps are the shared state that updateMixerSlots reconciles against
 * the mixer, and the participants map is what StageStrategy reads when the stage asks whom to
 * subscribe to.
 */
package app.live.stage;

import app.auth.SessionManager;

import app.broadcast.BroadcastLayout;
import app.broadcast.ParticipantSlotConfigurator;

import app.session.ui.StringBuilderUtils;

import app.live.broadcast.ParticipantController;
import app.live.broadcast.LiveBroadError;
import app.live.broadcast.LiveBroadStart;

import android.content.Context;
import android.view.Surface;
import android.widget.LinearLayout;

import com.amazonaws.ivs.broadcast.AudioDevice;
import com.amazonaws.ivs.broadcast.AudioLocalStageStream;
import com.amazonaws.ivs.broadcast.AudioStageStream;
import com.amazonaws.ivs.broadcast.BroadcastConfiguration;
import com.amazonaws.ivs.broadcast.BroadcastException;
import com.amazonaws.ivs.broadcast.BroadcastSession;
import com.amazonaws.ivs.broadcast.CustomImageSource;
import com.amazonaws.ivs.broadcast.Device;
import com.amazonaws.ivs.broadcast.DeviceDiscovery;
import com.amazonaws.ivs.broadcast.ImageDevice;
import com.amazonaws.ivs.broadcast.ImageLocalStageStream;
import com.amazonaws.ivs.broadcast.ImagePreviewView;
import com.amazonaws.ivs.broadcast.ImageStageStream;
import com.amazonaws.ivs.broadcast.Mixer;
import com.amazonaws.ivs.broadcast.Stage;
import com.amazonaws.ivs.broadcast.StageStream;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.Unit;

import collections.CollectionSizes;

import kotlin.LazyKt;

import app.live.participant.ParticipantState;

import app.logging.LoggerHolder;
import app.logging.Logger;

import app.refs.LayoutCursor;

import logging.ColorResources;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

/**
 * Also the object passed to StageEventListener, StageStrategy and BroadcastSessionListener, each
 * built with this, so they read and change its public fields directly.
 */
public final class BroadcastManager implements BroadcastListener {
    /**
     * Local microphone stream, published by StageStrategy and bound to "default" by
     * startBroadcast; stopBroadcast mutes it and clears the reference.
     */
    public AudioLocalStageStream micStream;
    /**
     * Input surface of the camera source, set only when startCamera obtains a preview view.
     */
    public Surface previewSurface;
    /**
     * Joined stage; calling refreshStrategy on it makes it consult StageStrategy again.
     * stopBroadcast leaves it and clears the field.
     */
    public Stage stage;
    public final Context context;
    /**
     * Current session, replaced by each startBroadcast and cleared by stopBroadcast; every mixer
     * operation here goes through this field and is skipped while it is null.
     */
    public BroadcastSession session;
    public boolean audioMuted;
    public final DeviceDiscovery deviceDiscovery;
    public final StageStrategy strategy;
    /**
     * Host part of the ingest address; startBroadcast adds the rtmps scheme before it and port 443
     * with path /app/ after it.
     */
    public String ingestHost = "";
    public ParticipantController listener;
    public Stage pendingStage;
    public boolean released;
    /**
     * Returned unchanged by StageStrategy.shouldPublishFromParticipant, so a change here reaches
     * the stage only when it next asks the strategy.
     */
    public boolean shouldPublish = true;
    public String hostId = "";
    /**
     * Stream key passed alongside the ingest address when the session starts.
     */
    public String streamKey = "";
    /**
     * Ordered names of the slots that should stay in the mixer. updateMixerSlots removes any mixer
     * slot whose name is absent, and this order is the order in which visible slots fill the grid.
     */
    public ArrayList slotNames = new ArrayList();
    /**
     * Remote audio streams keyed by slot name; updateMixerSlots attaches each device and binds it
     * to that slot.
     */
    public final HashMap audioStreams = new HashMap();
    /**
     * Remote image streams keyed by slot name. A name in slotNames gets a grid cell only if it is
     * "default" or has an entry here.
     */
    public final HashMap imageStreams = new HashMap();
    /**
     * Slot configurations keyed by slot name; updateMixerSlots adds each one the mixer lacks.
     */
    public final HashMap slotMap = new HashMap();
    /**
     * Per-participant state keyed by participant id; its subscribeType is the answer StageStrategy
     * gives for that participant.
     */
    public final HashMap<String, ParticipantState> participants = new HashMap<>();
    public final StageEventListener eventListener = new StageEventListener(this);
    /**
     * Session listener created on first use and then shared by every session startBroadcast
     * builds.
     */
    public final Lazy sessionConfig = LazyKt.lazy((Function0) () -> new BroadcastSessionListener(this));
    public final SessionManager owner;
    public CustomImageSource imageSource = null;
    public AudioDevice audioDevice = null;
    /**
     * Local camera stream from startCamera; StageStrategy publishes it and startBroadcast binds
     * its device to "default".
     */
    public ImageLocalStageStream cameraStream = null;

    /**
     * Device discovery and the strategy are built once here; session, stage and listener are set
     * later, and listener must be set before showPreview or startBroadcast reach it.
     */
    public BroadcastManager(SessionManager sessionManager, Context context) {
        this.owner = sessionManager;
        this.context = context;
        this.deviceDiscovery = new DeviceDiscovery(context);
        this.strategy = new StageStrategy(this);
    }

    /**
     * Gives every known participant the same subscribe type, then has the stage, if any, query
     * StageStrategy again so the change takes effect. With no stage the types are only stored
     * until a stage consults the strategy.
     */
    public final void setSubscribeTypeForAllParticipants(Stage.SubscribeType type) {
        Collection collection = this.participants.values();
        ArrayList arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault(collection, 10));
        Iterator it2 = collection.iterator();
        while (it2.hasNext()) {
            ParticipantState participantState = (ParticipantState) it2.next();
            participantState.getClass();
            Intrinsics.checkNotNullParameter(type, "<set-?>");
            participantState.subscribeType = type;
            arrayList.add(Unit.INSTANCE);
        }
        Stage stage = this.stage;
        if (stage != null) {
            stage.refreshStrategy();
        }
    }

    /**
     * Logs the host id before returning it; it starts as an empty string.
     */
    public final String getHostId() {
        ColorResources.debug("debug_new", StringBuilderUtils.concat2("getHostId ", this.hostId));
        return this.hostId;
    }

    /**
     * Creates a camera input source at the canvas size, keeps it with a stage stream muted as
     * requested, attaches it to a running session and shows its preview. Exceptions are printed
     * and not rethrown, so fields assigned before a failure stay set.
     */
    public final void startCamera(boolean muted) {
        try {
            CustomImageSource customImageSourceCreateImageInputSource = this.deviceDiscovery.createImageInputSource(BroadcastLayout.canvasSize);
            ImageLocalStageStream imageLocalStageStream = new ImageLocalStageStream(customImageSourceCreateImageInputSource, null);
            imageLocalStageStream.setMuted(muted);
            this.imageSource = customImageSourceCreateImageInputSource;
            this.cameraStream = imageLocalStageStream;
            // Attaches only when a session already exists; otherwise startBroadcast passes the
            // camera's descriptor when it creates one.
            BroadcastSession broadcastSession = this.session;
            if (broadcastSession != null) {
                broadcastSession.attachDevice(customImageSourceCreateImageInputSource.getDescriptor(), new DeviceMixerBinder(this, 0));
            }
            Device device = this.imageSource;
            // A preview comes only from a source that is also an ImageDevice; otherwise nothing is
            // shown and previewSurface keeps its old value.
            ImageDevice imageDevice = device instanceof ImageDevice ? (ImageDevice) device : null;
            if (imageDevice != null) {
                ImagePreviewView previewView = imageDevice.getPreviewView(BroadcastConfiguration.AspectMode.FILL);
                if (previewView != null) {
                    // -1 is MATCH_PARENT, so the preview fills its container in both directions.
                    previewView.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
                    showPreview(previewView);
                    this.previewSurface = customImageSourceCreateImageInputSource.getInputSurface();
                }
            }
        } catch (BroadcastException e) {
            e.printStackTrace();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Registers "default" once, hands the preview to the listener and reconciles the mixer. Throws
     * UninitializedPropertyAccessException if listener has not been set.
     */
    public final void showPreview(ImagePreviewView preview) {
        // The check keeps "default" from appearing twice in slotNames, which would make the layout
        // place it twice.
        if (!this.slotNames.contains("default")) {
            this.slotNames.add("default");
        }
        ParticipantController participantController = this.listener;
        if (participantController == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mListener");
            throw null;
        }
        participantController.clearPreview("default", preview);
        updateMixerSlots();
    }

    /**
     * Builds a new session with a single "default" slot around the current camera and mic, binds
     * them to it, and starts streaming only if the session reports ready at once; when isReady is
     * false nothing starts and no event fires.
     */
    public final void startBroadcast() {
        // The previous session is released without stop or detach; only stopBroadcast does those.
        BroadcastSession broadcastSession = this.session;
        if (broadcastSession != null) {
            broadcastSession.release();
        }
        // Descriptors of the camera, then the mic, whichever exist, become the session's initial
        // devices; with neither the array is empty.
        ArrayList arrayList = new ArrayList();
        StageStream stageStream = this.cameraStream;
        if (stageStream != null) {
            arrayList.add(stageStream.getDevice().getDescriptor());
        }
        StageStream stageStream2 = this.micStream;
        if (stageStream2 != null) {
            arrayList.add(stageStream2.getDevice().getDescriptor());
        }
        BroadcastConfiguration broadcastConfiguration = new BroadcastConfiguration();
        BroadcastConfiguration.Mixer.Slot[] slotArr = new BroadcastConfiguration.Mixer.Slot[1];
        BroadcastConfiguration.Mixer.Slot slotWith = BroadcastConfiguration.Mixer.Slot.with(new AppNameTag("default"));
        slotArr[0] = slotWith;
        Intrinsics.checkNotNullExpressionValue(slotWith, "with(...)");
        // The slot fills its area and prefers user-image video and microphone audio among devices
        // bound to it.
        slotWith.setAspect(BroadcastConfiguration.AspectMode.FILL);
        slotWith.setPreferredVideoInput(Device.Descriptor.DeviceType.USER_IMAGE);
        slotWith.setPreferredAudioInput(Device.Descriptor.DeviceType.MICROPHONE);
        BroadcastConfiguration.Video video = broadcastConfiguration.video;
        // Video starts at 1.5 Mbps and may range from 0.5 to 3.5 Mbps at 720 by 1280; audio is set
        // to 128 kbps.
        video.setInitialBitrate(1500000);
        video.setMinBitrate(500000);
        video.setMaxBitrate(3500000);
        video.setSize(720, 1280);
        broadcastConfiguration.audio.setBitrate(128000);
        broadcastConfiguration.mixer.slots = slotArr;
        broadcastConfiguration.logLevel = BroadcastConfiguration.LogLevel.DEBUG;
        BroadcastSession.Listener sessionConfigCallback = (BroadcastSession.Listener) this.sessionConfig.getValue();
        Context context = this.context;
        BroadcastSession broadcastSession2 = new BroadcastSession(context, sessionConfigCallback, broadcastConfiguration, (Device.Descriptor[]) arrayList.toArray(new Device.Descriptor[0]));
        Mixer mixer = broadcastSession2.getMixer();
        StageStream stageStream3 = this.cameraStream;
        if (stageStream3 != null) {
            Device device = stageStream3.getDevice();
            if (device != null) {
                // Both camera and mic are bound to the "default" slot declared in the
                // configuration above.
                mixer.bind(device, "default");
            }
        }
        StageStream stageStream4 = this.micStream;
        if (stageStream4 != null) {
            Device device2 = stageStream4.getDevice();
            if (device2 != null) {
                mixer.bind(device2, "default");
            }
        }
        // Stored before updateMixerSlots, which reads the session from this field, so remote slots
        // are added to the new mixer.
        this.session = broadcastSession2;
        updateMixerSlots();
        if (broadcastSession2.isReady()) {
            try {
                // On success LiveBroadStart goes to the view model's onBroadcastEvent, if one is
                // set.
                broadcastSession2.start("rtmps://" + this.ingestHost + ":443/app/", this.streamKey);
                ParticipantController participantController = this.listener;
                if (participantController == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mListener");
                    throw null;
                }
                Function1 broadcastCallback = participantController.viewModel.onBroadcastEvent;
                if (broadcastCallback != null) {
                    broadcastCallback.invoke(LiveBroadStart.INSTANCE);
                }
            } catch (BroadcastException e) {
                // The failed session stays in the session field; it is not released here.
                e.printStackTrace();
                ParticipantController participantController2 = this.listener;
                if (participantController2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mListener");
                    throw null;
                }
                String message = e.getMessage();
                // A null message becomes empty, so the error text is just the prefix.
                if (message == null) {
                    message = "";
                }
                Function1 broadcastCallback2 = participantController2.viewModel.onBroadcastEvent;
                if (broadcastCallback2 != null) {
                    broadcastCallback2.invoke(new LiveBroadError("Exception while starting broadcast ".concat(message)));
                }
            }
        }
    }

    /**
     * Tears down in a fixed order: stop, detach and unbind every attached device, remove the
     * "default" slot, release the session, then leave the stage. Every session call comes before
     * the field is nulled, since each reads this.session. slotNames, slotMap and the stream maps
     * are not cleared, so a later session's updateMixerSlots works from the same names.
     */
    public final void stopBroadcast() {
        Logger companion = LoggerHolder.INSTANCE;
        companion.getClass();
        Logger.log(new Object[0]);
        BroadcastSession broadcastSession = this.session;
        if (broadcastSession != null) {
            broadcastSession.stop();
        }
        BroadcastSession broadcastSession2 = this.session;
        if (broadcastSession2 != null) {
            // Every attached device is detached and unbound, remote participants' devices
            // included, not just the camera and mic.
            List<Device> listAttachedDevices = broadcastSession2.listAttachedDevices();
            if (listAttachedDevices != null) {
                for (Device device : listAttachedDevices) {
                    Logger companion2 = LoggerHolder.INSTANCE;
                    String friendlyName = device.getDescriptor().friendlyName;
                    companion2.getClass();
                    Logger.log(new Object[0]);
                    BroadcastSession broadcastSession3 = this.session;
                    if (broadcastSession3 != null) {
                        broadcastSession3.detachDevice(device);
                    }
                    BroadcastSession broadcastSession4 = this.session;
                    if (broadcastSession4 != null) {
                        Mixer mixer = broadcastSession4.getMixer();
                        if (mixer != null) {
                            mixer.unbind(device);
                        }
                    }
                }
            }
        }
        BroadcastSession broadcastSession5 = this.session;
        if (broadcastSession5 != null) {
            Mixer mixer2 = broadcastSession5.getMixer();
            if (mixer2 != null) {
                mixer2.removeSlot("default");
            }
        }
        Logger companion3 = LoggerHolder.INSTANCE;
        companion3.getClass();
        Logger.log(new Object[0]);
        BroadcastSession broadcastSession6 = this.session;
        if (broadcastSession6 != null) {
            broadcastSession6.release();
        }
        // The stage is left only after the session is released; pendingStage and stage are then
        // cleared together.
        Stage stage = this.stage;
        if (stage != null) {
            stage.leave();
        }
        this.session = null;
        this.pendingStage = null;
        this.stage = null;
        ImageLocalStageStream imageLocalStageStream = this.cameraStream;
        if (imageLocalStageStream != null) {
            // Local streams are muted before their references are dropped.
            imageLocalStageStream.setMuted(true);
        }
        AudioLocalStageStream audioLocalStageStream = this.micStream;
        if (audioLocalStageStream != null) {
            audioLocalStageStream.setMuted(true);
        }
        this.cameraStream = null;
        this.micStream = null;
        this.imageSource = null;
        this.audioDevice = null;
        Logger.flush();
    }

    /**
     * Reconciles the mixer with slotNames, slotMap and the stream maps in three passes: remove
     * slots no longer named, add or complete the slots in slotMap, then size the visible ones in a
     * grid. Does nothing without a session, mixer or slot array, and the first two passes both use
     * the array read here.
     */
    public final void updateMixerSlots() {
        BroadcastSession broadcastSession = this.session;
        if (broadcastSession != null) {
            Mixer mixer = broadcastSession.getMixer();
            if (mixer != null) {
                BroadcastConfiguration.Mixer.Slot[] slotArrGetSlots = mixer.getSlots();
                if (slotArrGetSlots != null) {
                    // Drop mixer slots that are no longer wanted, together with their devices.
                    for (BroadcastConfiguration.Mixer.Slot slot : slotArrGetSlots) {
                        // If showPreview has not yet put "default" into slotNames, this pass
                        // removes the session's own "default" slot.
                        if (!this.slotNames.contains(slot.getName())) {
                            BroadcastSession broadcastSession2 = this.session;
                            if (broadcastSession2 != null) {
                                Mixer mixer2 = broadcastSession2.getMixer();
                                if (mixer2 != null) {
                                    mixer2.removeSlot(slot.getName());
                                }
                                AudioStageStream audioStageStream2 = (AudioStageStream) this.audioStreams.get(slot.getName());
                                if (audioStageStream2 != null) {
                                    broadcastSession2.detachDevice(audioStageStream2.getDevice());
                                }
                                ImageStageStream imageStageStream2 = (ImageStageStream) this.imageStreams.get(slot.getName());
                                if (imageStageStream2 != null) {
                                    broadcastSession2.detachDevice(imageStageStream2.getDevice());
                                }
                            }
                            // The name leaves all three maps, so the next pass cannot add the slot
                            // back.
                            this.slotMap.remove(slot.getName());
                            this.audioStreams.remove(slot.getName());
                            this.imageStreams.remove(slot.getName());
                        }
                    }
                    Set<Map.Entry<String, BroadcastConfiguration.Mixer.Slot>> set = this.slotMap.entrySet();
                    for (Map.Entry<String, BroadcastConfiguration.Mixer.Slot> entry : set) {
                        BroadcastConfiguration.Mixer.Slot slot2 = null;
                        for (BroadcastConfiguration.Mixer.Slot candidate : slotArrGetSlots) {
                            // Matches on the configuration's own name, while the devices below are
                            // looked up and bound by the map key.
                            if (Intrinsics.areEqual(candidate.getName(), entry.getValue().getName())) {
                                slot2 = candidate;
                                break;
                            }
                        }
                        if (slot2 == null) {
                            // The slot is missing from the mixer: add it and bind its devices.
                            try {
                                BroadcastSession broadcastSession3 = this.session;
                                if (broadcastSession3 != null) {
                                    Mixer mixer3 = broadcastSession3.getMixer();
                                    if (mixer3 != null) {
                                        mixer3.addSlot(entry.getValue());
                                    }
                                    // Audio is attached and bound before image, each only when a
                                    // stream is stored under the key.
                                    AudioStageStream audioStageStream3 = (AudioStageStream) this.audioStreams.get(entry.getKey());
                                    if (audioStageStream3 != null) {
                                        broadcastSession3.attachDevice(audioStageStream3.getDevice());
                                        Mixer mixer4 = broadcastSession3.getMixer();
                                        if (mixer4 != null) {
                                            mixer4.bind(audioStageStream3.getDevice(), entry.getKey());
                                        }
                                    }
                                    ImageStageStream imageStageStream3 = (ImageStageStream) this.imageStreams.get(entry.getKey());
                                    if (imageStageStream3 != null) {
                                        broadcastSession3.attachDevice(imageStageStream3.getDevice());
                                        Mixer mixer5 = broadcastSession3.getMixer();
                                        if (mixer5 != null) {
                                            mixer5.bind(imageStageStream3.getDevice(), entry.getKey());
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            // The slot exists: attach and bind any of its devices that are not attached yet.
                            ArrayList arrayList = new ArrayList();
                            AudioStageStream audioStageStream4 = (AudioStageStream) this.audioStreams.get(entry.getKey());
                            if (audioStageStream4 != null) {
                                arrayList.add(audioStageStream4);
                            }
                            ImageStageStream imageStageStream4 = (ImageStageStream) this.imageStreams.get(entry.getKey());
                            if (imageStageStream4 != null) {
                                arrayList.add(imageStageStream4);
                            }
                            Iterator itsr3 = arrayList.iterator();
                            while (true) {
                                if (!itsr3.hasNext()) {
                                    break;
                                }
                                StageStream stageStream = (StageStream) itsr3.next();
                                Device device = stageStream.getDevice();
                                Device attachedDevice = null;
                                BroadcastSession broadcastSession4 = this.session;
                                if (broadcastSession4 != null) {
                                    List<Device> listAttachedDevices = broadcastSession4.listAttachedDevices();
                                    if (listAttachedDevices != null) {
                                        for (Device device2 : listAttachedDevices) {
                                            // A device counts as attached when a listed device has
                                            // the same id and type; this keeps repeat calls from
                                            // attaching or binding it twice.
                                            if (Intrinsics.areEqual(device2.getDescriptor().deviceId, device.getDescriptor().deviceId) && device2.getDescriptor().type == device.getDescriptor().type) {
                                                attachedDevice = device2;
                                                break;
                                            }
                                        }
                                    }
                                }
                                if (attachedDevice == null) {
                                    BroadcastSession broadcastSession5 = this.session;
                                    if (broadcastSession5 != null) {
                                        broadcastSession5.attachDevice(device);
                                    }
                                    BroadcastSession broadcastSession6 = this.session;
                                    if (broadcastSession6 != null) {
                                        Mixer mixer6 = broadcastSession6.getMixer();
                                        if (mixer6 != null) {
                                            mixer6.bind(device, entry.getKey());
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Visible names keep slotNames order: "default" always, others only with an
                    // image stream, so audio-only names take no cell.
                    ArrayList arrayList2 = this.slotNames;
                    ArrayList arrayList3 = new ArrayList();
                    Iterator itsr4 = arrayList2.iterator();
                    while (itsr4.hasNext()) {
                        Object obj2 = itsr4.next();
                        if (Intrinsics.areEqual((String) obj2, "default") || this.imageStreams.get((String) obj2) != null) {
                            arrayList3.add(obj2);
                        }
                    }
                    BroadcastSession broadcastSession7 = this.session;
                    if (broadcastSession7 != null) {
                        // Arrange the visible slots in a grid of at most two columns and two rows.
                        int size = arrayList3.size();
                        float f = BroadcastLayout.canvasSize.y;
                        // Two columns for more than one name, two rows for more than two, and each
                        // cell is the canvas width divided by the columns. With an empty list the
                        // cursor test fails at once and nothing is moved.
                        int i = size > 1 ? 2 : 1;
                        int i2 = size > 2 ? 2 : 1;
                        float f2 = size == 1 ? BroadcastLayout.canvasSize.x : BroadcastLayout.canvasSize.x / i;
                        LayoutCursor layoutCursor = new LayoutCursor();
                        // The grid is at most 2 by 2, so with five or more names only the first
                        // four are transitioned, each at full canvas height.
                        for (int i3 = 0; i3 < i2; i3++) {
                            for (int i4 = 0; i4 < i; i4++) {
                                // The cursor advances past every visible name. A visible name with
                                // no mixer slot is skipped and not transitioned.
                                if (layoutCursor.x < size) {
                                    // Heights: one name or more than four, full height; two, 45%
                                    // each; three, 45% for the first and 22.5% for the rest; four,
                                    // 22.5% each. Example on a 720 by 1280 canvas with three
                                    // names: width 360, heights 576, 288 and 288.
                                    float height = arrayList3.size() != 2 ? arrayList3.size() != 3 ? arrayList3.size() != 4 ? BroadcastLayout.canvasSize.y : BroadcastLayout.canvasSize.y * 0.225f : layoutCursor.x == 0 ? BroadcastLayout.canvasSize.y * 0.45f : BroadcastLayout.canvasSize.y * 0.225f : BroadcastLayout.canvasSize.y * 0.45f;
                                    String str = (String) arrayList3.get(layoutCursor.x);
                                    Mixer mixer7 = broadcastSession7.getMixer();
                                    if (mixer7 != null) {
                                        BroadcastConfiguration.Mixer.Slot[] slotArrGetSlots2 = mixer7.getSlots();
                                        if (slotArrGetSlots2 != null) {
                                            BroadcastConfiguration.Mixer.Slot slot3 = null;
                                            for (BroadcastConfiguration.Mixer.Slot candidate : slotArrGetSlots2) {
                                                if (Intrinsics.areEqual(candidate.getName(), str)) {
                                                    slot3 = candidate;
                                                    break;
                                                }
                                            }
                                            if (slot3 != null) {
                                                // The configurator gets the name, width, height,
                                                // cursor and whole list; the zero duration applies
                                                // the change at once.
                                                BroadcastConfiguration.Mixer.Slot slot4Changing = slot3.changing(new ParticipantSlotConfigurator(str, f2, height, layoutCursor, arrayList3));
                                                Mixer mixer8 = broadcastSession7.getMixer();
                                                if (mixer8 != null) {
                                                    mixer8.transition(str, slot4Changing, 0.0d, null);
                                                }
                                            }
                                        }
                                    }
                                    layoutCursor.x++;
                                } else {
                                    // This return ends the whole method once every visible name
                                    // has been placed.
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /** The participants whose streams the host takes (LiveViewModel.setSubscribedParticipants), by participant id. */
    public ArrayList<String> subscribedParticipantIds = new ArrayList<>();

    /** Subscribes to the listed participants only (audio and video), then lets the stage ask StageStrategy again. */
    public final void refreshSubscriptions() {
        // Participants without an entry are not touched here and StageStrategy gives them
        // AUDIO_VIDEO; listed ids without an entry have no effect.
        for (Map.Entry<String, ParticipantState> entry : this.participants.entrySet()) {
            entry.getValue().subscribeType = this.subscribedParticipantIds.contains(entry.getKey()) ? Stage.SubscribeType.AUDIO_VIDEO : Stage.SubscribeType.NONE;
        }
        Stage stage = this.stage;
        if (stage != null) {
            stage.refreshStrategy();
        }
    }
}
