/*
 * Two static t_2 instances, built with 16 and 17, shared by every user of this class.
 */
package app.editor5;

import com.airbnb.epoxy.t_2;

public abstract class EffectPools {
    public static final t_2 effectPool = new t_2(16);
    public static final t_2 overlayPool = new t_2(17);
}
