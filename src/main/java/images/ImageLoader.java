package images;

import androidx.media3.common.MediaItem;

import contexts.ContextHolder;
import flags.Flag;
import media.MediaItemFactory;

/**
 * The media factory that app.chat.nav.CacheDirProvider kind 3 makes for the music players (nowhere in the first
 * commit; written from it and from app.music.SingleMusicEffectPlayer, which casts it to MediaItemFactory): over the
 * context, with its flag set; the player's own media source factory reads the item's uri, so the item goes on as it is.
 */
public final class ImageLoader implements MediaItemFactory {
    public final ContextHolder context;
    public final Flag flag;

    public ImageLoader(ContextHolder context, Flag flag) {
        this.context = context;
        this.flag = flag;
    }

    @Override
    public MediaItem createMediaItem(MediaItem mediaItem) {
        return mediaItem;
    }
}
