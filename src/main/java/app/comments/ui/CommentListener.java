/*
 * Callback that rows use to report an event, its position and the comment.
 */
package app.comments.ui;

import app.display.AnalyticsClickEvent;

import com.ellatro.core.data.video.model.CommentItem;

public interface CommentListener {
    void onCommentEvent(AnalyticsClickEvent viewEvents, int position, CommentItem item);
}
