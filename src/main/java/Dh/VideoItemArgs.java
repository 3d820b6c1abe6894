package Dh;

/** Written from its callers (ClickActionLambda, Og.PrivacyScope): the arguments a privacy scope turns into. */
public interface VideoItemArgs {
}
