package app.tasks;

/**
 * The search view's callbacks (SearchViewWithHistory.setUpCallBacks takes one, there named
 * searchview.SearchCallbacks): ScreenCallback, which carries the screen's binding, fragment and mode, is the one
 * implementation; the view reads those fields after casting, so the type declares no members.
 */
public interface TaskListener {
}
