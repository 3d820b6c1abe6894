package app.wallet;

/** Hilt's UserLevelActivity_GeneratedInjector: the activity component that WalletBaseActivity.inject() casts to for kind 0. */
public interface FloatEncodingPredicate {
}
