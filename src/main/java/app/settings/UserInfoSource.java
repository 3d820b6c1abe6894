/*
 * Builds a "User Information" section holding a single row whose value is the current user's phone
 * number, and returns it as a successful result.
 */
package app.settings;

import com.bumptech.glide.d_2;

import com.ellatro.core.data.auth.model.UserData;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import coroutines.MathUtils;
import kotlin.coroutines.Continuation;
import result.ResultWrapper;
import settings.RowItem;
import settings.SettingsDependencies;
import settings.SettingsResponse;
import app.util2.CommonUtils;

public final class UserInfoSource extends d_2 {
    public final SettingsRepository settings;

    public UserInfoSource(SettingsDependencies settings) {
        this.settings = settings;
    }

    @Override
    public final Object m(Object p0, Continuation continuation) {
        String value;
        final UserData userData = ((SettingsDependencies) settings).sessionManager.getCurrentUser();
        String phoneNumber = "";
        // This covers both a missing session user and a user without a phone number, so the row is
        // never built with a null value. In either case it gets the empty string instead.
        if (userData == null || (value = userData.getPhoneNumber()) == null) {
            value = phoneNumber;
        }
        RowItem phoneItem = new RowItem(0, 2132017964, value, 0, false, null, 104);
        List<RowItem> appliedItems = CommonUtils.listOf(phoneItem);
        Map<String, List<RowItem>> privacyItems = MathUtils.mapOf(new Pair("User Information", appliedItems));
        SettingsResponse result = new SettingsResponse(privacyItems);
        return ResultWrapper.success(result);
    }
}
