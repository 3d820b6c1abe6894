// Stands in for com.amazonaws.ivs.player.Player of the Amazon IVS player SDK (not served by Maven Central; its
// decoder is native). Only what the app calls: Factory.create, load, play, pause, setSurface, listeners, qualities,
// release. There is no decoder here: load() reports BUFFERING then READY to the listeners, play() PLAYING;
// nothing is fetched or drawn, so the video size never changes and no quality is offered.
package com.amazonaws.ivs.player;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public interface Player {
    /** The player's states, in the order whose ordinals app.live.join.PlayerStateHandler switches on. */
    enum State { BUFFERING, PLAYING, READY, IDLE, ENDED }

    /** The callbacks of a player; app.broadcast.PlayerEventListener overrides them all. */
    abstract class Listener {
        public abstract void onAnalyticsEvent(String key, String value);
        public abstract void onCue(Cue cue);
        public abstract void onDurationChanged(long duration);
        public abstract void onError(PlayerException exception);
        public abstract void onMetadata(String mediaType, ByteBuffer data);
        public abstract void onQualityChanged(Quality quality);
        public abstract void onRebuffering();
        public abstract void onSeekCompleted(long position);
        public abstract void onStateChanged(State state);
        public abstract void onVideoSizeChanged(int width, int height);
    }

    final class Factory {
        private Factory() {
        }

        public static Player create(Context context) {
            return new Plain();
        }
    }

    void addListener(Listener listener);

    void removeListener(Listener listener);

    void pause();

    void load(Uri uri);

    void play();

    void setSurface(Surface surface);

    Set<Quality> getQualities();

    void setAutoMaxQuality(Quality quality);

    void release();

    /** The one player Factory makes: it keeps its listeners and tells them its state. */
    final class Plain implements Player {
        private final List<Listener> listeners = new CopyOnWriteArrayList<>();
        private State state = State.IDLE;
        private Uri uri;

        private void moveTo(State next) {
            state = next;
            for (Listener l : listeners) l.onStateChanged(next);
        }

        public State getState() {
            return state;
        }

        public Uri getUri() {
            return uri;
        }

        @Override public void addListener(Listener listener) {
            listeners.add(listener);
        }

        @Override public void removeListener(Listener listener) {
            listeners.remove(listener);
        }

        /** Only a playing player pauses (READY, as IVS's player answers a pause). */
        @Override public void pause() {
            if (state == State.PLAYING) moveTo(State.READY);
        }

        @Override public void load(Uri uri) {
            this.uri = uri;
            moveTo(State.BUFFERING);
            moveTo(State.READY);
        }

        @Override public void play() {
            if (uri != null) moveTo(State.PLAYING);
        }

        @Override public void setSurface(Surface surface) {
        }

        @Override public Set<Quality> getQualities() {
            return Collections.emptySet();
        }

        @Override public void setAutoMaxQuality(Quality quality) {
        }

        @Override public void release() {
            listeners.clear();
            state = State.IDLE;
        }
    }
}
