package media

/** Invented names for media3's ParsableByteArray and Log, as NotificationParams' ID3 peek and audio sink error read them. */
typealias ParsableBytes = androidx.media3.common.util.ParsableByteArray
typealias MediaLog = androidx.media3.common.util.Log
