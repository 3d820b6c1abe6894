package app.captions4;

/** The state of the audio upload for captions (UploadAudioForCaptions): default, in progress, success, canceled, failure, no internet. */
public abstract class UploadState {
}
