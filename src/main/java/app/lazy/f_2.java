package app.lazy;

/** Written from IntervalList: one interval of the lazy list (foundation's IntervalList.Interval): a its start index, b its size, c its content. */
public final class f_2 {
    public final int a;
    public final t_2 c;
    public final int b;

    public f_2(int startIndex, t_2 content, int size) {
        this.a = startIndex;
        this.c = content;
        this.b = size;
    }
}
