/*
 * Supplies either the host Fragment or its activity, chosen by kind. Kinds 0 to 6, 10 to 12, 14 to
 * 16 and 19 return requireActivity() through getMinorParam. Every other kind, including 7, 8, 9,
 * 13, 17 and 18, returns the fragment itself.
 */
package app.captions;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ModelSource extends Lambda implements Function0 {
    public final int kind;
    public final Fragment majorParam;

    /**
     * The fragment is stored instead of its activity, so an activity kind can be created before
     * the fragment is attached and still resolve the activity later.
     */
    public ModelSource(int i, Fragment host) {
        super(0);
        this.kind = i;
        this.majorParam = host;
    }

    /**
     * Every branch calls requireActivity, which throws IllegalStateException when the fragment is
     * not attached to an activity; the activity is read at call time, not at construction.
     */
    public final FragmentActivity getMinorParam() {
        switch (this.kind) {
            case 0:
                return this.majorParam.requireActivity();
            case 1:
                return this.majorParam.requireActivity();
            case 2:
                return this.majorParam.requireActivity();
            case 3:
                return this.majorParam.requireActivity();
            case 4:
                return this.majorParam.requireActivity();
            case 5:
                return this.majorParam.requireActivity();
            case 6:
                return this.majorParam.requireActivity();
            case 10:
                return this.majorParam.requireActivity();
            case 11:
                return this.majorParam.requireActivity();
            case 12:
                return this.majorParam.requireActivity();
            case 14:
                return this.majorParam.requireActivity();
            case 15:
                return this.majorParam.requireActivity();
            case 16:
                return this.majorParam.requireActivity();
            default:
                return this.majorParam.requireActivity();
        }
    }

    @Override // functions2.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return getMinorParam();
            case 1:
                return getMinorParam();
            case 2:
                return getMinorParam();
            case 3:
                return getMinorParam();
            case 4:
                return getMinorParam();
            case 5:
                return getMinorParam();
            case 6:
                return getMinorParam();
            // These kinds return the fragment itself without reading its activity, so they also
            // work while the fragment is detached.
            case 7:
                return this.majorParam;
            case 8:
                return this.majorParam;
            case 9:
                return this.majorParam;
            case 10:
                return getMinorParam();
            case 11:
                return getMinorParam();
            case 12:
                return getMinorParam();
            case 13:
                return this.majorParam;
            case 14:
                return getMinorParam();
            case 15:
                return getMinorParam();
            case 16:
                return getMinorParam();
            case 17:
                return this.majorParam;
            case 18:
                return this.majorParam;
            case 19:
                return getMinorParam();
            default:
                return this.majorParam;
        }
    }
}
