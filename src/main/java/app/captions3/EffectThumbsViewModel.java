/*
 * Shared state written by EffectThumbsListener: the effects list, which is null until assigned,
 * and the thumbnail metadata.
 */
package app.captions3;

import androidx.lifecycle.g0_2;

import java.util.List;

public final class EffectThumbsViewModel extends g0_2 {
    public List effects;
    public com.fenriro.sdk.ve.thumbs.ResultVideoThumbsMeta thumbs;
    public static final int INITIAL_STATE = 0;
}
