package trimmer

/** TrimmerView's name for the trimmer screen's callback (nowhere in the first commit). */
typealias VideoTrimmerCallback = app.trimmer.AudioFrameProcessor
