package app.camera2;

/** The camera screen's state (sealed parent of DefaultState, IdleState, ReadyState …); its file is not in the tree. */
public abstract class ViewState {
}
