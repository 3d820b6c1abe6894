package format;

/** The coin balance as the coin screen shows it: the number as text (a missing wallet shows 0.0). */
public final class Formatters {
    private Formatters() {
    }

    public static String formatCoinBalance(double balance) {
        return String.valueOf(balance);
    }
}
