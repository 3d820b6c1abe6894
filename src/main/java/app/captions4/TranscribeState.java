package app.captions4;

/** The transcription's state that CaptionsProcessor emits on its transcribeStateFlow (TranscribeByLocationJob): default, requested, in progress, success, not found, no internet connection, failure. */
public abstract class TranscribeState {
}
