/*
 * Sits between one expanded comment's reply list and the comment adapter's listener. Only likes
 * and dislikes pass through, carrying the reply item but the parent row's position; all other
 * events are dropped.
 */
package app.comments.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.display.AnalyticsClickEvent;
import app.ui.binding.ListItemBinding;

import com.ellatro.core.data.video.model.CommentItem;

import intrinsics.Intrinsics;

// Remembers which reply was acted on, then reports the event for the parent comment
public final class ReplyEventForwarder implements CommentListener {
    public final CommentAdapter commentAdapter;
    public final ListItemBinding replyBinding;
    public final int position;

    public ReplyEventForwarder(CommentAdapter commentAdapter, ListItemBinding replyBinding, int position) {
        this.commentAdapter = commentAdapter;
        this.replyBinding = replyBinding;
        this.position = position;
    }

    @Override
    public final void onCommentEvent(AnalyticsClickEvent viewEvents, int replyPosition, CommentItem comment) {
        Intrinsics.E(viewEvents, "viewEvents");

        switch (viewEvents) {
            case LIKE_CLICK: {
                // Both fields are written before the listener is called, so the handler can read
                // which nested list and which reply row the event came from.
                commentAdapter.selectedPosition = replyPosition;
                RecyclerView itemList = replyBinding.chipList;
                commentAdapter.recyclerView = itemList;
                AnalyticsClickEvent likeEvent = AnalyticsClickEvent.LIKE_CLICK;
                // The item passed on is the reply itself; only the position is replaced with the
                // parent's.
                commentAdapter.listener.onCommentEvent(likeEvent, parentPosition(), comment);
                break;
            }
            case DIS_LIKE_CLICK: {
                commentAdapter.selectedPosition = replyPosition;
                RecyclerView itemList = replyBinding.chipList;
                commentAdapter.recyclerView = itemList;
                AnalyticsClickEvent disLikeEvent = AnalyticsClickEvent.DIS_LIKE_CLICK;
                commentAdapter.listener.onCommentEvent(disLikeEvent, parentPosition(), comment);
                break;
            }
            default: {
                break;
            }
        }
    }

    /** The parent comment's row position at the event. */
    private int parentPosition() {
        // The position is read from the row view when the event fires, so it follows moves in the
        // outer list; a row that is not bound to an adapter position yields
        // RecyclerView.NO_POSITION.
        android.view.View row = replyBinding.getRoot();
        return ((RecyclerView) row.getParent()).getChildAdapterPosition(row);
    }
}
