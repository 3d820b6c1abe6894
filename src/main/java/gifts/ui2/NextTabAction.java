/*
 * Function0 that advances a MutableState index by one, stopping at the last position of the list.
 * The mode passed in chooses which CommonUtils reader gives the current value for the bound check:
 * mode 0 uses readMonthState and any other mode uses readYearState.
 */
package gifts.ui2;

import app.state.CommonUtils;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Moves the selected index one step forward unless it already points at the last entry of the list.
 */
public final class NextTabAction extends Lambda implements Function0 {
    public final int mode;
    public final List tabs;
    public final MutableState selectedIndex;

    /**
     * The mode argument only chooses the reader used in selectNext; the increment itself is the
     * same in both branches.
     */
    public NextTabAction(List tabs, MutableState state, int mode) {
        super(0);
        this.mode = mode;
        this.tabs = tabs;
        this.selectedIndex = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                selectNext();
                return unit;
            default:
                selectNext();
                return unit;
        }
    }

    /**
     * The bound is list.size() - 1. For example, with three tabs the bound is 2, so a value of 1
     * becomes 2 and a value of 2 stays 2. With an empty list the bound is -1.
     */
    public final void selectNext() {
        List list = this.tabs;
        MutableState state = this.selectedIndex;
        switch (this.mode) {
            case 0:
                if (CommonUtils.readMonthState(state) < list.size() - 1) {
                    // The increment reads getValue directly instead of the reader, so the state
                    // must hold a Number.
                    state.setValue(Integer.valueOf(((Number) state.getValue()).intValue() + 1));
                }
                return;
            default:
                if (CommonUtils.readYearState(state) < list.size() - 1) {
                    state.setValue(Integer.valueOf(((Number) state.getValue()).intValue() + 1));
                }
                return;
        }
    }
}
