// Stand-in for the video SDK's playback of the editor player's clips (nowhere in the first commit: VideoPlayerHandler's
// boardCallback, over the SDK's native decoders and audio output, which are not rebuilt). It keeps what it is told:
// playing, position, volume, mute, music effects and output size; no frame is decoded.
package app.effects.controller;

import android.util.Size;

import app.effects.frame.TimeBundle;
import app.effects.frame.VideoRecordRange;

import java.util.ArrayList;
import java.util.List;

import kotlin.ranges.LongRange;

public class PlaybackEngine {
    public boolean playing;
    public boolean withEffects;
    public TimeBundle position;
    public float volume = 1f;
    public boolean muted;
    public List musicEffects = new ArrayList();
    public Size outputSize;

    public boolean isPlaying() {
        return playing;
    }

    public void play(boolean withEffects) {
        this.withEffects = withEffects;
        playing = true;
    }

    public void stop() {
        playing = false;
    }

    public void pause() {
        playing = false;
    }

    public void seekTo(TimeBundle position) {
        this.position = position;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public void setMusicEffects(List musicEffects) {
        this.musicEffects = musicEffects;
    }

    public void setOutputSize(Size size) {
        this.outputSize = size;
    }

    /** The clips' played ranges on the timeline (ms), up to the given position when there is one. */
    public List<LongRange> toTimeRanges(List<VideoRecordRange> ranges, TimeBundle upTo) {
        List<LongRange> result = new ArrayList<>();
        long start = 0;
        for (int i = 0; i < ranges.size(); i++) {
            long length = ranges.get(i).getLengthMs();
            if (upTo != null && i == upTo.window) {
                result.add(new LongRange(start, start + upTo.time));
                break;
            }
            result.add(new LongRange(start, start + length));
            start += length;
        }
        return result;
    }
}
