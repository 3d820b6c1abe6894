package app.wrapper;

/** The transaction-history data source that the history use cases hold; app.draft.TransactionService is the one they are given. */
public interface TransactionRepository {
}
