/*
 * Click listener for a SearchViewWithHistory with two roles by kind. Kind 0 runs a search with the
 * input's current text, and any other kind loads the search history.
 */
package app.tasks;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.app.ellatro.features.custom.views.SearchViewWithHistory;

import kotlin.jvm.internal.Intrinsics;

public final class SearchClickListener implements View.OnClickListener {
    public final SearchViewWithHistory searchView;
    public final int kind;

    public SearchClickListener(SearchViewWithHistory searchViewWithHistory, int kind) {
        this.kind = kind;
        this.searchView = searchViewWithHistory;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        SearchViewWithHistory searchViewWithHistory = this.searchView;
        switch (kind) {
            case 0:
                int defaultMode = SearchViewWithHistory.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(searchViewWithHistory, "this$0");
                AppCompatEditText appCompatEditText = searchViewWithHistory.searchInput;
                CharSequence text = appCompatEditText.getText();
                // A null or empty input does nothing, so tapping with no text never starts a
                // search. Any non-empty text, even spaces only, is searched as it stands.
                if (text != null && text.length() > 0) {
                    searchViewWithHistory.performSearch(String.valueOf(appCompatEditText.getText()));
                    return;
                }
                return;
            default:
                SearchViewWithHistory.loadSearchHistory(searchViewWithHistory);
                return;
        }
    }
}
