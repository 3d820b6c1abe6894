package settings;

import app.profile3.ProfileUiState;

/**
 * The menu icon of the profile's top bar: the own profile opens the settings options, another
 * user's profile opens the options for that user.
 */
public final class SettingsIconClick extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final boolean isOwnProfile;
    public final kotlin.jvm.functions.Function0 navigateToSettingsOptions;
    public final kotlin.jvm.functions.Function1 navigateToUserSettingsOptions;
    public final ProfileUiState state;

    public SettingsIconClick(boolean isOwnProfile, kotlin.jvm.functions.Function0 navigateToSettingsOptions,
            kotlin.jvm.functions.Function1 navigateToUserSettingsOptions, ProfileUiState state) {
        super(0);
        this.isOwnProfile = isOwnProfile;
        this.navigateToSettingsOptions = navigateToSettingsOptions;
        this.navigateToUserSettingsOptions = navigateToUserSettingsOptions;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        if (this.isOwnProfile) {
            this.navigateToSettingsOptions.invoke();
        } else {
            this.navigateToUserSettingsOptions.invoke(this.state.user);
        }
        return kotlin.Unit.INSTANCE;
    }
}
