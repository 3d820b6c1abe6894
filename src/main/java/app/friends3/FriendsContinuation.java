package app.friends3;

/**
 * Coroutine frame for FriendsPageLoader.loadFriendsPage that stores the value the suspended call
 * resumes with.
 */
public final class FriendsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final FriendsPageLoader owner;

    public FriendsContinuation(FriendsPageLoader pageLoader, kotlin.coroutines.Continuation frame) {
        super(frame);
        owner = pageLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the sign bit of label, keeping its low bits, before re-entering loadFriendsPage
        // with a null first argument and this frame.
        label |= Integer.MIN_VALUE;
        return owner.loadFriendsPage(null, this);
    }
}
