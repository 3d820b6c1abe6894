/*
 * Turns a tap on a join-request row into a call of the adapter's listener with the request, an
 * analytics event and the row position. One class serves three views and picks the event by the
 * action code fixed when it was built.
 */
package app.ui4;

import android.view.View;

import app.display.AnalyticsClickEvent;

import com.app.ellatro.features.live.broadcast.data.JoinRequest;

public final class JoinRequestClickListener implements View.OnClickListener {
    public final int action;
    public final JoinRequestAdapter adapter;
    public final JoinRequest request;
    /**
     * Position captured at bind time; it is stored, not looked up, so a list change after binding
     * leaves this value as it was.
     */
    public final int position;

    public JoinRequestClickListener(JoinRequestAdapter adapter, JoinRequest item, int position, int action) {
        this.action = action;
        this.adapter = adapter;
        this.request = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                JoinRequestAdapter adapter = this.adapter;
                eg.c_2.E(adapter, "this$0");
                JoinRequest item = this.request;
                eg.c_2.E(item, "$item");
                adapter.listener.invoke(item, AnalyticsClickEvent.ACCEPT_FOLLOW_REQUEST_CLICK, Integer.valueOf(this.position));
                return;
            }
            case 1: {
                JoinRequestAdapter adapter = this.adapter;
                eg.c_2.E(adapter, "this$0");
                JoinRequest item = this.request;
                eg.c_2.E(item, "$item");
                adapter.listener.invoke(item, AnalyticsClickEvent.REJECT_FOLLOW_REQUEST_CLICK, Integer.valueOf(this.position));
                return;
            }
            // Any code other than 0 and 1, such as the 2 set for the row root, reaches this branch
            // and reports PROFILE_CLICK.
            default: {
                JoinRequestAdapter adapter = this.adapter;
                eg.c_2.E(adapter, "this$0");
                JoinRequest item = this.request;
                eg.c_2.E(item, "$item");
                adapter.listener.invoke(item, AnalyticsClickEvent.PROFILE_CLICK, Integer.valueOf(this.position));
                return;
            }
        }
    }
}
