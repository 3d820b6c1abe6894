package metadata

/** Invented name for media3's Metadata (NotificationParams' ID3 peek). */
typealias MediaMetadataList = androidx.media3.common.Metadata
