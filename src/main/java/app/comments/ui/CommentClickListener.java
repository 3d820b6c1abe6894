/*
 * Turns a tap on one of a comment row's controls into one event on the comment adapter's listener,
 * with kind choosing which: 0 expands replies, 1 collapses them, 2 likes, 3 dislikes, and any
 * other value replies. CommentViewHolder.bindComment creates one of these for each control on each
 * bind.
 */
package app.comments.ui;

import android.view.View;

import app.display.AnalyticsClickEvent;

import com.ellatro.core.data.video.model.CommentItem;

import intrinsics.Intrinsics;

public final class CommentClickListener implements View.OnClickListener {
    public final int kind;
    public final CommentAdapter adapter;
    public final int position;
    public final CommentItem item;

    public CommentClickListener(CommentAdapter commentAdapter, int pos, CommentItem comment, int type) {
        this.kind = type;
        this.adapter = commentAdapter;
        this.position = pos;
        this.item = comment;
    }

    @Override
    public final void onClick(View view) {
        // The index is looked up at tap time instead of being taken from the bind-time position,
        // so it follows the list as comments are inserted or removed; if the item is no longer in
        // the list, indexOf gives -1 and the listener receives that.
        int position = this.adapter.getItems().indexOf(this.item);
        CommentItem item = this.item;
        CommentAdapter adapter = this.adapter;

        switch (this.kind) {
            case 0:
                Intrinsics.E(adapter, "this$0");
                Intrinsics.E(item, "$item");
                AnalyticsClickEvent event = AnalyticsClickEvent.EXP_REPLIES_CLICK;
                adapter.listener.onCommentEvent(event, position, item);
                break;
            case 1:
                Intrinsics.E(adapter, "this$0");
                Intrinsics.E(item, "$item");
                event = AnalyticsClickEvent.COLLAPSE_REPLIES_CLICK;
                adapter.listener.onCommentEvent(event, position, item);
                break;
            case 2:
                Intrinsics.E(adapter, "this$0");
                Intrinsics.E(item, "$item");
                event = AnalyticsClickEvent.LIKE_CLICK;
                adapter.listener.onCommentEvent(event, position, item);
                break;
            case 3:
                Intrinsics.E(adapter, "this$0");
                Intrinsics.E(item, "$item");
                event = AnalyticsClickEvent.DIS_LIKE_CLICK;
                adapter.listener.onCommentEvent(event, position, item);
                break;
            case 4:
            // Any kind outside 0 to 3 falls through to the reply event.
            default:
                Intrinsics.E(adapter, "this$0");
                Intrinsics.E(item, "$item");
                event = AnalyticsClickEvent.REPLY_CLICK;
                adapter.listener.onCommentEvent(event, position, item);
                break;
        }
    }
}
