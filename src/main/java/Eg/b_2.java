package Eg;

/** An int range (kotlin.ranges.IntRange) as the first commit reads it: x its first value, y its last. */
public final class b_2 {
    public final int x;
    public final int y;

    public b_2(int first, int last) {
        this.x = first;
        this.y = last;
    }
}
