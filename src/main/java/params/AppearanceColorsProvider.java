package params;

/**
 * What gives the interaction screen its appearance colors (missing from the first commit; written from its caller:
 * InteractionHandler kind 0 reads it and calls nothing on it before building the appearances from GradientColor).
 */
public final class AppearanceColorsProvider {
}
