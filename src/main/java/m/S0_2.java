package m;

import android.util.Property;

import app.ui.progress.CircleProgressView;

/**
 * A view property that an animator drives, one kind a property. Kind 17 is CircleProgressView's
 * "progress" (read with getProgress, written with setProgress); no other kind is used in the tree.
 */
public final class S0_2 extends Property<Object, Float> {
    public final int kind;

    public S0_2(int kind, Class<Float> type, String name) {
        super(type, name);
        this.kind = kind;
    }

    @Override
    public final Float get(Object object) {
        switch (kind) {
            case 17:
                return ((CircleProgressView) object).getProgress();
            default:
                throw new IllegalStateException("S0_2 kind " + kind);
        }
    }

    @Override
    public final void set(Object object, Float value) {
        switch (kind) {
            case 17:
                ((CircleProgressView) object).setProgress(value);
                return;
            default:
                throw new IllegalStateException("S0_2 kind " + kind);
        }
    }
}
