/*
 * Fills a join-request row: the avatar comes from the profile photo through Glide, the full name
 * goes to the title and the user name to the subtitle.
 */
package app.ui4;

import app.session.ui.BaseViewHolder;

import app.ui.binding.ButtonImageBinding;

import com.app.ellatro.features.live.broadcast.data.JoinRequest;
import com.bumptech.glide.Glide;

public final class JoinRequestViewHolder extends BaseViewHolder {
    public final ButtonImageBinding binding;

    public JoinRequestViewHolder(ButtonImageBinding binding) {
        super(binding.root);
        this.binding = binding;
    }

    @Override
    public final void bind(int i, Object item) {
        eg.c_2.E(item, "item");
        JoinRequest joinRequest = (JoinRequest) item;
        String profilePhoto = joinRequest.getProfilePhoto();
        ButtonImageBinding buttonImageBinding = this.binding;
        // A non-null photo URL loads with the same drawable as placeholder and error image, so a
        // failed load looks like a missing photo.
        if (profilePhoto != null) {
            Glide.with(buttonImageBinding.root.getContext()).load(profilePhoto).placeholder(2131232537).error(2131232537).into(buttonImageBinding.avatarImage);
        } else {
            // With no photo, any Glide request on the avatar is cleared first so an earlier load
            // for a recycled row cannot replace the fallback drawable.
            Glide.with(buttonImageBinding.root.getContext()).clear(buttonImageBinding.avatarImage);
            buttonImageBinding.avatarImage.setImageResource(2131232537);
        }
        buttonImageBinding.titleText.setText(joinRequest.getFullName());
        buttonImageBinding.subtitleText.setText(joinRequest.getUserName());
    }
}
