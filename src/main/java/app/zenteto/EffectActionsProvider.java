package app.zenteto;

/** The music editor's actions source as ZenteToViewModel takes it (nowhere in the first commit; no member is called). */
public final class EffectActionsProvider {
}
