/*
 * Holds the services a session launch needs and the current entry point, shared with the two
 * coroutines in its package. startSession records a new entry point and launches
 * SaveEntryPointCoroutine on the launcher's own scope to persist it. SessionLaunchCoroutine reads
 * the launcher's fields, calls collectMediaItems, updates the entry point and posts navigation
 * state to sessionLiveData. collectMediaItems filters a clip's sources down to those whose uri
 * still opens.
 */
package app.draft;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.h0_2;

import app.album.SessionStore;
import app.audio.VideoSource;
import app.editor3.EditorEvents;
import app.effects.frame.ScreenMode;
import app.effects.frame.VideoRecordRange;
import app.effects6.ConfigHolder;
import app.effects6.EffectsConfig;
import app.effects7.MediaSource;
import app.effects7.TimelineClip;
import app.effects7.VideoItemArgs;
import app.executor.VideoTrimmerSessionProvider;
import app.profile.ui.CloseableUtils;
import app.session.SessionProvider;
import app.session2.SessionStartRequest;
import app.util2.CommonUtils;

import java.util.ArrayList;
import java.util.Iterator;

// Manages launching camera, editor, or trimmer sessions from a draft, maintaining navigation stack
public final class SessionLauncher {
    public final SessionStore cameraSessionHelper;
    public final VideoItemArgs sessionParamsProvider;
    public final SessionProvider editorSessionProvider;
    public final VideoTrimmerSessionProvider videoTrimmerSessionProvider;
    public final SessionStartRequest cameraSessionProvider;
    public final EditorEvents editorSessionHelper;
    public final Context context;
    public final MediaSource draftManager;
    public final h0_2 sessionLiveData;
    /**
     * Starts as DEFAULT; written by startSession and by the launch coroutine, and read by the save
     * coroutine when it writes the file.
     */
    public ScreenMode currentEntryPoint;
    public final kotlinx.coroutines.CoroutineScope coroutineScope;

    public SessionLauncher(SessionStore cameraSessionHelper, VideoItemArgs sessionParamsProvider, SessionProvider editorSessionProvider, VideoTrimmerSessionProvider videoTrimmerSessionProvider, SessionStartRequest cameraSessionProvider, EditorEvents editorSessionHelper, Context context, MediaSource draftManager) {
        this.cameraSessionHelper = cameraSessionHelper;
        this.sessionParamsProvider = sessionParamsProvider;
        this.editorSessionProvider = editorSessionProvider;
        this.videoTrimmerSessionProvider = videoTrimmerSessionProvider;
        this.cameraSessionProvider = cameraSessionProvider;
        this.editorSessionHelper = editorSessionHelper;
        this.context = context;
        this.draftManager = draftManager;
        this.sessionLiveData = new h0_2();
        EffectsConfig effectsConfig = ConfigHolder.defaultConfig;
        // Scope built from the default config's resource provider; startSession launches its
        // coroutine on it.
        this.coroutineScope = CommonUtils.createCoroutineScope(ConfigHolder.defaultConfig.resourceProvider);
        this.currentEntryPoint = ScreenMode.DEFAULT;
    }

    public final ArrayList<VideoRecordRange> collectMediaItems(TimelineClip timelineClip) {
        Iterable iterable = timelineClip.sources;
        ArrayList<VideoRecordRange> arrayList = new ArrayList<>();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            VideoSource videoSource = (VideoSource) it.next();
            // Skip sources whose uri can no longer be opened
            try {
                // Any exception while opening or closing the stream skips the source with a
                // warning, and nothing is added for it.
                CloseableUtils.closeFinally(this.context.getContentResolver().openInputStream(videoSource.getSourceUri()), null);
            } catch (Exception e) {
                Log.w("VideoDetails", "Uri is not available: " + videoSource.getSourceUri());
                continue;
            }
            VideoRecordRange videoRecordRange = CommonUtils.toVideoRecordRange(videoSource);
            // Sources that open but give no VideoRecordRange are also dropped, so the list can be
            // empty even for a clip with sources.
            if (videoRecordRange != null) {
                arrayList.add(videoRecordRange);
            }
        }
        return arrayList;
    }

    public final void startSession(ScreenMode entryPoint) {
        this.currentEntryPoint = entryPoint;
        // The field is set before launching, and the coroutine reads the field rather than its own
        // argument, so it writes this value unless the field changes first.
        Wd.b_2.P0(this.coroutineScope, null, null, new SaveEntryPointCoroutine(this, entryPoint, null), 3);
    }
}
