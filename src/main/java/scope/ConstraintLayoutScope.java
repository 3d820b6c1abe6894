package scope;

/** Missing from the first commit; written from its caller (app.effects6.PlayerFactory, setScope): a layout scope. */
public class ConstraintLayoutScope {
}
