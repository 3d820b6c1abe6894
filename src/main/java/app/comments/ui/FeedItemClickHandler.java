/*
 * Forwards clicks from three views of a feed video item to VideoFeedHolder's viewListener, passing
 * an AnalyticsClickEvent, the binding view and the bound position. $callbackId is set once in the
 * constructor and chooses the event in onItemClick; invoke just casts the argument to View. It has
 * no share case, because VideoFeedHolder attaches ShareClickLambda to its share view instead.
 */
package app.comments.ui;

import app.ui.binding.VideoItemBinding;

import android.view.View;

import app.display.AnalyticsClickEvent;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class FeedItemClickHandler extends kotlin.jvm.internal.Lambda implements Function1 {

    /**
     * 0 reports a profile click on nameText and 1 a comment click on subtitleText. Any other
     * value, including 2 from bind, reports the options click on avatarImage.
     */
    public final int $callbackId;
    public final VideoFeedHolder holder;
    public final VideoItemBinding binding;
    public final int position;

    public FeedItemClickHandler(
            VideoFeedHolder holder,
            VideoItemBinding binding,
            int position,
            int callbackId) {
        super(1);
        this.$callbackId = callbackId;
        this.holder = holder;
        this.binding = binding;
        this.position = position;
    }

    @Override
    public final Object invoke(Object p0) {
        // Every id ends by returning Unit once onItemClick has run.
        Unit unit = Unit.INSTANCE;
        switch ($callbackId) {
            case 0:
                onItemClick(
                        (View) p0);
                return unit;
            case 1:
                onItemClick(
                        (View) p0);
                return unit;
            default:
                onItemClick(
                        (View) p0);
                return unit;
        }
    }

    public final void onItemClick(View v) {
        switch ($callbackId) {
            case 0:
                // The argument is only null-checked. The event, view and position all come from
                // fields set at construction.
                Intrinsics.checkNotNullParameter(v, "it");
                this.holder.viewListener.invoke(
                        AnalyticsClickEvent.USER_PROFILE_CLICK,
                        this.binding.nameText,
                        this.position
                );
                break;
            case 1:
                Intrinsics.checkNotNullParameter(v, "it");
                this.holder.viewListener.invoke(
                        AnalyticsClickEvent.COMMENT_CLICK,
                        this.binding.subtitleText,
                        this.position
                );
                break;
            default:
                Intrinsics.checkNotNullParameter(v, "it");
                this.holder.viewListener.invoke(
                        AnalyticsClickEvent.VIDEO_OPTIONS_CLICK,
                        this.binding.avatarImage,
                        this.position
                );
                break;
        }
    }
}
