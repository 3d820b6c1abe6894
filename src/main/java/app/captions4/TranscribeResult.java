package app.captions4;

/** What the captions repository's loadCaptions answers for a transcription location (TranscribeByLocationJob): success with the captions, not found, no content yet, no internet connection, or failure. */
public abstract class TranscribeResult {
}
