package app.music3;

import app.effects7.ExportViewModel;
import app.actions.DispatchLambda;

import og.e_2;

/**
 * Draft operations on chosen categories. The continuation-taking methods return their result as
 * Object.
 */
public interface TrackCategoryRepository {
    Object addTrackToDraft(TrackCategory trackCategory, ExportViewModel exportViewModel, String str, int index, e_2 continuation);

    Object createTrackDraft(TrackCategory trackCategory, String str, e_2 continuation);

    void clearCache();

    boolean isSyncing();

    void setListener(DispatchLambda dispatchLambda);
}
