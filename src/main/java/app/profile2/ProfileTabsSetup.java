/*
 * Coroutine body that builds the profile's tab pager. It picks a list of ProfileTab entries, gives
 * that list to a ProfileTabsAdapter on the ViewPager2, and links the TabLayout to the pager
 * through a TabLayoutMediator. invoke creates a fresh instance and runs invokeSuspend, which never
 * suspends.
 */
package app.profile2;

import androidx.viewpager2.widget.ViewPager2;

import app.profile.ProfileTab;
import app.profile.tabs.ProfileTabsAdapter;
import app.ui.binding.TabPagerBinding;
import com.app.ellatro.features.profile.presentation.fragments.ProfileFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public final class ProfileTabsSetup extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final ProfileFragment fragment;

    /**
     * Only its sign matters: any positive value allows the first tab when the profile belongs to
     * the session user.
     */
    public final int tabCount;

    public ProfileTabsSetup(ProfileFragment fragment, int i, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.tabCount = i;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ProfileTabsSetup(fragment, tabCount, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ProfileTabsSetup tabsSetup = (ProfileTabsSetup) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        tabsSetup.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        s.a_2.e0(obj);
        int i = tabCount;
        boolean showTaggedPosts = i > 0;
        ProfileFragment parent = fragment;
        TabPagerBinding binding = (TabPagerBinding) parent.getBinding();
        List<ProfileTab> list;
        // Both conditions are needed. The tab with id 0 appears only on the session user's profile
        // with a positive count; otherwise only the tabs with ids 1 and 3 remain, in the same
        // order.
        if (parent.getViewModel().isSessionFor(parent.userId) && showTaggedPosts) {
            list = kotlin.collections.CollectionsKt.listOf(new ProfileTab[]{
                    new ProfileTab(0, 2131232368),
                    new ProfileTab(1, 2131232203),
                    new ProfileTab(3, 2131232636)});
        } else {
            list = kotlin.collections.CollectionsKt.listOf(new ProfileTab[]{
                    new ProfileTab(1, 2131232203),
                    new ProfileTab(3, 2131232636)});
        }
        String userId = parent.userId;
        ProfileTabsAdapter tabsAdapter = new ProfileTabsAdapter(parent, userId, list);
        ViewPager2 viewPager2 = binding.pager;
        viewPager2.setAdapter(tabsAdapter);
        // The adapter and the tab callback get the same list, so page positions and tab entries
        // line up.
        app.tabs.TabConfigCallback tabConfig = new app.tabs.TabConfigCallback(14, list);
        TabLayout tabLayout = binding.tabLayout;
        com.google.android.material.tabs.TabLayoutMediator mediator = new com.google.android.material.tabs.TabLayoutMediator(tabLayout, viewPager2, tabConfig);
        // attach requires the pager to already have an adapter, which is why setAdapter comes
        // first; attach then creates one tab per adapter item.
        mediator.attach();
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        return unit;
    }
}
