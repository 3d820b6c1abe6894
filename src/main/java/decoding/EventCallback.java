package decoding;

/** Missing from the first commit; written from its caller (app.effects6.PlayerFactory): given the layout scope it works in. */
public interface EventCallback {
    void setScope(scope.ConstraintLayoutScope scope);
}
