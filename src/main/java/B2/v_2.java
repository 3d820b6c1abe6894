package B2;

/** Written from PassThroughProcessor: maps a value inside a window (c). */
public interface v_2 {
    int c(int window, int value);
}
