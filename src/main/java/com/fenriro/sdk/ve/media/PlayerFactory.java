/*
 * Builds a Player2 for a URI from a context, a com.bumptech.glide.c_2 argument and the listener
 * that receives its callbacks.
 */
package com.fenriro.sdk.ve.media;

import android.content.Context;
import android.net.Uri;

public interface PlayerFactory {
    Player2 createPlayer(Context context, Uri uri, com.bumptech.glide.c_2 requestManager, PlayerListener playerListener);
}
