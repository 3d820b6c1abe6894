package app.preset;

/** The object editor's preset actions source as CalroLiaViewModel takes it (nowhere in the first commit; no member is called). */
public class ActionsProvider {
}
