package app.editor3;

/** The voice recorder's type in the editor graph (nowhere in the first commit; `AudioRecorder` implements it, no member is called). */
public interface RecordingJob {
}
