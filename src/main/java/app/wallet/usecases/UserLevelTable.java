/*
 * A static list of six UserLevelDetails, built once at class initialisation.
 */
package app.wallet.usecases;

import app.util2.CommonUtils;

import java.util.List;

public abstract class UserLevelTable {
    /**
     * The first four use the five-argument constructor and so share the default bg; the last two
     * pass the same explicit bg, and the first two share one giftLevelImage.
     */
    public static final List levels = CommonUtils.listOf(new UserLevelDetails[]{new UserLevelDetails(2131231832, 2131232622, 2131232621, 2131232561, 2132017815), new UserLevelDetails(2131231832, 2131232624, 2131232623, 2131232562, 2132017816), new UserLevelDetails(2131231842, 2131232626, 2131232625, 2131232563, 2132017817), new UserLevelDetails(2131231843, 2131232628, 2131232627, 2131232564, 2132017818), new UserLevelDetails(2131232560, 2131232630, 2131232629, 2131232565, 2132017819, 2131232620), new UserLevelDetails(2131232600, 2131232632, 2131232631, 2131232566, 2132017820, 2131232620)});
}
