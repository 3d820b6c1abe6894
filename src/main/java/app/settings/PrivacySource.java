/*
 * Builds the privacy screen model from the current session user and returns it as a successful
 * result. It has a "Discoverability" section with one toggle row and a "Content & Display" section
 * with one plain row.
 */
package app.settings;

import com.bumptech.glide.d_2;

import com.ellatro.core.data.auth.model.UserData;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import collections.MapUtils;
import kotlin.coroutines.Continuation;
import result.ResultWrapper;
import settings.RowItem;
import settings.SettingsDependencies;
import settings.SettingsResponse;
import settings.ToggleItem;
import app.util2.CommonUtils;

public final class PrivacySource extends d_2 {
    public final SettingsRepository settings;

    public PrivacySource(SettingsDependencies settings) {
        this.settings = settings;
    }

    @Override
    public final Object m(Object p0, Continuation continuation) {
        final UserData userData = ((SettingsDependencies) settings).sessionManager.getCurrentUser();
        // The toggle is on only when the user's privacy level equals "PRIVATE". With no current
        // user the level is null, so areEqual returns false and the toggle is off.
        final Map<String, List<RowItem>> toggledItems = MapUtils.toMap(new Pair[]{
            new Pair("Discoverability", CommonUtils.listOf(new RowItem(0, 2132018141, null, 2132018142, false, new ToggleItem(Intrinsics.areEqual(userData != null ? userData.getPrivacyLevel() : null, "PRIVATE")), 68))),
            new Pair("Content & Display", CommonUtils.listOf(new RowItem(0, 2132017302, null, 0, true, null, 108)))
        });
        final SettingsResponse result = new SettingsResponse(toggledItems);
        return ResultWrapper.success(result);
    }
}
