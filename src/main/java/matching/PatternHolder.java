package matching;

import java.util.regex.Pattern;

/** Missing from the first commit; written from its caller (app.effects.listener.DispatchAdapter, evaluate): the pattern the matching shares (any text). */
public final class PatternHolder {
    public static final Pattern pattern = Pattern.compile(".*");

    private PatternHolder() {
    }
}
