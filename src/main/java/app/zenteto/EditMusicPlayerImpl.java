package app.zenteto;

import android.util.Range;

import app.editor.music.EditMusicPlayer;
import com.fenriro.sdk.core.effects.FadeEffect;

/**
 * The music editor's track player (nowhere in the first commit; written from ZenteToViewModel): it plays the part of the
 * track within the trim range, in percent of the track, with the given fades.
 */
public final class EditMusicPlayerImpl implements EditMusicPlayer {
    public Range<Float> trimRange = new Range<>(0f, 100f);
    public FadeEffect fadeEffect = FadeEffect.DEFAULT;

    public void setTrimRange(Range<Float> trimRange) {
        this.trimRange = trimRange;
    }
}
