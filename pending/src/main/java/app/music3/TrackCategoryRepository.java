package app.music3;

import app.effects7.ExportViewModel;
import app.actions.DispatchLambda;

import kotlin.coroutines.Continuation;

/**
 * Draft operations on chosen categories. The continuation-taking methods return their result as
 * Object.
 */
public interface TrackCategoryRepository {
    Object addTrackToDraft(TrackCategory trackCategory, ExportViewModel exportViewModel, String str, int index, Continuation continuation);

    Object createTrackDraft(TrackCategory trackCategory, String str, Continuation continuation);

    void clearCache();

    boolean isSyncing();

    void setListener(DispatchLambda dispatchLambda);
}
