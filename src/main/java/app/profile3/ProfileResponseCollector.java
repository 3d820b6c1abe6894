/*
 * Collects ApiResult emissions for one of two screens, chosen by variant. Variant 0 treats the
 * view model as a ProfileViewModel and applies a page of liked videos: it clears the liked-videos
 * paging flag, reports loading, empty, success or error through messageState, and merges, sorts
 * and stores the videos. Any other variant treats the view model as an AccountPrivacyViewModel and
 * applies a privacy-setting update: it reports the outcome on updateState and, on success, writes
 * the new privacy level into the session profile and the Discoverability toggle. State flows are
 * updated in compareAndSet retry loops so that concurrent writers do not overwrite each other.
 */
package app.profile3;

import app.auth.CameraFragment;
import app.auth.SessionState;
import app.collect.CastAndTextUtils;
import app.session.ui.SessionViewModel;

import auth.result.ApiResult;
import auth.result.ApiResultEmpty;
import auth.result.ApiResultError;
import auth.result.ApiResultSuccess;
import auth.result.LoadingState;

import kotlin.collections.CollectionsKt;

import com.app.ellatro.features.profile.presentation.viewmodel.ProfileViewModel;
import com.app.ellatro.features.settings.presentation.viewmodel.AccountPrivacyViewModel;
import com.ellatro.core.data.auth.model.UserData;
import com.ellatro.core.data.video.model.VideoItem;
import com.ellatro.core.data.video.model.VideosPage;
import com.ellatro.core.domain.remote.BaseResponse;
import com.ellatro.core.domain.remote.ResponseErrors;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import settings.RowItem;
import settings.SettingsResponse;
import settings.ToggleItem;

public final class ProfileResponseCollector implements FlowCollector {
    /**
     * 0 selects the liked-videos handling and every other value selects the privacy handling; the
     * view model must be of the matching type, or the casts fail.
     */
    public final int variant;
    /**
     * For variant 0, true merges the page into the current liked videos instead of replacing them;
     * for the privacy variant, true means PRIVATE and false means PUBLIC.
     */
    public final boolean flag;

    public final SessionViewModel viewModel;

