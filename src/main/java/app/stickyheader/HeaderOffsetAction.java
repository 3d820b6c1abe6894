/*
 * Defers one of three actions behind a no-argument Kotlin function, chosen by kind. Kinds 0 and 1
 * send a scroll to a sticky-header manager, vertically or horizontally, with position as the pixel
 * delta. They return the distance the manager reports as scrolled, as an Integer. Any other kind
 * writes position into field x of the receiver, then passes a new EditorViewModel built from the
 * pager state and position to Wd.b_2.P0 with the captured scope, and returns Unit.
 */
package app.stickyheader;

import androidx.recyclerview.widget.RecyclerView;

import androidx.compose.foundation.pager.PagerState;

import kotlinx.coroutines.CoroutineScope;

import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager;

import app.wallet.ui.EditorViewModel;


import yg.w_2;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class HeaderOffsetAction extends Lambda implements Function0 {
    public final int kind;
    public final Object receiver;
    public final int position;
    public final Object callbackTarget;
    public final Object extra;

    /**
     * For kinds 0 and 1, receiver, callbackTarget and extra must be the manager, recycler and
     * state. For other kinds they must be a w_2, a CoroutineScope and a PagerState, or the casts
     * fail.
     */
    public HeaderOffsetAction(int position, int kind, Object receiver, Object callbackTarget, Object extra) {
        super(0);
        this.kind = kind;
        this.receiver = receiver;
        this.position = position;
        this.callbackTarget = callbackTarget;
        this.extra = extra;
    }

    /**
     * Call this only for kinds 0 and 1. Any kind other than 0 takes the horizontal branch and
     * casts receiver to the manager.
     */
    public final Integer a() {
        int kind = this.kind;
        int position = this.position;
        Object extra = this.extra;
        Object callbackTarget = this.callbackTarget;
        Object receiver = this.receiver;
        switch(kind) {
            case 0: {
                StickyHeaderLinearLayoutManager manager = (StickyHeaderLinearLayoutManager)receiver;
                // For example, a position of 40 asks for a 40 px scroll; the returned amount can
                // be smaller when the list ends first.
                return manager.scrollVerticallyBy(position, ((RecyclerView.Recycler)callbackTarget), ((RecyclerView.State)extra));
            }
            default: {
                StickyHeaderLinearLayoutManager manager = (StickyHeaderLinearLayoutManager)receiver;
                return manager.scrollHorizontallyBy(position, ((RecyclerView.Recycler)callbackTarget), ((RecyclerView.State)extra));
            }
        }
    }

    @Override
    public final Object invoke() {
        switch(this.kind) {
            case 0: {
                return this.a();
            }
            case 1: {
                return this.a();
            }
            default: {
                Object receiver = this.receiver;
                ((w_2)receiver).x = this.position;
                Wd.b_2.P0(((CoroutineScope)this.callbackTarget), null, null, new EditorViewModel(((PagerState)this.extra), this.position, null), 3);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
