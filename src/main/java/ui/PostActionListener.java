package ui;

/**
 * Written from ActionDispatcher (kind 24): the host of a screen that shows a loading indicator while a post's action
 * runs. The first commit's host is the native MainActivity; no built activity implements it.
 */
public interface PostActionListener {
    void showLoading(boolean show);
}
