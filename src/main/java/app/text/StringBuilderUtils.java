package app.text;

/** The first commit's name for the compiler's data-class toString helper: appends the last value and the closing char. */
public final class StringBuilderUtils {
    public static String finishWithLong(StringBuilder sb, long value, char end) {
        sb.append(value);
        sb.append(end);
        return sb.toString();
    }
}
