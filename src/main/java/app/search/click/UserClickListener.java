/*
 * Routes a click on a user row to the follow handler or the profile handler of the captured model,
 * chosen by a fixed action code.
 */
package app.search.click;

import android.view.View;

import com.app.mizmiz.features.search.presentation.models.UserEpoxyModel;

/**
 * Sends click events for each userModel item
 */
public final class UserClickListener implements View.OnClickListener {

    public final UserEpoxyModel model;
    public final int action;

    public UserClickListener(UserEpoxyModel model, int action) {
        this.model = model;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        // Only 0 means follow; 1, -1 or any other code opens the profile.
        switch (action) {
            case 0 -> UserEpoxyModel.onFollowClick(model, v);
            default -> UserEpoxyModel.onProfileClick(model, v);
        }
    }
}
