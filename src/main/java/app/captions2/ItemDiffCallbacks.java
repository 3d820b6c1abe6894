package app.captions2;

import com.airbnb.epoxy.t_2;

/**
 * Holds a shared diff callback instance for list adapters.
 */
public abstract class ItemDiffCallbacks {
  // diff callback used by IndexedListAdapter
  public static final t_2 DIFF_CALLBACK = new t_2(7);
}
