package app.effects.frame;

import com.fenriro.sdk.core.effects.Identifiable;

/**
 * An effect request over a time window (nowhere in the first commit; written from CalroLiaViewModel, which puts a blur
 * mask on the video from its start to its end and moves the window when the effect's timing changes): the window's
 * start and end as clip positions (x/toX the clip, y/toY the time in it) and as timeline times. The editor names it
 * app.timeline.EffectTimelineEntry (EditorViewModel.createEffectInstance) and reads the same values under the names below.
 */
public final class EffectRequest extends effectstate.EffectRequest {
    public int x;
    public int y;
    public int fromTimeMs;
    public int toX;
    public int toY;
    public int toTimeMs;

    public EffectRequest(Identifiable effect, TimeBundle from, int fromTimeMs, TimeBundle to, int toTimeMs) {
        super(effect);
        this.x = from.window;
        this.y = from.time;
        this.fromTimeMs = fromTimeMs;
        this.toX = to.window;
        this.toY = to.time;
        this.toTimeMs = toTimeMs;
    }

    public int getStartIndex() { return x; }
    public void setStartIndex(int index) { x = index; }
    public int getStartOffset() { return y; }
    public void setStartOffset(int offset) { y = offset; }
    public int getStartMs() { return fromTimeMs; }
    public void setStartMs(int ms) { fromTimeMs = ms; }
    public TimeBundle getEnd() { return new TimeBundle(toX, toY); }
    public int getEndMs() { return toTimeMs; }
    public float getTimelineStartMs() { return fromTimeMs; }
}
