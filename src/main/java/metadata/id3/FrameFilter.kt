package metadata.id3

/** Invented name for media3's Id3Decoder.FramePredicate (NotificationParams' ID3 peek). */
typealias FrameFilter = androidx.media3.extractor.metadata.id3.Id3Decoder.FramePredicate
