package app.graphics2;


/** A Compose path over android.graphics.Path (compose-ui-graphics' AndroidPath). */
public final class PathImpl implements Path {
    public final android.graphics.Path internalPath = new android.graphics.Path();

    /** Sets this path to the result of op (0 difference, 1 intersect, 2 union, 3 xor, 4 reverse difference) on the two. */
    public boolean op(Path first, Path second, int operation) {
        android.graphics.Path.Op op = android.graphics.Path.Op.values()[operation];
        return internalPath.op(((PathImpl) first).internalPath, ((PathImpl) second).internalPath, op);
    }

    public void reset() {
        internalPath.reset();
    }
}
