package app.lambda;

/**
 * The privacy result's handler that MultiCaseLambda case 2 hands to PrivacyActionLambda (nowhere; written from that
 * caller). No line calls a member of it, and no built line makes case 2.
 */
public interface ActionHandler {
}
