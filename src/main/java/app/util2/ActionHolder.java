package app.util2;

/** Written from its caller, ClickActionLambda's last kind: holds the repository a privacy state is saved to. */
public final class ActionHolder {
    public final Object repository;

    public ActionHolder(Object repository) {
        this.repository = repository;
    }
}
