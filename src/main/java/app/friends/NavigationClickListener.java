/*
 * Click handler for the friends home screen whose behaviour is fixed by the action code given at
 * construction: 0 opens the text search destination, and any other value pops the back stack.
 */
package app.friends;

import android.view.View;

import com.app.ellatro.R;
import com.app.ellatro.features.friends.presentation.fragments.FriendsHomeFragment;

import app.coroutines.CoroutineLauncher;

final public  class NavigationClickListener implements View.OnClickListener {

    public final int action;

    public final FriendsHomeFragment fragment;

    public NavigationClickListener(FriendsHomeFragment friendsHomeFragment, int action) {
        this.action = action;
        this.fragment = friendsHomeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                eg.c_2.E(this.fragment, "this$0");
                CoroutineLauncher.findNavController( this.fragment).navigate(R.id.textSearchFragment, null, null);
                return;
            }
            default: {
                eg.c_2.E(this.fragment, "this$0");
                // Pops one destination; every action other than 0 lands here.
                CoroutineLauncher.findNavController( this.fragment).popBackStack();
                return;
            }
        }
    }
}
