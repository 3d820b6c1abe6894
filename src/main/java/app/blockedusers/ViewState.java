package app.blockedusers;

/** A screen's state as app.session.ui.BaseViewModel holds it (BlockedUsersViewState is one). */
public interface ViewState {
}
