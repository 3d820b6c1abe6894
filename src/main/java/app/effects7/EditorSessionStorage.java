package app.effects7;

import java.io.File;

/** The editor session's storage: the directory that the session's files are written to. */
public class EditorSessionStorage implements SessionStore {
    public final File sessionDir;
    /** Where the music editor's voice takes are written (VoiceRecordCoroutine). */
    public final File recordsDir;
    /** The folder the session folder lies in. */
    public final File rootDir;

    /** As the draft manager builds it for a draft's directory. */
    public EditorSessionStorage(UriHelper uriHelper, File sessionDir) {
        this(sessionDir);
    }

    /** The session's output and preview folders, which the session view model's clearCaches empties (written from it). */
    public final File outputDir;
    public final File previewDir;

    public EditorSessionStorage(File sessionDir) {
        this.sessionDir = sessionDir;
        this.rootDir = sessionDir.getParentFile();
        this.recordsDir = new File(sessionDir, "records");
        this.outputDir = new File(sessionDir, "output");
        this.previewDir = new File(sessionDir, "preview");
    }

    /** The session's working folder (EditorViewModel.clearCaches empties it; written from it). */
    public File getWorkDir() {
        return new File(sessionDir, "work");
    }

    /** The session's audio files (EditorViewModel.clearCaches deletes all but the kept track's; written from it). */
    public File getAudioDir() {
        return new File(sessionDir, "audio");
    }

    public File getSessionDir() {
        return sessionDir;
    }

    /** The folder that holds the sessions, where the device's track loader looks for audio files and watches. */
    public File getRootDirectory() {
        return rootDir;
    }

    public File getFile() {
        return rootDir;
    }

    /** Where the media processor writes the videos it makes of gallery images and of photos (written from it). */
    public File getVideosDir() {
        return new File(sessionDir, "videos");
    }

    public File getImageVideosDir() {
        return new File(sessionDir, "image_videos");
    }
}
