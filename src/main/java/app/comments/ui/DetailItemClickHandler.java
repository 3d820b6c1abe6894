/*
 * Routes clicks from four views of a detail video item to the holder's three-argument
 * viewListener. Each click is reported as an AnalyticsClickEvent, the binding view to report, and
 * the position captured at bind time. A single class serves all four views: $callbackId is fixed
 * in the constructor and selects the case in onItemClick, while invoke only casts its argument to
 * View and forwards it. VideoDetailHolder.bind creates one instance per view, with ids 0 to 3.
 */
package app.comments.ui;

import app.ui.binding.VideoItemBinding;

import android.view.View;

import app.display.AnalyticsClickEvent;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class DetailItemClickHandler extends kotlin.jvm.internal.Lambda implements Function1 {

    /**
     * Selects the click case: 0 is the profile name, 1 the comment, 2 the share, and any other
     * value (3 from bind) the options case.
     */
    public final int $callbackId;
    public final VideoDetailHolder holder;
    public final VideoItemBinding binding;
    public final int position;

    /**
     * super(1) declares an arity of one argument. idx is stored as the final position, so a row
     * bound at a new index needs new handlers.
     */
    public DetailItemClickHandler(
            VideoDetailHolder holder,
            VideoItemBinding binding,
            int idx,
            int callbackId) {
        super(1);
        this.$callbackId = callbackId;
        this.holder = holder;
        this.binding = binding;
        this.position = idx;
    }

    @Override
    public final Object invoke(Object p0) {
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
            case 2:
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
                // The clicked View is only null-checked. The view passed to the listener comes
                // from the binding, not from the argument.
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
            case 2:
                Intrinsics.checkNotNullParameter(v, "it");
                this.holder.viewListener.invoke(
                        AnalyticsClickEvent.SHARE_CLICK,
                        this.binding.descriptionText,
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
