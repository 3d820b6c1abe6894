package b0;

/**
 * Invented name for the Compose runtime's MutableVector as the lazy layout's IntervalList and
 * FramePrefetchDispatcher read it: x the backing array (read directly), c add, m isEmpty, n isNotEmpty, p removeAt.
 */
public final class e_2 {
    public Object[] x;
    public int size;

    public e_2(Object[] content) {
        this.x = content;
    }

    public void c(Object element) {
        if (size == x.length) {
            x = java.util.Arrays.copyOf(x, Math.max(1, x.length * 2));
        }
        x[size++] = element;
    }

    public boolean m() {
        return size == 0;
    }

    public boolean n() {
        return size != 0;
    }

    public Object p(int index) {
        Object removed = x[index];
        System.arraycopy(x, index + 1, x, index, size - index - 1);
        x[--size] = null;
        return removed;
    }
}
