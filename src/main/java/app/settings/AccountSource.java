/*
 * Builds a fixed settings screen model with a single "Account" section of two rows and returns it
 * wrapped as a successful result. Nothing is read from the injected dependencies.
 */
package app.settings;

import com.bumptech.glide.d_2;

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

public final class AccountSource extends d_2 {
    public final SettingsRepository settings;

    public AccountSource(SettingsDependencies settings) {
        this.settings = settings;
    }

    @Override
    public final Object m(Object p0, Continuation continuation) {
        // Both rows differ only in their second integer argument. All the other arguments,
        // including the trailing 124, are identical.
        final List<RowItem> accountItems = CommonUtils.listOfElements(new RowItem[]{
            new RowItem(0, 2132017184, null, 0, false, null, 124),
            new RowItem(0, 2132017452, null, 0, false, null, 124)
        });
        final Map<String, List<RowItem>> privacyItems = MathUtils.mapOf(new Pair("Account", accountItems));
        final SettingsResponse response = new SettingsResponse(privacyItems);
        return ResultWrapper.success(response);
    }
}
