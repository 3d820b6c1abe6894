/*
 * Renders a metadata track: render reads one sample at a time from the source, decodes it with a
 * decoder made for the current stream format, flattens nested wrapped metadata, and holds the
 * result as pending until playback reaches its presentation time. Due metadata is either posted to
 * the handler's looper or merged straight into the player's media metadata, which queues listener
 * events. onStreamChanged must run before render, since it creates the decoder and sets the stream
 * offset that every time conversion subtracts; onDisabled undoes both.
 */
package player.metadata;

import app.album.EffectHostCallbacks;
import app.coins.PlayerConstants;
import app.input.CallbackAdapter;
import app.util2.CommonUtils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bumptech.glide.c_2;

import androidx.media3.common.Format;
import androidx.media3.common.MediaMetadata;
import common.MediaMetadataBuilder;
import kotlin.Metadata;
import common.MetadataEntry;

import androidx.media3.extractor.metadata.MetadataInputBuffer;

import exoplayer.ExoPlayerImpl;
import exoplayer.PlayerComponentListener;
import exoplayer.RendererBase;

import io.sentry.b1_2;

import java.util.ArrayList;

import androidx.media3.common.util.ListenerSet;

public final class MetadataRenderer extends RendererBase implements Handler.Callback {
    /**
     * Checks format support and creates decoders; it is cast to EffectHostCallbacks at each use.
     */
    public final MetadataDecoderRegistry decoderFactory;
    /**
     * Decoder for the current stream, replaced in onStreamChanged and set to null in onDisabled.
     */
    public CommonUtils metadataDecoder;
    public boolean inputStreamEnded;
    public boolean outputStreamEnded;
    /**
     * Offset subtracted from renderer positions to get stream time; -9223372036854775807 marks
     * that no stream has been set yet, both at construction and after onDisabled.
     */
    public long streamOffsetUs;
    /**
     * Subsample offset taken from the last format read, copied into every later sample buffer
     * before decoding.
     */
    public long lastSampleTimeUs;
    /**
     * At most one decoded sample waiting for its presentation time; render reads nothing new while
     * it is set.
     */
    public Metadata pendingMetadata;
    public final PlayerComponentListener output;
    /**
     * Null when no looper was given, in which case metadata is dispatched on the rendering thread.
     */
    public final Handler handler;
    /**
     * Single input buffer reused both for source reads and for decoding wrapped metadata in
     * collectEntries.
     */
    public final MetadataInputBuffer buffer;

    public MetadataRenderer(PlayerComponentListener player, Looper looper) {
        super(5);
        this.output = player;
        Handler handler;
        if (looper == null) {
            handler = null;
        } else {
            int sdkInt = PlayerConstants.SDK_INT;
            handler = new Handler(looper, this);
        }
        this.handler = handler;
        this.decoderFactory = MetadataDecoderRegistry.defaultDecoderFactory;
        this.buffer = new MetadataInputBuffer(1);
        this.streamOffsetUs = -9223372036854775807L;
    }

    @Override
    public final int supportsFormat(Format format) {
        if (((EffectHostCallbacks) this.decoderFactory).supportsFormat(format)) {
            // A format with cryptoType 0 gets support flag 4, any other crypto type gets 2, and a
            // format the factory rejects gets 0.
            int supportFlags = format.cryptoType == 0 ? 4 : 2;
            return RendererBase.createCapabilities(supportFlags, 0, 0);
        }
        return RendererBase.createCapabilities(0, 0, 0);
    }

