package app.onboarding;

import androidx.lifecycle.S0_2;
import androidx.lifecycle.T0_2;

public final class ViewModelStoreLambda extends yg.l_2 implements xg.a_2 {
    public final int index;
    public final kg.g_2 lazyOwner;

    public ViewModelStoreLambda(kg.g_2 lazy, int index) {
        super(0);
        this.index = index;
        this.lazyOwner = lazy;
    }

    /**
     * The lazy owner is read at call time, not at construction.
     */
    public final S0_2 getViewModelStore() {
        kg.g_2 lazy = this.lazyOwner;
        return ((T0_2) lazy.getValue()).h();
    }

    @Override
    public final Object invoke() {
        // Every index, listed or not, falls through to the default and returns the same store.
        switch (this.index) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            default:
                return getViewModelStore();
        }
    }
}
