package app.captions;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Minimal form of the first commit's ModelSource (in pending/: its host and activity under the invented names
 * Y1.A_2, Y1.D_2 and p0, which are androidx's Fragment, FragmentActivity and requireActivity). Kinds 7, 8, 9, 13,
 * 17, 18, any kind above 19 and negative kinds return the host itself; the others its activity. The first-commit
 * file replaces this one when its names are served.
 */
public final class ModelSource extends Lambda implements Function0 {
    public final int kind;
    public final Fragment majorParam;

    public ModelSource(int i, Fragment host) {
        super(0);
        this.kind = i;
        this.majorParam = host;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: case 1: case 2: case 3: case 4: case 5: case 6:
            case 10: case 11: case 12: case 14: case 15: case 16: case 19:
                return this.majorParam.requireActivity();
            default:
                return this.majorParam;
        }
    }
}
