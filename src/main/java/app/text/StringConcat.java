package app.text;

/** Kotlin's inlined string template: joins the parts in order. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }
}
