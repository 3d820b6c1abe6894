package app.wrapper;

/** The coin-refund data source that CoinsHistoryRefundFunction holds; app.effects7.MediaHelper is the one it is given. */
public interface CoinsHistoryRepository {
}
