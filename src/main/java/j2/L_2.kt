/*
 * Builds media3 values through the public builders, from the fields of a holder or from loose
 * parts. B_2 reads a z_2 and D_2 reads a C_2. G_2 builds a whole item only to take back its local
 * configuration. L_2 assembles an item and copies a given local configuration into the builder
 * field by field.
 */
@file:JvmName("L_2")

package j2

import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import androidx.media3.common.StreamKey

/*
 * media3's private constructors of MediaItem (L_2), LocalConfiguration (G_2), ClippingProperties (B_2) and
 * DrmConfiguration (D_2) under the first commit's names (written from app.session.ui.LoadMediaCoroutine): each builds
 * the same value through media3's public builders.
 */

fun B_2(builder: z_2): MediaItem.ClippingProperties = MediaItem.ClippingConfiguration.Builder()
    .setStartPositionMs(builder.a).setEndPositionMs(builder.b).setRelativeToLiveWindow(builder.c)
    .setRelativeToDefaultPosition(builder.d).setStartsAtKeyFrame(builder.e).buildClippingProperties()

/**
 * The scheme in builder.a must be set first: the !! throws when it is null.
 */
fun D_2(builder: C_2): MediaItem.DrmConfiguration =
    MediaItem.DrmConfiguration.Builder(builder.a!!).setLicenseUri(builder.b).build()

/**
 * The casts are unchecked: the lists are taken as StreamKey and SubtitleConfiguration lists
 * without checking their elements.
 */
@Suppress("UNCHECKED_CAST")
fun G_2(
    uri: android.net.Uri, mimeType: String?, drm: MediaItem.DrmConfiguration?, ads: MediaItem.AdsConfiguration?,
    streamKeys: List<*>, customCacheKey: String?, subtitles: List<*>, tag: Any?
): MediaItem.LocalConfiguration = MediaItem.Builder().setUri(uri).setMimeType(mimeType).setDrmConfiguration(drm)
    .setAdsConfiguration(ads).setStreamKeys(streamKeys as List<StreamKey>).setCustomCacheKey(customCacheKey)
    .setSubtitleConfigurations(subtitles as List<MediaItem.SubtitleConfiguration>).setTag(tag).build().localConfiguration!!

fun L_2(
    mediaId: String, clipping: MediaItem.ClippingConfiguration, local: MediaItem.LocalConfiguration?,
    live: MediaItem.LiveConfiguration, metadata: MediaMetadata, request: MediaItem.RequestMetadata
): MediaItem {
    val builder = MediaItem.Builder().setMediaId(mediaId).setClippingConfiguration(clipping).setLiveConfiguration(live)
        .setMediaMetadata(metadata).setRequestMetadata(request)
    // Without a local configuration no uri is set. With one, every field is set again on the
    // builder, the image duration included.
    if (local != null) {
        builder.setUri(local.uri).setMimeType(local.mimeType).setDrmConfiguration(local.drmConfiguration)
            .setAdsConfiguration(local.adsConfiguration).setStreamKeys(local.streamKeys)
            .setCustomCacheKey(local.customCacheKey).setSubtitleConfigurations(local.subtitleConfigurations)
            .setTag(local.tag).setImageDurationMs(local.imageDurationMs)
    }
    return builder.build()
}
