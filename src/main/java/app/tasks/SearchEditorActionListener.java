/*
 * Editor-action listener shared by the search view and the friends screen, chosen by kind. Both
 * act only on action id 6, the platform's done action, and only when the field holds text. They
 * differ in what they return for other actions.
 */
package app.tasks;

import android.view.KeyEvent;
import android.widget.TextView;

import app.friends.FriendsFragment;

import com.app.ellatro.features.custom.views.SearchViewWithHistory;

import dagger.hilt.internal.GeneratedComponentManager;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final GeneratedComponentManager target;
    public final int kind;

    public SearchEditorActionListener(GeneratedComponentManager generatedComponentManager, int kind) {
        this.kind = kind;
        this.target = generatedComponentManager;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        int kind = this.kind;
        boolean handled = true;
        GeneratedComponentManager generatedComponentManager = this.target;
        switch (kind) {
            case 0: {
                SearchViewWithHistory searchViewWithHistory = (SearchViewWithHistory) generatedComponentManager;
                int defaultMode = SearchViewWithHistory.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(searchViewWithHistory, "this$0");
                // This branch returns true for every action, so all editor actions from this field
                // are consumed even when no search runs.
                if (actionId == 6) {
                    CharSequence text = textView.getText();
                    if (text != null && text.length() > 0) {
                        searchViewWithHistory.performSearch(textView.getText().toString());
                        return true;
                    }
                }
                return true;
            }
            default: {
                FriendsFragment friendsFragment = (FriendsFragment) generatedComponentManager;
                int defaultTab = FriendsFragment.DEFAULT_TAB;
                Intrinsics.checkNotNullParameter(friendsFragment, "this$0");
                if (actionId == 6) {
                    // Length is checked before trimming, so input of only spaces passes and
                    // searchFriends receives an empty string.
                    if (textView.getText().toString().length() > 0) {
                        friendsFragment.searchFriends(StringsKt.trim(textView.getText().toString()).toString());
                        return true;
                    }
                } else {
                    // Non-done actions return false so the default handling can run, while a done
                    // action with empty text still counts as handled.
                    handled = false;
                }
                return handled;
            }
        }
    }
}
