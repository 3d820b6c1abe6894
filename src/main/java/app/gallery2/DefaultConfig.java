/*
 * Holds one shared constant that AlbumAdapter passes to its base constructor.
 */
package app.gallery2;

import com.airbnb.epoxy.t_2;

public abstract class DefaultConfig {
    public static final t_2 spacing = new t_2(15);
}
