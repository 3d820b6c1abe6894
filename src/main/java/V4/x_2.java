package V4;

/**
 * Invented name for the string-building helpers that the compiler emits for data-class toString():
 * append the last field and the closing mark, and return the text.
 */
public final class x_2 {
    private x_2() {
    }

    public static String l(StringBuilder sb, int value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String o(StringBuilder sb, String value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String m(StringBuilder sb, Object value, String end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }

    public static String j(String prefix, Object value) {
        return prefix + value;
    }

    /** The paged data a shared flow replays, cast as z3.LazyPagingItems reads it (firstOrNull of its replay cache). */
    public static androidx.paging.PagingData y(Object cached) {
        return (androidx.paging.PagingData) cached;
    }
}