    // Decodes entries that wrap further metadata; all other entries are collected as they are.
    public final void collectEntries(Metadata metadata, ArrayList entries) {
        for (int i = 0;; i++) {
            MetadataEntry[] metadataEntries = metadata.entries;
            if (i < metadataEntries.length) {
                Format format = metadataEntries[i].getWrappedMetadataFormat();
                if (format != null) {
                    EffectHostCallbacks factory = (EffectHostCallbacks) this.decoderFactory;
                    if (factory.supportsFormat(format)) {
                        CommonUtils decoder = factory.createDecoder(format);
                        byte[] transientArrayBuffer = metadataEntries[i].getWrappedMetadataBytes();
                        transientArrayBuffer.getClass();
                        MetadataInputBuffer buffer2 = this.buffer;
                        // Clearing before writing makes the buffer hold only these wrapped bytes;
                        // flip then makes them readable from the start.
                        buffer2.clear();
                        buffer2.ensureSpaceForWrite(transientArrayBuffer.length);
                        buffer2.data.put(transientArrayBuffer);
                        buffer2.flip();
                        Metadata decoded = decoder.decode(buffer2);
                        // A null decode drops the wrapper entry entirely; otherwise its decoded
                        // entries replace it, so one wrapper holding two plain entries adds those
                        // two entries in its place.
                        if (decoded != null) {
                            collectEntries(decoded, entries);
                        }
                    } else {
                        entries.add(metadataEntries[i]);
                    }
                } else {
                    entries.add(metadataEntries[i]);
                }
            } else {
                return;
            }
        }
    }

    // Converts a position into the time base of the current stream.
    public final long toStreamTimeUs(long positionUs) {
        c_2.v(positionUs != -9223372036854775807L);
        c_2.v(this.streamOffsetUs != -9223372036854775807L);
        // Example: with streamOffsetUs 1,000,000, a position of 3,500,000 becomes 2,500,000 in
        // stream time.
        return positionUs - this.streamOffsetUs;
    }

    public final void dispatchMetadata(Metadata metadata) {
        PlayerComponentListener listener = this.output;
        ExoPlayerImpl exoPlayerImpl = listener.player;
        // Each entry is merged into a builder started from the player's current static and dynamic
        // metadata; the merge is stored and the combined media metadata rebuilt from it.
        MediaMetadataBuilder builder = exoPlayerImpl.staticAndDynamicMediaMetadata.buildUpon();
        int i = 0;
        while (true) {
            MetadataEntry[] entries = metadata.entries;
            if (i < entries.length) {
                entries[i].populateMediaMetadata(builder);
                i++;
            } else {
                exoPlayerImpl.staticAndDynamicMediaMetadata = new MediaMetadata(builder);
                MediaMetadata updated = exoPlayerImpl.buildUpdatedMediaMetadata();
                boolean equals = updated.equals(exoPlayerImpl.mediaMetadata);
                ListenerSet listeners = exoPlayerImpl.listeners;
                // Event 14 is queued only when the rebuilt value differs from the previous
                // mediaMetadata, while event 28 carrying the raw metadata is queued on every call;
                // flushEvents then delivers what was queued.
                if (!equals) {
                    exoPlayerImpl.mediaMetadata = updated;
                    listeners.queueEvent(14, new CallbackAdapter(listener, 6));
                }
                listeners.queueEvent(28, new CallbackAdapter(metadata, 7));
                listeners.flushEvents();
                return;
            }
        }
    }

    @Override
    public final boolean handleMessage(Message message) {
        // Only what 0, as posted by render, is expected; any other message throws.
        if (message.what == 0) {
            dispatchMetadata((Metadata) message.obj);
            return true;
        }
        throw new IllegalStateException();
    }

    @Override
    public final String getName() {
        return "MetadataRenderer";
    }

    @Override
    public final boolean isEnded() {
        return this.outputStreamEnded;
    }

    @Override
    public final boolean isReady() {
        // Reports ready in every state, whether or not metadata is pending.
        return true;
    }

    @Override
    public final void onDisabled() {
        // Drops pending metadata and the decoder and returns the offset to its unset marker, so a
        // new onStreamChanged is needed before rendering again.
        this.pendingMetadata = null;
        this.metadataDecoder = null;
        this.streamOffsetUs = -9223372036854775807L;
    }

    @Override
    public final void onPositionReset(long positionUs, boolean joining) {
        // Clearing the end flags lets render read again after a seek; the decoder and stream
        // offset are kept.
        this.pendingMetadata = null;
        this.inputStreamEnded = false;
        this.outputStreamEnded = false;
    }

