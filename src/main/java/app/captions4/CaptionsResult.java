package app.captions4;

/** What CaptionsApi.transcribe answers: CaptionsResultSuccess (the server's captions), CaptionsResultFailure, or one of CaptionsResultState's outcomes. */
public abstract class CaptionsResult {
}
