package vectors;

import java.util.ArrayList;

/** Missing from the first commit, written from its caller app.ui2.BoundActionFunction (kind 1: the callbacks run once the composition's changes are applied). */
public final class PendingActions extends ArrayList<Object> {
}
