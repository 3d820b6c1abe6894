package app.text;

/** Kotlin's inlined string template: joins the parts in order. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    /** Appends the parts in order to the builder, as an inlined string template does. */
    public static StringBuilder append(StringBuilder builder, String a, String b, String c, String d) {
        return builder.append(a).append(b).append(c).append(d);
    }
}
