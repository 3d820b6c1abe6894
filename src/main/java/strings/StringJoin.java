package strings;

/** String concatenation as the profile header calls it ("@" + user name). */
public final class StringJoin {
    private StringJoin() {
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
