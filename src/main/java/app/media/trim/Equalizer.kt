package app.media.trim

/** The equalizer that ZenteToViewModel takes (its `audioTransformer`) is the first commit's `AudioEqualizer`. */
typealias Equalizer = AudioEqualizer
