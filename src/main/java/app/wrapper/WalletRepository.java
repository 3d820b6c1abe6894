package app.wrapper;

/** The wallet's data source (OTP checks) that the wallet use cases hold; app.filters.ColorFilters is the one the DI module makes. */
public interface WalletRepository {
}
