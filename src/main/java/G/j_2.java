package G;

import androidx.compose.foundation.layout.Arrangement;

/** Invented name for foundation-layout's Arrangement: its constants, straight from the library. */
public final class j_2 {
    public static final Arrangement.Horizontal a = Arrangement.INSTANCE.getStart();
    public static final Arrangement.Horizontal b = Arrangement.INSTANCE.getEnd();
    public static final Arrangement.Vertical c = Arrangement.INSTANCE.getTop();
    public static final Arrangement.HorizontalOrVertical e = Arrangement.INSTANCE.getCenter();
    public static final Arrangement.HorizontalOrVertical f = Arrangement.INSTANCE.getSpaceEvenly();
    public static final Arrangement.HorizontalOrVertical g = Arrangement.INSTANCE.getSpaceBetween();

    /** spacedBy(space): the JVM name carries Kotlin's value-class suffix, so the call goes through reflection, straight on. */
    public static Arrangement.HorizontalOrVertical g(float space) {
        try {
            return (Arrangement.HorizontalOrVertical) Arrangement.class.getMethod("spacedBy-0680j_4", float.class)
                    .invoke(Arrangement.INSTANCE, space);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private j_2() {
    }
}
