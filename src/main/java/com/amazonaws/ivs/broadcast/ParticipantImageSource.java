/*
 * Represents a remote stage participant's video as a SurfaceSource that reports a caller-supplied
 * descriptor. Its static helper builds the descriptors for both audio and video participant
 * sources from a stage ARN and a participant ID.
 */
package com.amazonaws.ivs.broadcast;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;

class ParticipantImageSource extends SurfaceSource {
    private final Descriptor deviceDescriptor;
    private Handler handler;

    private ParticipantImageSource(@NonNull Descriptor descriptor, @NonNull Context context, Handler handler, @NonNull String tag, long handle) {
        super(context, null, null, handler, tag, handle);
        this.deviceDescriptor = descriptor;
        this.handler = handler;
    }

    @Override
    public Descriptor getDescriptor() {
        return deviceDescriptor;
    }

    public static Descriptor createParticipantDescriptor(@NonNull String stageArn, @NonNull String participantId, boolean isAudio) {
        // Audio maps to a single PCM stream and video to a single IMAGE stream.
        final Descriptor.StreamType[] streamType = new Descriptor.StreamType[] {(isAudio ? Descriptor.StreamType.PCM : Descriptor.StreamType.IMAGE)};

        final Descriptor participantDescriptor = new Descriptor();
        participantDescriptor.deviceId = participantId;
        // For participant p1 the URN is webrtc_source:p1:audio or webrtc_source:p1:video, and the
        // friendly name below is Participant p1 (Audio) or Participant p1 (Video).
        participantDescriptor.urn = "webrtc_source:" + participantId + ":" + (isAudio ? "audio" : "video");
        participantDescriptor.stageArn = stageArn;
        participantDescriptor.streams = streamType;
        participantDescriptor.position = Descriptor.Position.UNKNOWN;
        participantDescriptor.friendlyName = "Participant " + participantId + " (" + (isAudio ? "Audio" : "Video") + ")";
        participantDescriptor.type = (isAudio ? Descriptor.DeviceType.USER_AUDIO : Descriptor.DeviceType.USER_IMAGE);
        return participantDescriptor;
    }

    public String getParticipantId() {
        // Returns the descriptor's deviceId, which createParticipantDescriptor sets to the
        // participant ID.
        return deviceDescriptor.deviceId;
    }
}
