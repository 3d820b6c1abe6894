package extractor

/** Invented name for media3's ExtractorInput (NotificationParams' ID3 peek). */
typealias PeekableInput = androidx.media3.extractor.ExtractorInput
