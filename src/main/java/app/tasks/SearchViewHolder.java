/*
 * Holds one SearchViewWithHistory reference, set at construction and never changed here.
 */
package app.tasks;

import com.app.ellatro.features.custom.views.SearchViewWithHistory;

public final class SearchViewHolder {
    public final SearchViewWithHistory searchView;

    public SearchViewHolder(SearchViewWithHistory searchViewWithHistory) {
        this.searchView = searchViewWithHistory;
    }
}
