package pip;

import android.graphics.Rect;
import android.graphics.drawable.shapes.PathShape;
import android.graphics.drawable.shapes.Shape;

/**
 * Drawing data for one picture-in-picture source: a rect and an optional shape. Equality compares
 * both fields, and the text form is labelled "PiPParamsSourceDrawData".
 */
public final class PipSourceDrawData {

    public final Rect rect;
    public final Shape shape;

    /**
     * Accepts only a PathShape but stores it as a general Shape, and null is allowed.
     * SourceRectMapper passes null.
     */
    public PipSourceDrawData(Rect rect, PathShape pathShape) {
        this.rect = rect;
        this.shape = pathShape;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PipSourceDrawData)) {
            return false;
        }
        PipSourceDrawData pipSourceDrawData = (PipSourceDrawData) obj;
        if (!eg.c_2.v(this.rect, pipSourceDrawData.rect)) {
            return false;
        }
        if (!eg.c_2.v(this.shape, pipSourceDrawData.shape)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // rect must be non-null because its hashCode is called directly. A null shape adds 0, so
        // the result is the rect hash times 31.
        int result = this.rect.hashCode() * 31;
        Shape shape = this.shape;
        return result + (shape == null ? 0 : shape.hashCode());
    }

    @Override
    public final String toString() {
        return "PiPParamsSourceDrawData(rect=" + this.rect + ", shape=" + this.shape + ")";
    }
}
