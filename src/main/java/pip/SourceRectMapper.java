package pip;

import android.graphics.Rect;
import android.util.Size;

/**
 * Two-argument function that turns a draw size and a second size into drawing data. The rect runs
 * from the origin to the draw size, and there is no shape.
 */
public final class SourceRectMapper extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {

    public static final SourceRectMapper DEFAULT = new SourceRectMapper(2);

    @Override
    public final Object invoke(Object first, Object second) {
        Size drawSize = (Size) first;
        Size size = (Size) second;
        eg.c_2.E(drawSize, "drawSize");
        eg.c_2.E(size, "<anonymous parameter 1>");
        return new PipSourceDrawData(
                new Rect(0, 0, drawSize.getWidth(), drawSize.getHeight()), null);
    }

    /**
     * The int passed to Lambda is the arity; DEFAULT passes 2.
     */
    public SourceRectMapper(int i) {
        super(i);
    }
}