    /**
     * The scope argument is not stored.
     */
    public ProfileResponseCollector(SessionViewModel viewModel, CoroutineScope unused, boolean flag, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;

        this.flag = flag;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        // Both branches hand off in the same way; emit returns Unit directly and never suspends.
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                this.handleResponse((ApiResult) obj, continuation);
                return unit;
            default:
                this.handleResponse((ApiResult) obj, continuation);
                return unit;
        }
    }

    public final Object handleResponse(ApiResult response, Continuation unused) {
        Unit unit = Unit.INSTANCE;
        int status = this.variant;
        boolean flag = this.flag;
        Unit handled = null;
        SessionViewModel viewModel = this.viewModel;
        switch (status)  {
            case 0:
                // Throws ClassCastException if variant 0 is paired with a view model that is not a
                // ProfileViewModel.
                ProfileViewModel model = (ProfileViewModel) viewModel;
                MutableStateFlow state = model.mutableProfileState;

                ProfileUiState copy;
                // Mask 59 (32+16+8+2+1) leaves bit 4 clear, so ProfileUiState.copy keeps every
                // field except isLikedVideosFetchingMore, which takes the passed false. This ends
                // the fetch that VideoTabLoader flagged, and it happens for every result type,
                // loading included. The loop retries until no other writer has changed the state
                // between the read and the write.
                do {
                    copy = (ProfileUiState) state.getValue();

                } while (!state.compareAndSet(copy, ProfileUiState.copy(copy, false, false, false, null, 59)));

                boolean isEmpty = response instanceof ApiResultEmpty;
                MutableStateFlow messageState = model.messageState;
                if (isEmpty) {
                    CastAndTextUtils.emitDetail(null, null, messageState);
                } else if (response instanceof LoadingState) {
                    CastAndTextUtils.emitSummary(null, null, messageState);
                } else if (response instanceof ApiResultSuccess) {
                    VideosPage page = (VideosPage) response.data;
                    if (page != null) {
                        // A null token here makes VideoTabLoader stop requesting further liked
                        // pages.
                        model.likedVideosNextPageToken = page.getNextPageToken();
                        List likedVideos = ((VideosUiState) model.videosState.getValue()).likedVideos;

                        // Without flag, the page alone replaces the stored liked videos.
                        List items = page.getItems();

                        // Merge with the current liked videos, keeping the first video per id.
                        if (flag) {
                            // New items come first, so on a duplicate id the page's copy wins. For
                            // example, page [A2, B] with current [A1, C] gives [A2, B, A1, C],
                            // which becomes [A2, B, C].
                            Collection collection = (Collection) likedVideos;
                            List list = CollectionsKt.plus((Iterable) items, collection);
                            HashSet set = new HashSet();
                            ArrayList unique = new ArrayList();
                            for (Object item : list) {
                                Object first;
                                Object second = first = item;

                                // getId is the identity key; an item whose id is already in the
                                // set is dropped.
                                if (set.add(((VideoItem) first).getId())) {
                                    unique.add(second);
                                }
                            }
                            items = unique;
                        }

                        // Sort and update state
                        MutableStateFlow mutableVideos;
                        VideosUiState copy2;

                        // Mask 3 keeps the draft and uploaded videos and replaces likedVideos with
                        // items ordered by createdAt through VideoCreatedAtComparator. sortedWith
                        // returns a new list and is stable, so items with equal dates keep their
                        // merge order.
                        do {
                            mutableVideos = model.mutableVideosState;
                            copy2 = (VideosUiState) mutableVideos.getValue();

                        } while (!mutableVideos.compareAndSet(copy2, VideosUiState.copy(copy2, null, null, CollectionsKt.sortedWith((Iterable) items, new VideoCreatedAtComparator(0)), 3)));

                        // Prefetch receives the merged list in its unsorted order, not the sorted
                        // list that was stored.
                        model.prefetchVideos(items);
                        // Success is reported with the page itself, after the stored list has
                        // changed.
                        messageState.setValue(new ApiResultSuccess(page, null));
                        handled = unit;
                    }

                    // handled is still null here only when a success carried no page; that case is
                    // reported as a "Nothing found" error.
                    if (handled == null) {
                        ResponseErrors errors = ResponseErrors.UNKNOWN_EXCEPTION;
                        messageState.setValue(new ApiResultError("Nothing found", errors, 2));
                    }
                } else if (response instanceof ApiResultError) {
                    // An unauthorized error also sends a CameraFragment event to the session
                    // manager; the error is still posted below.
                    if (((ApiResultError) response).errorType == ResponseErrors.HTTP_UNAUTHORIZED) {
                        model.getSessionManager().onTriggerEvent(new CameraFragment());
                    }
                    String message = response.message;

                    ResponseErrors errorCode = ((ApiResultError) response).errorType;

                    // The message and error type are copied into a new ApiResultError. For a
                    // result of none of these four types, only the paging flag cleared above has
                    // changed.
                    messageState.setValue(new ApiResultError(message, errorCode, 2));
                }

                return unit;
            default:
                // Privacy variant: the casts to AccountPrivacyViewModel throw if the view model is
                // of another type.
                if (response instanceof ApiResultEmpty) {
                    CastAndTextUtils.emitDetail(null, null, ((AccountPrivacyViewModel) viewModel).updateState);
                } else if (response instanceof LoadingState) {
                    CastAndTextUtils.emitSummary(null, null, ((AccountPrivacyViewModel) viewModel).updateState);
                } else {
                    boolean isSuccess = response instanceof ApiResultSuccess;
                    // Replaces a null message, so the error text sent to updateState is never
                    // null.
                    String empty = "";
                    if (isSuccess) {
                        BaseResponse response3 = (BaseResponse) response.data;
                        // A success without a body is turned into an UNKNOWN_EXCEPTION error, but
                        // the privacy changes below are still applied.
                        if (response3 != null) {
                            ((AccountPrivacyViewModel) viewModel).updateState.setValue(new ApiResultSuccess(response3, null));
                            handled = unit;
                        }

                        if (handled == null) {

                            MutableStateFlow flow = ((AccountPrivacyViewModel) viewModel).updateState;

                            String message = response.message;

                            String text = message != null ? message : empty;

                            ResponseErrors errors = ResponseErrors.UNKNOWN_EXCEPTION;

                            flow.setValue(new ApiResultError(text, errors, 2));
                        }

                        // Runs for every success, with or without a body: the session profile,
                        // when present, is changed in place to PRIVATE or PUBLIC according to
                        // flag.
                        AccountPrivacyViewModel privacyModel = (AccountPrivacyViewModel) viewModel;
                        MutableStateFlow sessionState = privacyModel.getSessionManager().state;
                        UserData profile = ((SessionState) sessionState.getValue()).profile;
                        if (profile != null) {
                            profile.setPrivacyLevel(flag ? "PRIVATE" : "PUBLIC");
                        }

                        // The session state is set again from a copy that carries the updated
                        // profile.
                        sessionState.setValue(SessionState.copy$default((SessionState) sessionState.getValue(), false, profile, false, null, 13));

                        MutableStateFlow privacyState = privacyModel.privacyState;

                        // Reads the settings currently held in privacyState; if there is no body,
                        // options stays null and both updates below are skipped.
                        SettingsResponse settingsResponse = (SettingsResponse) ((ApiResult) privacyState.getValue()).data;

                        Map options;

                        if (settingsResponse != null) {
                            options = settingsResponse.options;
                        } else {
                            options = null;
                        }

                        if (options != null) {
                            // Only the first row of the Discoverability group is touched, and its
                            // toggle is changed in place to match flag; a missing group, row or
                            // toggle is skipped silently.
                            List list = (List) options.get("Discoverability");
                            if (list != null) {
                                RowItem row = (RowItem) CollectionsKt.firstOrNull(list);
                                if (row != null) {
                                    ToggleItem toggle = row.toggleItem;
                                    if (toggle != null) {
                                        toggle.isChecked = flag;
                                    }
                                }
                            }
                        }

                        // The changed options are wrapped in a new SettingsResponse and stored as
                        // a new success, retrying until compareAndSet succeeds.
                        if (options != null && (SettingsResponse) ((ApiResult) privacyState.getValue()).data != null) {

                            SettingsResponse updated = new SettingsResponse((Map) options);

                            Object current;
                            do {
                                current = privacyState.getValue();
                                ApiResult previous = (ApiResult) current;
                            } while (!privacyState.compareAndSet(current, new ApiResultSuccess(updated, null)));
                        }
                    } else if (response instanceof ApiResultError) {

                        MutableStateFlow flow = ((AccountPrivacyViewModel) viewModel).updateState;

                        String message = response.message;

                        String text = message != null ? message : empty;

                        ApiResultError error = (ApiResultError) response;

                        Object data = response.data;

                        ResponseErrors errorCode = error.errorType;

                        // Unlike the liked-videos path, this error keeps the original response
                        // data along with the message and error type.
                        flow.setValue(new ApiResultError(text, data, errorCode));
                    }
                }

                return unit;
        }
    }
}
