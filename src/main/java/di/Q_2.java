package di;

/** Invented name for okhttp3.Route (carries it; may be null, as OkHttp passes it). */
public final class Q_2 {
    public final okhttp3.Route route;

    public Q_2(okhttp3.Route route) {
        this.route = route;
    }
}
