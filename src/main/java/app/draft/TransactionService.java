package app.draft;

/** A module instance of the application component (AppComponent's third constructor argument); it holds no state that callers read. */
public final class TransactionService implements app.wrapper.TransactionRepository {
}
