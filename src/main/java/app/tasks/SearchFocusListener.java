/*
 * Focus listener that passes each focus change, with the clear button given at construction, to
 * SearchViewWithHistory.onFocusChanged. The view argument is ignored, so the listener is tied to
 * one search view.
 */
package app.tasks;

import android.view.View;
import android.widget.ImageView;

import com.app.ellatro.features.custom.views.SearchViewWithHistory;

public final class SearchFocusListener implements View.OnFocusChangeListener {
    public final ImageView clearButton;
    public final SearchViewWithHistory searchView;

    public SearchFocusListener(SearchViewWithHistory searchViewWithHistory, ImageView imageView) {
        this.searchView = searchViewWithHistory;
        this.clearButton = imageView;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        SearchViewWithHistory.onFocusChanged(this.searchView, this.clearButton, hasFocus);
    }
}
