/*
 * Builds the top-level settings screen model and returns it as a successful result without
 * consulting the injected dependencies. The model has four titled sections holding seven rows in
 * total. Unlike the account, privacy and user-info sources, every row here carries a nonzero first
 * integer argument.
 */
package app.settings;

import com.bumptech.glide.d_2;

import java.util.List;
import java.util.Map;

import collections.MapUtils;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import result.ResultWrapper;
import settings.RowItem;
import settings.SettingsDependencies;
import settings.SettingsResponse;
import app.util2.CommonUtils;

public final class SettingsSource extends d_2 {
    public final SettingsRepository settings;

    public SettingsSource(SettingsDependencies settings) {
        this.settings = settings;
    }

    @Override
    public final Object m(Object p0, Continuation continuation) {

        // Sections are "Account" with two rows, "Content & Display" with one, "Support & About"
        // with three and "Logout" with one. The last two Support rows share the same first
        // argument and differ only in the second.
        final Map<String, List<RowItem>> accountSettings = MapUtils.toMap(new Pair[]{
            new Pair("Account", CommonUtils.listOfElements(new RowItem[]{
                new RowItem(2131232239, 2132017183, null, 0, false, null, 124),
                new RowItem(2131232596, 2132018137, null, 0, false, null, 124)
            })),
            new Pair("Content & Display", CommonUtils.listOf(new RowItem(2131232595, 2132018078, null, 0, false, null, 124))),
            new Pair("Support & About", CommonUtils.listOfElements(new RowItem[]{
                new RowItem(2131232251, 2132017691, null, 0, false, null, 124),
                new RowItem(2131232078, 2132018138, null, 0, false, null, 124),
                new RowItem(2131232078, 2132018266, null, 0, false, null, 124)
            })),
            new Pair("Logout", CommonUtils.listOf(new RowItem(2131232594, 2132017848, null, 0, false, null, 124)))
        });

        final SettingsResponse response = new SettingsResponse(accountSettings);
        return ResultWrapper.success(response);
    }
}