    @Override
    public final void onStreamChanged(Format[] formats, long startPositionUs, long offsetUs) {
        // Only the first format is used to create the decoder.
        Format format = formats[0];
        this.metadataDecoder = ((EffectHostCallbacks) this.decoderFactory).createDecoder(format);
        Metadata metadata = this.pendingMetadata;
        if (metadata != null) {
            // Pending metadata is timed in the old stream, so it is moved to the new one as old
            // offset plus time minus new offset; for example old offset 1,000,000, time 500,000
            // and new offset 3,000,000 give -1,500,000. A new Metadata is built only when the time
            // actually changes.
            long previousOffsetUs = this.streamOffsetUs;
            long presentationTimeUs = metadata.presentationTimeUs;
            long adjustedTimeUs = (previousOffsetUs + presentationTimeUs) - offsetUs;
            if (presentationTimeUs != adjustedTimeUs) {
                metadata = new Metadata(adjustedTimeUs, metadata.entries);
            }
            this.pendingMetadata = metadata;
        }
        this.streamOffsetUs = offsetUs;
    }

    @Override
    public final void render(long positionUs, long elapsedRealtimeUs) {
        boolean dispatched;
        // Loops until a pass dispatches nothing, so several samples already due at positionUs are
        // all delivered in one call.
        do {
            dispatched = false;
            // A new sample is read only when none is pending, so at most one decoded sample is
            // ever held.
            if (!this.inputStreamEnded && this.pendingMetadata == null) {
                MetadataInputBuffer buffer2 = this.buffer;
                buffer2.clear();
                b1_2 formatHolder = this.formatHolder;
                formatHolder.i();
                int result = readSource(formatHolder, buffer2, 0);
                // On -4 the buffer holds a sample or an end-of-stream marker; on -5 a format was
                // read instead and its subsampleOffsetUs is kept for later samples.
                if (result == -4) {
                    if (buffer2.isEndOfStream()) {
                        this.inputStreamEnded = true;
                    } else {
                        buffer2.subsampleOffsetUs = this.lastSampleTimeUs;
                        buffer2.flip();
                        CommonUtils decoder = this.metadataDecoder;
                        int sdkInt = PlayerConstants.SDK_INT;
                        Metadata decoded = decoder.decode(buffer2);
                        if (decoded != null) {
                            ArrayList entries = new ArrayList(decoded.entries.length);
                            collectEntries(decoded, entries);
                            // Metadata that flattens to no entries is discarded, so nothing
                            // becomes pending and no event is sent for it.
                            if (!entries.isEmpty()) {
                                this.pendingMetadata = new Metadata(this.toStreamTimeUs(buffer2.timeUs), (MetadataEntry[]) entries.toArray(new MetadataEntry[0]));
                            }
                        }
                    }
                } else if (result == -5) {
                    Format format = (Format) formatHolder.R;
                    format.getClass();
                    this.lastSampleTimeUs = format.subsampleOffsetUs;
                }
            }
            Metadata metadata = this.pendingMetadata;
            // Due once its presentation time is at or before the current position in stream time;
            // for example presentation 2,000,000 against a stream position of 2,500,000 is
            // dispatched.
            if (metadata != null && metadata.presentationTimeUs <= this.toStreamTimeUs(positionUs)) {
                Metadata pending = this.pendingMetadata;
                Handler handler2 = this.handler;
                // With a handler the metadata is posted as message 0 and handled on that looper;
                // otherwise it is merged immediately on this thread.
                if (handler2 != null) {
                    handler2.obtainMessage(0, pending).sendToTarget();
                } else {
                    this.dispatchMetadata(pending);
                }
                this.pendingMetadata = null;
                dispatched = true;
            }
            // Output ends only after input has ended and the last pending metadata has gone out.
            if (this.inputStreamEnded && this.pendingMetadata == null) {
                this.outputStreamEnded = true;
            }
        } while (dispatched);
    }
}
