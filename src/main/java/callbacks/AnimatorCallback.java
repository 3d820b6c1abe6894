package callbacks;

import androidx.recyclerview.widget.RecyclerView;

import app.livestream.ui.LiveStreamViewHolder;

import java.util.List;

/**
 * Runs once a list has been committed to an adapter. Kind 16 (ParticipantListHandler, the live viewer's comments):
 * the row's comment list scrolls to the newest message, the last of the list it was given.
 */
public final class AnimatorCallback implements Runnable {
    public final Object owner;
    public final Object first;
    public final Object second;
    public final int kind;

    public AnimatorCallback(Object owner, Object first, Object second, int kind) {
        this.owner = owner;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 16: {
                List list = (List) this.first;
                RecyclerView commentsList = ((LiveStreamViewHolder) this.second).binding.contentList;
                if (!list.isEmpty()) {
                    commentsList.scrollToPosition(list.size() - 1);
                }
                return;
            }
            default:
                throw new IllegalStateException("kind " + this.kind + " has no caller");
        }
    }
}
