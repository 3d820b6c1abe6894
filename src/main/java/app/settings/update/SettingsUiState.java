/*
 * Immutable snapshot of the settings screen: three flags plus a required SettingsResponse. equals
 * compares all four fields, and toString lists them in constructor order.
 */
package app.settings.update;

import kotlin.jvm.internal.Intrinsics;
import settings.SettingsResponse;
import hashing.HashUtils;

public final class SettingsUiState {
    public final boolean isError;
    public final boolean isLoading;
    public final boolean navigateHome;
    public final SettingsResponse settingsScreenData;

    public SettingsUiState(boolean isLoading, boolean isError, boolean navigateHome, SettingsResponse settingsScreenData) {
        // Rejects a null response at construction, so settingsScreenData is always non-null and
        // hashCode can dereference it without a check.
        Intrinsics.checkNotNullParameter(settingsScreenData, "settingsScreenData");
        this.isLoading = isLoading;
        this.isError = isError;
        this.navigateHome = navigateHome;
        this.settingsScreenData = settingsScreenData;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SettingsUiState)) {
            return false;
        }
        SettingsUiState other = (SettingsUiState) o;
        boolean otherIsLoading = other.isLoading;
        if (this.isLoading != otherIsLoading) {
            return false;
        }
        boolean otherIsError = other.isError;
        if (isError != otherIsError) {
            return false;
        }
        boolean otherNavigateHome = other.navigateHome;
        if (navigateHome != otherNavigateHome) {
            return false;
        }
        if (!Intrinsics.areEqual(settingsScreenData, other.settingsScreenData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so isLoading=true starts the
        // hash at 1231 * 31 = 38161.
        int hash = Boolean.hashCode(isLoading) * 31;
        int hash2 = HashUtils.combineBoolean(isError, hash, 31);
        int hash3 = HashUtils.combineBoolean(navigateHome, hash2, 31);
        // Adds the hash of the response's options field, not of the whole response, to the
        // combined flag hash.
        return settingsScreenData.options.hashCode() + hash3;
    }

    @Override
    public final String toString() {
        boolean isError = this.isError;
        boolean navigateHome = this.navigateHome;
        StringBuilder builder = new StringBuilder("SettingsUiState(isLoading=");
        builder.append(this.isLoading);
        builder.append(", isError=");
        builder.append(isError);
        builder.append(", navigateHome=");
        builder.append(navigateHome);
        builder.append(", settingsScreenData=");
        builder.append(this.settingsScreenData);
        builder.append(")");
        return builder.toString();
    }
}
