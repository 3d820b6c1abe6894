package app.drafts;

import com.airbnb.epoxy.t_2;

/**
 * One view pool, handed by every DraftsAdapter to its QuizAdapter constructor, so all adapters
 * share it.
 */
public abstract class DraftsDefaults {
   public static final t_2 recycledViewPool = new t_2(20);
}
