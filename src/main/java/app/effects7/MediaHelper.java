package app.effects7;

import app.wrapper.CoinsHistoryRepository;

/** The coin-refund repository that CoinsHistoryRefundFunction is built with; it holds no state. */
public class MediaHelper implements CoinsHistoryRepository {
}
