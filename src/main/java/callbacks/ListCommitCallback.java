package callbacks;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.BroadcastStageBinding;
import base.PostFragmentBase;

import java.util.List;

/**
 * Written from its caller (AdapterListUpdater, the host's comment list): runs once a list has been committed to the
 * adapter. Kind 29: the host screen's comment list scrolls to the newest message, the last of the list it was given
 * (as AnimatorCallback kind 16 does for a viewer's row).
 */
public final class ListCommitCallback implements Runnable {
    public final PostFragmentBase fragment;
    public final int kind;
    public final List items;

    public ListCommitCallback(PostFragmentBase fragment, int kind, List items) {
        this.fragment = fragment;
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final void run() {
        if (this.kind != 29) {
            throw new IllegalStateException("kind " + this.kind + " has no caller");
        }
        RecyclerView commentsList = ((BroadcastStageBinding) this.fragment.getBinding()).heartView;
        if (!this.items.isEmpty()) {
            commentsList.scrollToPosition(this.items.size() - 1);
        }
    }
}
