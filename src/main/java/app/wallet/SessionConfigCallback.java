package app.wallet;

/** Hilt's WalletHomeActivity_GeneratedInjector: the activity component that WalletBaseActivity.inject() casts to for the other kinds. */
public interface SessionConfigCallback {
}
