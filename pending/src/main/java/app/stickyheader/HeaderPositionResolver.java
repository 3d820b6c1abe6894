/*
 * Defers one query on a sticky-header layout manager behind a no-argument Kotlin function. The
 * constructor captures the manager, a layout state and a variant code; invoke later passes that
 * state to one of three manager methods picked by the code and returns the result as an Integer.
 */
package app.stickyheader;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class HeaderPositionResolver extends Lambda implements Function0 {
    public final StickyHeaderLinearLayoutManager manager;
    public final RecyclerView.State state;
    /**
     * Picks the manager method: 0 and 3 call M0, 1 and 4 call N0, and 2 or any other value calls
     * O0.
     */
    public final int variant;

    public HeaderPositionResolver(StickyHeaderLinearLayoutManager manager, RecyclerView.State state, int variant) {
        // The 0 passed up is the function's arity, matching Function0.
        super(0);
        this.variant = variant;
        this.manager = manager;
        this.state = state;
    }

    /**
     * The manager is called only when this runs, so it sees the state object as it is then, not as
     * it was at construction.
     */
    public final Integer a() {
        switch(this.variant) {
            case 0: {
                return this.manager.M0(this.state);
            }
            case 1: {
                return this.manager.N0(this.state);
            }
            case 2: {
                return this.manager.O0(this.state);
            }
            case 3: {
                return this.manager.M0(this.state);
            }
            case 4: {
                return this.manager.N0(this.state);
            }
            default: {
                return this.manager.O0(this.state);
            }
        }
    }

    @Override
    public final Object invoke() {
        // Every branch does the same thing, so invoke is a() with its Integer returned as Object.
        switch(this.variant) {
            case 0: {
                return this.a();
            }
            case 1: {
                return this.a();
            }
            case 2: {
                return this.a();
            }
            case 3: {
                return this.a();
            }
            case 4: {
                return this.a();
            }
            default: {
                return this.a();
            }
        }
    }
}
