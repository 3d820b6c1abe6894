/*
 * Fills a user card from a UserData: avatar, full name, user name and a follow button whose label
 * and colours reflect the follow relationship. The label is first set from isFollowing and then
 * overwritten by the branch chain below, so the chain decides the final text.
 */
package app.search.adapters;

import app.session.ui.BaseViewHolder;

import app.ui.binding.CardItemBinding2;

import android.content.res.Resources;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.button.MaterialButton;
import com.ellatro.core.data.auth.model.UserData;

import eg.c_2;

public final class UserViewHolder extends BaseViewHolder {
    public final CardItemBinding2 binding;

    public UserViewHolder(CardItemBinding2 cardItemBinding2) {
        super(cardItemBinding2.getRoot());
        c_2.D(cardItemBinding2.getRoot(), "getRoot(...)");
        this.binding = cardItemBinding2;
    }

    @Override // app.session.ui.BaseViewHolder
    public final void bind(int i, Object obj) {
        UserData userData = (UserData) obj;
        c_2.E(userData, "item");
        String photo = userData.getPhoto();
        // Glide shows the placeholder while loading and the same drawable if loading fails.
        if (photo != null) {
            ((RequestBuilder) ((RequestBuilder) Glide.with(this.binding.getRoot().getContext()).load(photo).placeholder(2131232537)).error(2131232537)).into(this.binding.imageView);
        }
        this.binding.titleText.setText(userData.getFullName());
        this.binding.caption.setText(userData.getUserName());
        CharSequence text = userData.isFollowing() ? this.binding.getRoot().getResources().getText(2132017694) : this.binding.getRoot().getResources().getText(2132017702);
        c_2.B(text);
        Resources resources = this.binding.getRoot().getResources();
        MaterialButton materialButton = this.binding.button;
        materialButton.setText(text);
        int textColor = 2131099690;
        int backgroundColor = 2131100678;
        // The branches are checked in order: mutual follow, following, request pending, else not
        // following; only the last branch switches to the second colour pair.
        if (userData.isFollower() && userData.isFollowing()) {
            materialButton.setText(resources.getString(2132017706));
        } else if (userData.isFollowing()) {
            materialButton.setText(resources.getString(2132017702));
        } else if (userData.isFollowRequestMade()) {
            materialButton.setText(resources.getString(2132018168));
        } else {
            // Within the not-following branch, a user who already follows back gets a different
            // label from one who does not.
            if (userData.isFollower()) {
                materialButton.setText(resources.getString(2132017695));
            } else {
                materialButton.setText(resources.getString(2132017694));
            }
            textColor = 2131100678;
            backgroundColor = 2131100568;
        }
        // Passing null as the theme resolves the colour without any theme attributes.
        materialButton.setTextColor(resources.getColor(textColor, null));
        materialButton.setBackgroundColor(resources.getColor(backgroundColor, null));
    }
}
