/*
 * Reports a tap on a reply card's like icon (kind 1) or dislike icon (kind 2 or any other value)
 * to the reply adapter's listener.
 */
package app.comments.ui;

import android.view.View;

import app.display.AnalyticsClickEvent;

import com.ellatro.core.data.video.model.CommentItem;

import intrinsics.Intrinsics;

public final class ReplyClickListener implements View.OnClickListener {
    public final int kind;
    public final ReplyAdapter adapter;
    public final int position;
    public final CommentItem item;

    public ReplyClickListener(ReplyAdapter replyAdapter, int pos, CommentItem comment, int type) {
        this.kind = type;
        this.adapter = replyAdapter;
        this.position = pos;
        this.item = comment;
    }


    @Override
    public final void onClick(View v) {

        // Unlike comment clicks, this uses the position captured at bind time, which is the
        // reply's index in its own nested list; ReplyEventForwarder stores it as selectedPosition
        // and replaces it with the parent comment's position.
        int pos = this.position;
        CommentItem item = this.item;
        ReplyAdapter repliesAdapter = this.adapter;

        switch (this.kind) {
            case 1:
                int viewType = CommentViewHolder.VIEW_TYPE;
                Intrinsics.E(repliesAdapter, "this$0");
                Intrinsics.E(item, "$item");
                AnalyticsClickEvent event = AnalyticsClickEvent.LIKE_CLICK;
                repliesAdapter.listener.onCommentEvent(event, pos, item);
                break;
            case 2:
            // Any kind other than 1 is treated as a dislike.
            default:
                viewType = CommentViewHolder.VIEW_TYPE;
                Intrinsics.E(repliesAdapter, "this$0");
                Intrinsics.E(item, "$item");
                event = AnalyticsClickEvent.DIS_LIKE_CLICK;
                repliesAdapter.listener.onCommentEvent(event, pos, item);
                break;
        }


    }


}
