package gallery;

import android.content.Context;

import androidx.media3.exoplayer.ExoPlayer;

import kotlin.jvm.internal.Intrinsics;

public final class MediaDatabaseHolder {
    public final ExoPlayer database;

    /**
     * Builds the preview player once, when the holder is constructed from the context.
     */
    public MediaDatabaseHolder(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.database = new ExoPlayer.Builder(context).build();
    }
}
