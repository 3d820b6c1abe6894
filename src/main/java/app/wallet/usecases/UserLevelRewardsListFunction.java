/*
 * Returns a fixed successful Retrofit response whose body is a list of six lists of
 * UserLevelRewards, the same for every String argument or null.
 */
package app.wallet.usecases;

import app.wrapper.UserLevelRepository;
import retrofit2.Response;
import app.util2.CommonUtils;

import com.app.ellatro.features.wallet.data.UserLevelRewards;

import java.util.List;

public final class UserLevelRewardsListFunction extends com.bumptech.glide.d_2 {
    public final UserLevelRepository service;

    @Override // com.bumptech.glide.d_2
    public final Object m(Object obj, kotlin.coroutines.Continuation continuation) {
        // A non-String argument throws ClassCastException before the lists are built.
        String str = (String) obj;
        service.getClass();
        // The first two inner lists are identical, four entries each, with first argument 10
        // except a closing 15. The other four hold three entries each: two sharing a value (20,
        // 30, 40, 50 in turn) and a closing "Gifter badge" one step higher, except the sixth,
        // which closes with "Divine rewards" at 15. In every list only the exclusive Gift entry
        // sets the fourth argument true, and the third argument is true only on the level-up
        // celebration entries of the first two lists.
        return Response.success(CommonUtils.listOf(new List[]{CommonUtils.listOf(new UserLevelRewards[]{new UserLevelRewards(10, "Gifter badge", false, false, false, 24, null), new UserLevelRewards(10, "Level-up celebration (during a LIVE with less than 100 viewers)", true, false, false, 24, null), new UserLevelRewards(10, "Eligibility to send this exclusive Gift using 100 Coins", false, true, false, 20, null), new UserLevelRewards(15, "Gifter badge", false, false, false, 28, null)}), CommonUtils.listOf(new UserLevelRewards[]{new UserLevelRewards(10, "Gifter badge", false, false, false, 24, null), new UserLevelRewards(10, "Level-up celebration (during a LIVE with less than 100 viewers)", true, false, false, 24, null), new UserLevelRewards(10, "Eligibility to send this exclusive Gift using 100 Coins", false, true, false, 20, null), new UserLevelRewards(15, "Gifter badge", false, false, false, 28, null)}), CommonUtils.listOf(new UserLevelRewards[]{new UserLevelRewards(20, "Gifter badge", false, false, false, 24, null), new UserLevelRewards(20, "Eligibility to send this exclusive Gift using 1,000 Coins", false, true, false, 20, null), new UserLevelRewards(30, "Gifter badge", false, false, false, 28, null)}), CommonUtils.listOf(new UserLevelRewards[]{new UserLevelRewards(30, "Gifter badge", false, false, false, 24, null), new UserLevelRewards(30, "Eligibility to send this exclusive Gift using 20,000 Coins", false, true, false, 20, null), new UserLevelRewards(40, "Gifter badge", false, false, false, 28, null)}), CommonUtils.listOf(new UserLevelRewards[]{new UserLevelRewards(40, "Gifter badge", false, false, false, 24, null), new UserLevelRewards(40, "MEligibility to send this exclusive Gift using 30,000 Coins", false, true, false, 20, null), new UserLevelRewards(50, "Gifter badge", false, false, false, 28, null)}), CommonUtils.listOf(new UserLevelRewards[]{new UserLevelRewards(50, "Gifter badge", false, false, false, 24, null), new UserLevelRewards(50, "MEligibility to send this exclusive Gift using 50,000 Coins", false, true, false, 20, null), new UserLevelRewards(15, "Divine rewards", false, false, false, 28, null)})}));
    }

    public UserLevelRewardsListFunction(UserLevelRepository effectHostCallbacks) {
        this.service = effectHostCallbacks;
    }
}
