package V;

/** A ripple node that draws presses through a view of its container (written from its caller, app.events.EventDispatcher, kind 1). */
public final class a_2 {
    public D_2 W;
    public android.view.ViewGroup V_3;
    public androidx.compose.runtime.State T;
    public androidx.compose.runtime.State U;
    public boolean R;
    public long Z_3;
    public int a0;
    public Object b0;
    public final androidx.compose.runtime.MutableState X = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
}
