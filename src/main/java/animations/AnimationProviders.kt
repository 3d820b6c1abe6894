package animations

/* The camera overlay's names for the default record-button and timer providers (see app.colorfilter). */
typealias DefaultRecordingAnimationProvider = app.colorfilter.ColorFilterSettings

typealias DefaultTimerAnimationProvider = app.colorfilter.ColorFilterProcessor
