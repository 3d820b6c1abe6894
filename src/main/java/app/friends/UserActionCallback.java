/*
 * Confirmation callback for one user row. Only onConfirm acts: it removes the row at the stored
 * position from the friends adapter and launches a SearchCoroutine for that user's id on the view
 * model's IO dispatcher.
 */
package app.friends;

import androidx.lifecycle.D0_2;

import com.app.ellatro.features.friends.presentation.viewmodel.FriendsViewModel;
import com.ellatro.core.data.auth.model.UserData;

import app.friends2.SearchCoroutine;
import app.session.ui.BaseListAdapter;
import app.ui.animation.ActionListener;
import app.coroutines.CoroutineLauncher;

final public class UserActionCallback implements ActionListener {


  public final FriendsFragment fragment;

    /**
     * Adapter index of the row; it must still point to this user's row when onConfirm runs.
     */
    public final int position;

    public final UserData user;

    public UserActionCallback(FriendsFragment fragment,int position,UserData user){
        this.fragment=fragment;
        this.position=position;
        this.user=user;
    }

    @Override
    public  void onOpen() {

    }

    @Override
    public  void onCancel() {

    }

    @Override
    public  void onConfirm() {
        BaseListAdapter adapter = fragment.friendsAdapter;
        if (adapter != null) {
            // The row is removed before the background job starts, so it disappears without
            // waiting for that job.
            adapter.removeItem(position);
        }
        FriendsViewModel viewModel = fragment.getViewModel();
        String userId  = user.getId();
        eg.c_2.E(userId, "userId");
        CoroutineLauncher.launch(D0_2.f(viewModel), viewModel.getIoDispatcher(), null, new SearchCoroutine(viewModel, userId, null), 2);
    }

    @Override
    public  void onDismiss() {
    }
}
