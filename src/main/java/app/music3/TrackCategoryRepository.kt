package app.music3;

import app.effects7.SortOrder as ExportViewModel
import app.actions.DispatchLambda;

import kotlin.coroutines.Continuation;

/**
 * Draft operations on chosen categories. The continuation-taking methods return their result as
 * Object.
 */
interface TrackCategoryRepository {
    suspend fun addTrackToDraft(trackCategory: TrackCategory?, exportViewModel: ExportViewModel, str: String, index: Int): Any

    suspend fun createTrackDraft(trackCategory: TrackCategory?, str: String): Any

    fun clearCache();

    fun isSyncing(): Boolean;

    fun setListener(dispatchLambda: DispatchLambda);
}
