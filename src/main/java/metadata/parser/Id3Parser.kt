package metadata.parser

/** Invented name for media3's Id3Decoder (NotificationParams' ID3 peek). */
typealias Id3Parser = androidx.media3.extractor.metadata.id3.Id3Decoder
