package app.effects.controller;

import android.util.Size;

import app.action.Producer;
import app.effects.frame.TimeBundle;

import java.util.ArrayList;
import java.util.List;

/**
 * The editor's player session, video and music over one timeline (nowhere in the first commit; written from the
 * session that implements it, app.audio.output.TimelinePlayer, the SDK's AV player).
 */
public interface AudioOutputSession {
    boolean isFinished();

    void play(boolean autoStart);

    void pause();

    void setSpeedEffectsEnabled(boolean enabled);

    void setSpeedEffects(ArrayList speedEffects);

    void setVideoListener(VideoListener videoListener);

    void setPlayerListener(PlayerListener listener);

    void setMusicEffects(List musicEffects);

    void onTrackIndexChanged(int index);

    void seekTo(TimeBundle position);

    void seekToStart();

    TimeBundle getCurrentPosition();

    void setVideoVolume(float volume);

    void setVideoSize(Size size);

    ArrayList setTrackRanges(List ranges, TimeBundle position) throws java.io.IOException;

    void release(Producer onReleased);
}
