package media;

import androidx.media3.common.MediaItem;

/**
 * Turns a music effect's media item into the one its player plays (nowhere in the first commit; written from
 * app.music.SingleMusicEffectPlayer, which takes it from app.chat.nav.CacheDirProvider kind 3).
 */
public interface MediaItemFactory {
    MediaItem createMediaItem(MediaItem mediaItem);
}
