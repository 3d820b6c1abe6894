package app.editor3;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.effects7.VideoItemArgs;

/**
 * The editor session helper (nowhere in the first commit; written from its callers): the view models hold it as
 * EditorEvents and cast it here. The editor's state is its clips (also handed on as video ranges) and the clips its
 * transitions join; the session's
 * files are its session file (from the graph's session-file source) and, beside it, the stickers directory.
 */
public class EditorSessionHelper implements EditorEvents, app.session.SessionFileProvider {
    public List records = Collections.emptyList();
    public List transitionRecords = Collections.emptyList();
    public final VideoItemArgs sessionFiles;
    /** Loads the pictures that the session's effects saved (the object editor's text effects). */
    public final Object imageLoader = new BitmapLoader();
    /** The session's clips as video ranges, each time the trimmer saves them (EditorViewModel refreshes the export). */
    public final kotlinx.coroutines.flow.MutableStateFlow<app.effects.frame.VideoRangeList> videoRanges =
            kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new app.effects.frame.VideoRangeList(Collections.emptyList()));

    public EditorSessionHelper() {
        this(null);
    }

    public EditorSessionHelper(VideoItemArgs sessionFiles) {
        this.sessionFiles = sessionFiles;
    }

    public void saveEditorState(List records, List transitionRecords) {
        this.records = new ArrayList(records);
        this.transitionRecords = new ArrayList(transitionRecords);
        this.videoRanges.setValue(new app.effects.frame.VideoRangeList(this.records));
        // Kept in the session file too: an opened draft's editor is restored from them (SessionRepository).
        SessionJsonSerializer.writeEditorSources(getSessionFile(), this.records);
    }

    /** The clips after the trimmer's export (VideoExportThread), kept with their transitions. */
    public void setRecords(List records) {
        saveEditorState(records, transitionRecords);
    }

    /** An exported clip as the session keeps it: as it is. */
    public app.effects.frame.VideoRecordRange prepareRecord(app.effects.frame.VideoRecordRange record) {
        return record;
    }

    /** The clips as the session's video ranges (the auto-cut's done, before the editor opens over them). */
    public void saveVideoRanges(List records) {
        this.videoRanges.setValue(new app.effects.frame.VideoRangeList(records));
    }

    /** The graph's session storage provider and file namer, as the media processor reads them (looked up when read). */
    public app.effects7.EffectsRepository getStorageProviderFactory() {
        return org.koin.java.KoinJavaComponent.get(app.effects7.EffectsRepository.class);
    }

    /** Saves pictures into the session's directory (the player's cover frame, VideoPlayerHandler message 60). */
    public media.BitmapFileStore getLocalFileManager() {
        return new media.BitmapFileStore(getStorageProviderFactory());
    }

    public app.audio.MediaFileNameHelper getMediaFileNameHelper() {
        return org.koin.java.KoinJavaComponent.get(app.audio.MediaFileNameHelper.class);
    }

    @Override
    public File getSessionFile() {
        return sessionFiles.getSessionFile();
    }

    /** The camera's track holder, as SessionRepository reads it when it restores a session (looked up when first read). */
    public final kotlin.Lazy<app.draft.AudioTrackHolder> audioTrackHolder =
            org.koin.java.KoinJavaComponent.inject(app.draft.AudioTrackHolder.class);

    /** Drops the session file's editor section (SessionRepository, when the saved editor stage has no sources). */
    public void clearEditorSession() {
        File file = getSessionFile();
        SessionJsonSerializer.withFileLock(file, root -> {
            root.remove("editor");
            SessionJsonSerializer.writeJson(file, root);
            return kotlin.Unit.INSTANCE;
        });
    }

    /** RestoreEditorStateJob's name for it: the editor's section dropped from the session file before it is written anew. */
    public void rewriteSessionState() {
        clearEditorSession();
    }

    /** Deletes the files of the session's folder, at any depth, that the filter accepts (an effect's files). */
    public void deleteFilesMatching(java.io.FileFilter filter) {
        for (File file : kotlin.sequences.SequencesKt.asIterable(kotlin.io.FilesKt.walkTopDown(getSessionFile().getParentFile()))) {
            if (file.isFile() && filter.accept(file)) {
                file.delete();
            }
        }
    }

    /**
     * A music effect of the track as the session file keeps it, for an export (ClipsProvider): it starts at startOnTimelineMs, plays durationMs of the
     * track from startMs plus playbackOffsetMs (so that the music goes on where the previous part stopped; the offset
     * wraps round the track's length, the music repeating).
     */
    public com.fenriro.sdk.veui.domain.SerializableMusicEffectParams createRepeatedMusicEffect(app.effects7.MusicTrack track, long startOnTimelineMs, long startMs, long durationMs, long playbackOffsetMs) {
        long trackLengthMs = track.endMs - track.startMs;
        long startOnSourceMs = startMs + (trackLengthMs > 0 ? playbackOffsetMs % trackLengthMs : playbackOffsetMs);
        return new com.fenriro.sdk.veui.domain.SerializableMusicEffectParams(new android.os.ParcelUuid(track.uuid), track.uri, track.uri, null,
                durationMs, startOnSourceMs, startOnTimelineMs, 1f, 0, track.title, trackLengthMs,
                com.fenriro.sdk.veui.domain.effects.MusicEffectType.TRACK, durationMs, track.uri, track.subtitle, com.fenriro.sdk.core.effects.FadeEffect.DEFAULT);
    }

    /** The session's captions language (PrepareCaptionsJob reads it; nowhere, written from its caller): the first language until one is set. */
    public captions2.CaptionLanguage captionsLanguage = captions2.CaptionLanguage.ENGLISH;

    public captions2.CaptionLanguage getCaptionsLanguage() {
        return captionsLanguage;
    }

    public File getStickersDir() {
        File dir = new File(getSessionFile().getParentFile(), "stickers");
        dir.mkdirs();
        return dir;
    }

    /** The session's preview directory, beside its session file (the draft switch's preview GIF, ComposeUiUtils.deleteDraft). */
    public File getPreviewDir() {
        File dir = new File(getSessionFile().getParentFile(), "preview");
        dir.mkdirs();
        return dir;
    }

    /** The editor's state file, whose paths a draft copy rewrites (ComposeUiUtils.publishDraft): the session file. */
    public File getStateFile() {
        return getSessionFile();
    }
}
