/*
 * Shows a list of users as cards, each with a follow button, and sends follow and profile clicks
 * to one callback supplied by the caller. createViewHolder inflates a card layout into a
 * UserViewHolder; bindViewHolder first calls the base implementation, then sets the button's
 * visibility and attaches fresh click listeners for this position.
 */
package app.search.adapters;

import app.session.ui.BaseListAdapter;
import app.session.ui.BaseViewHolder;

import app.ui.binding.CardItemBinding2;


import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.ellatro.core.data.auth.model.UserData;

import eg.c_2;

import extensions.ViewExtensionsKt;

import kotlin.jvm.functions.Function3;

public final class UserListAdapter extends BaseListAdapter {
    public final Function3 callback;
    public final String currentUserId;

    public UserListAdapter(String currentUserId, Function3 callback) {
        super(null);
        this.currentUserId = currentUserId;
        this.callback = callback;
    }

    @Override // app.session.ui.BaseListAdapter
    public final BaseViewHolder createViewHolder(RecyclerView recyclerView) {
        c_2.E(recyclerView, "parent");
        // attachToRoot is false because the RecyclerView adds the inflated view to itself.
        CardItemBinding2 inflate = CardItemBinding2.bind(LayoutInflater.from(recyclerView.getContext()).inflate(2131558628, recyclerView, false));
        c_2.D(inflate, "inflate(...)");
        return new UserViewHolder(inflate);
    }

    @Override // app.session.ui.BaseListAdapter
    public final void bindViewHolder(BaseViewHolder baseViewHolder, int i) {
        super.bindViewHolder(baseViewHolder, i);
        CardItemBinding2 binding = ((UserViewHolder) baseViewHolder).binding;
        Object obj = this.items.get(i);
        c_2.D(obj, "get(...)");
        UserData userData = (UserData) obj;
        // No follow button on the signed-in user's own entry
        if (c_2.v(this.currentUserId, userData.getId())) {
            MaterialButton materialButton = binding.button;
            c_2.D(materialButton, "followButton");
            ViewExtensionsKt.hide(materialButton);
        } else {
            // A recycled card may have been hidden for the signed-in user, so its visibility has
            // to be reset here.
            binding.button.setVisibility(View.VISIBLE);
        }
        // The constructor argument order picks the action: userData first gives the follow toggle,
        // adapter first gives the profile click.
        binding.button.setOnClickListener(new UserFollowClickListener(userData, this, binding));
        binding.getRoot().setOnClickListener(new UserFollowClickListener(this, userData, binding));
    }
}
