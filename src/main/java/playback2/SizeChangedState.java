/*
 * Value effect reporting a new media size. hashCode delegates to android.util.Size, and toString
 * shows the size as Size prints it, e.g. SizeChanged(size=1920x1080).
 */
package playback2;

import android.util.Size;

/**
 * Size of media has changed.
 */
public final class SizeChangedState extends BaseEffect {
    public final Size size;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SizeChangedState)) {
            return false;
        }
        SizeChangedState other = (SizeChangedState) obj;
        if (!eg.c_2.v(size, other.size)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return size.hashCode();
    }

    @Override
    public final String toString() {
        return "SizeChanged(size=" + size + ")";
    }

    public SizeChangedState(Size size) {
        eg.c_2.E(size, "size");
        this.size = size;
    }
}
