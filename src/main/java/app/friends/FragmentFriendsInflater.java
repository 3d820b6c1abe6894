/*
 * Singleton function object that inflates the friends fragment layout from a LayoutInflater and
 * binds the resulting view through MainTabsBinding.
 */
package app.friends;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.app.ellatro.R;

import app.ui.binding.MainTabsBinding;

final public class FragmentFriendsInflater extends lambdas.FunctionReferenceBase implements kotlin.jvm.functions.Function1 {

        public static final FragmentFriendsInflater INSTANCE = new FragmentFriendsInflater(1, MainTabsBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/app/ellatro/databinding/FragmentFriendsBinding;", 0);

    public FragmentFriendsInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    final public Object invoke(Object obj) {

            LayoutInflater layoutInflater = (LayoutInflater) obj;
            eg.c_2.E(layoutInflater, "p0");
        // Inflated with no parent and not attached, so the caller decides where the root view is
        // placed.
        return MainTabsBinding.bind(layoutInflater.inflate(R.layout.fragment_friends, (ViewGroup) null, false));
    }
    }
