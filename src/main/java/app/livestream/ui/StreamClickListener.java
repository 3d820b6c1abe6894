/*
 * One click handler class serves three buttons of a live stream row, chosen by kind, and passes
 * the row position captured at bind time back through the holder's listeners.
 */
package app.livestream.ui;

import android.view.View;

import app.display.AnalyticsClickEvent;

import kotlin.jvm.internal.Intrinsics;

public final class StreamClickListener implements View.OnClickListener {

    public final int kind;
    public final LiveStreamViewHolder holder;
    public final int index;

    public StreamClickListener(LiveStreamViewHolder holder, int index, int i10) {
        this.kind = i10;
        this.holder = holder;
        this.index = index;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i10 = this.kind;
        int i11 = this.index;
        LiveStreamViewHolder liveStreamViewHolder = this.holder;
        switch (i10) {
            case 0:
                Intrinsics.checkNotNullParameter(liveStreamViewHolder, "this$0");
                liveStreamViewHolder.watchBroadcastListener.invoke(liveStreamViewHolder, Integer.valueOf(i11));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(liveStreamViewHolder, "this$0");
                liveStreamViewHolder.viewListener.invoke(AnalyticsClickEvent.FOLLOW_CLICK, Integer.valueOf(i11), liveStreamViewHolder);
                return;
            default:
                Intrinsics.checkNotNullParameter(liveStreamViewHolder, "this$0");
                liveStreamViewHolder.viewListener.invoke(AnalyticsClickEvent.CLOSE_CLICK, Integer.valueOf(i11), liveStreamViewHolder);
                return;
        }
    }
}
