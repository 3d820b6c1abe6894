package styles;

import com.app.ellatro.R;

/** Missing from the first commit; written from BlurEffectView: its styleable (index 0 its pointer drawable). */
public final class Styleables {
    public static final int[] blurEffectView = R.styleable.BlurEffectView;

    private Styleables() {
    }
}
