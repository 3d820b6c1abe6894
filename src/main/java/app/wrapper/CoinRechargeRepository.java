package app.wrapper;

/** The coin-package data source that CoinRechargeListFunction holds; app.effects6.PlayerFactory (pending) is the one the graph gives it. */
public interface CoinRechargeRepository {
}
