/*
 * Text watcher with two roles chosen by kind. Kind 0 ties a search field's clear button and search
 * icon to whether the text is empty. On empty text it also resets the owning screen's search state
 * and reloads the saved history. Any other kind reports each finished edit to a one-argument
 * callback unless the EditText carries a tag. The view and target fields change meaning with the
 * kind, so the constructor's arguments must match it.
 */
package app.tasks;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.audio.selection.ScreenCallback;
import app.media2.BaseImageDecoder;
import com.app.ellatro.databinding.FragmentAudioLibraryBinding;
import app.ui.binding.SearchTabsLayout;

import com.app.ellatro.R;
import com.app.ellatro.features.audio.presentation.fragments.AudioSelectionFragment;
import com.app.ellatro.features.audio.presentation.viewmodel.AudioStreamViewModel;
import com.app.ellatro.features.custom.views.CustomNoResultsView;
import com.app.ellatro.features.custom.views.SearchViewWithHistory;
import com.app.ellatro.features.home.presentation.MainActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Job;

import androidx.fragment.app.FragmentActivity;

public final class SearchTextWatcher implements TextWatcher {
    /**
     * For kind 0 a SearchViewWithHistory, otherwise a Function1 that takes the new text.
     */
    public final Object target;
    /**
     * For kind 0 the clear-button image, otherwise the watched EditText.
     */
    public final View view;
    public final int kind;

    public SearchTextWatcher(int kind, View view, Object target) {
        this.kind = kind;
        this.view = view;
        this.target = target;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                break;
            default:
                // Any non-null tag mutes the callback, so text set while a tag is present is not
                // reported.
                if (((EditText) this.view).getTag() == null) {
                    ((Function1) this.target).invoke(String.valueOf(editable));
                    return;
                }
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int before, int count) {
        switch (this.kind) {
            case 0:
                AppCompatImageView appCompatImageView = (AppCompatImageView) this.view;
                SearchViewWithHistory searchViewWithHistory = (SearchViewWithHistory) this.target;
                // Non-empty text shows the clear button and removes every compound drawable. Empty
                // text hides the button and puts the search icon back at the right end.
                if (text.length() > 0) {
                    BaseImageDecoder.makeVisible(appCompatImageView);
                    searchViewWithHistory.searchInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                } else {
                    BaseImageDecoder.hide(appCompatImageView);
                    searchViewWithHistory.searchInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_search_24, 0);
                    // The collect block is optional; when set, it must be a ScreenCallback, whose
                    // kind and binding decide which screen is reset.
                    TaskListener reportCollectBlock = searchViewWithHistory.getCollectBlock();
                    if (reportCollectBlock != null) {
                        ScreenCallback screenCallback = (ScreenCallback) reportCollectBlock;
                        int callbackKind = screenCallback.kind;
                        ViewBinding binding = screenCallback.binding;
                        switch (callbackKind) {
                            case 0: {
                                AudioSelectionFragment fragment = (AudioSelectionFragment) screenCallback.owner;
                                FragmentActivity hostActivity = fragment.getActivity();
                                MainActivity activity;
                                if (hostActivity instanceof MainActivity) {
                                    activity = (MainActivity) hostActivity;
                                } else {
                                    activity = null;
                                }
                                // A host that is not a MainActivity, or no host at all, skips this
                                // step.
                                if (activity != null) {
                                    activity.setSearchActive(false);
                                }
                                AudioStreamViewModel model = fragment.getViewModel();
                                // Clears the query and page token and cancels any running search
                                // job, so a search does not go on for the old query.
                                model.setQuery("");
                                model.setSearchNextPageToken(null);
                                Job searchJob = model.searchJob;
                                if (searchJob != null) {
                                    searchJob.cancel(null);
                                }
                                FragmentAudioLibraryBinding searchBinding = (FragmentAudioLibraryBinding) binding;
                                RecyclerView searchResultsListView = searchBinding.searchResultsListView;
                                Intrinsics.checkNotNullExpressionValue(searchResultsListView, "searchResultsListView");
                                BaseImageDecoder.hide(searchResultsListView);
                                CustomNoResultsView noSearchResultsView = searchBinding.noSearchResultsView;
                                Intrinsics.checkNotNullExpressionValue(noSearchResultsView, "noSearchResultsView");
                                BaseImageDecoder.hide(noSearchResultsView);
                                break;
                            }
                            default: {
                                // Other callback kinds use a SearchTabsLayout binding and only
                                // hide its results container.
                                ConstraintLayout searchResultsContainer = ((SearchTabsLayout) binding).searchResultsContainer;
                                Intrinsics.checkNotNullExpressionValue(searchResultsContainer, "searchResultsContainer");
                                BaseImageDecoder.hide(searchResultsContainer);
                                break;
                            }
                        }
                    }
                    // Runs on every empty-text change, with or without a collect block, and
                    // reloads history under this view's history key.
                    SearchViewWithHistory.getHistoryViewModel(searchViewWithHistory).loadHistory(searchViewWithHistory.searchHistoryKey);
                }
                return;
            default:
                return;
        }
    }
}
