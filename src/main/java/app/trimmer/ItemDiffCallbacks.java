/*
 * Shared diff callbacks for the trimmer's list adapters. Each one is a t_2 built with its own
 * selector value.
 */
package app.trimmer;

import com.airbnb.epoxy.t_2;

public abstract class ItemDiffCallbacks {
    public static final t_2 TRACK_DIFF = new t_2(25);
    public static final t_2 CLIP_DIFF = new t_2(26);
    public static final t_2 RANGE_DIFF = new t_2(27);
    public static final t_2 PLACEHOLDER_DIFF = new t_2(28);
}
