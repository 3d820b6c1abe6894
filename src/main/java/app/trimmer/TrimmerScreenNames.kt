package app.trimmer

// The trimmer screen's names (VideoTrimmerFragment.kt) for classes that stand in the tree under others.
/** TrimmerUiHandler: the same kinds (0 to 19, 20 the clip list's click). */
typealias PlaybackListenerCallback = TrimmerUiHandler
/** The screen's callback for the timeline, the trimmer strip and the clip list's drag. */
typealias ThumbCollectorHandler = AudioFrameProcessor
/** The clip list's drag. */
typealias ItemTouchCallbackHelper = SwipeActionCallback
/** The trimmer's state in which the play button shows (TrimmerUiHandler kind 6), so playback resumes in onStart. */
typealias ExoAudioPlayer = Preview
