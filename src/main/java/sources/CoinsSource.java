package sources;

/** The coin-package data source that CoinPackagesLoader holds; app.album.EffectHostCallbacks (pending, camera part) is the one the graph gives it. */
public interface CoinsSource {
}
