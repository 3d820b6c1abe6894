package app.tabs;

/** What TabListLoader is to its users: the source of a screen's tabs (no caller names a member of it). */
public interface TabSource {
}
