/*
 * Inflates each layout listed in BINDINGS and calls its binding class's static bind method on the
 * root. The returned binding must hand back that same root view. Failures are collected rather
 * than thrown, so one run reports every broken pair at once. A second test removes a child view
 * from one layout and checks that bind fails with a NullPointerException whose message ends with
 * the missing view's id name.
 */
package app.ui.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.app.ellatro.R;

import java.lang.reflect.InvocationTargetException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import launch.ProgramTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every binding in the build binds the layout that is inflated for it. Layouts holding a Hilt view (the search view,
 * the wave seekbar) inflate only under a Hilt screen; their screen tests bind them.
 */
@RunWith(ProgramTestRunner.class)
public class BindingsInflateTest {
    /**
     * Pairs of a binding class and the layout id it must bind. The layout name need not match the
     * class name (MainTabsBinding binds fragment_friends), so each row fixes the pairing by hand.
     * Only a binding with a row here is checked.
     */
    private static final Object[][] BINDINGS = {
            {app.binding.LoadingBinding.class, R.layout.loading},
            {app.binding.PlayerControlsBinding.class, R.layout.player_controls},
            {app.binding.PlayerLayoutBinding.class, R.layout.player_layout},
            {app.ui.binding.ActionPanelBinding.class, R.layout.action_panel},
            {app.ui.binding.AvatarPairBinding.class, R.layout.avatar_pair},
            {app.ui.binding.AvatarRowBinding.class, R.layout.avatar_row},
            {app.ui.binding.BottomNavProgressLayout.class, R.layout.bottom_nav_progress_layout},
            {app.ui.binding.BroadcastStageBinding.class, R.layout.broadcast_stage},
            {app.ui.binding.ButtonImageBinding.class, R.layout.button_image},
            {app.ui.binding.ButtonImageLayout.class, R.layout.button_image_layout},
            {app.ui.binding.ButtonImageListBinding.class, R.layout.button_image_list},
            {app.ui.binding.ButtonsTextBinding.class, R.layout.buttons_text},
            {app.ui.binding.CardItemBinding.class, R.layout.card_item},
            {app.ui.binding.CardItemBinding2.class, R.layout.card_item_binding_2},
            {app.ui.binding.CircularProgressBinding.class, R.layout.circular_progress},
            {app.ui.binding.DetailContentLayout.class, R.layout.detail_content_layout},
            {app.ui.binding.EditTextButtonBinding.class, R.layout.edit_text_button},
            {app.ui.binding.FormLayout.class, R.layout.form_layout},
            {app.ui.binding.FormScreenBinding.class, R.layout.form_screen},
            {app.ui.binding.FragmentContainerBinding.class, R.layout.fragment_container},
            {app.ui.binding.GroupedInfoBinding.class, R.layout.grouped_info},
            {app.ui.binding.HeaderBinding.class, R.layout.header},
            {app.ui.binding.HomeBinding.class, R.layout.home},
            {app.ui.binding.ImageOnlyBinding.class, R.layout.image_only},
            {app.ui.binding.ImageTextListLayout.class, R.layout.image_text_list_layout},
            {app.ui.binding.ImageTextRowLayout.class, R.layout.image_text_row_layout},
            {app.ui.binding.ImageTwoTextBinding.class, R.layout.image_two_text},
            {app.ui.binding.InfoBarBinding.class, R.layout.info_bar},
            {app.ui.binding.InfoRowBinding.class, R.layout.info_row},
            {app.ui.binding.InputFormBinding.class, R.layout.input_form},
            {app.ui.binding.InputListToolbarBinding.class, R.layout.input_list_toolbar},
            {app.ui.binding.ItemBattleDetailBinding.class, R.layout.item_battle_detail},
            {app.ui.binding.ListItemBinding.class, R.layout.list_item},
            {app.ui.binding.ListWithEmptyBinding.class, R.layout.list_with_empty},
            {app.ui.binding.MainTabsBinding.class, R.layout.fragment_friends},
            {app.ui.binding.MaterialButtonTextPairBinding.class, R.layout.material_button_text_pair},
            {app.ui.binding.NoResultsRecyclerBinding.class, R.layout.no_results_recycler},
            {app.ui.binding.NumberPickerCardBinding.class, R.layout.number_picker_card},
            {app.ui.binding.OtpVerifyBinding.class, R.layout.otp_verify},
            {app.ui.binding.PhotoTitleCardBinding.class, R.layout.photo_title_card},
            {app.ui.binding.ProfileOverlayBinding.class, R.layout.battle_start_animation},
            {app.ui.binding.ProfileCardBinding.class, R.layout.profile_card},
            {app.ui.binding.ProfileTabsBinding.class, R.layout.profile_tabs},
            {app.ui.binding.ProgressLayout.class, R.layout.progress_layout},
            {app.ui.binding.RadioOptionsBinding.class, R.layout.radio_options},
            {app.ui.binding.RecyclerListBinding.class, R.layout.fragment_profile_videos},
            {app.ui.binding.RecyclerListBinding2.class, R.layout.recycler_list_binding_2},
            {app.ui.binding.RecyclerListBinding3.class, R.layout.recycler_list_binding_3},
            {app.ui.binding.RecyclerListLayout.class, R.layout.recycler_list_layout},
            {app.ui.binding.ReportCollectBlock.class, R.layout.report_collect_block},
            {app.ui.binding.ScoreRowBinding.class, R.layout.score_row},
            {app.ui.binding.SearchFragmentBinding.class, R.layout.layout_search_view_with_history},
            {app.ui.binding.SearchInputBinding.class, R.layout.search_input},
            {app.ui.binding.SectionListBinding.class, R.layout.section_list},
            {app.ui.binding.SeekBarRowBinding.class, R.layout.seek_bar_row},
            {app.ui.binding.SettingsBinding.class, R.layout.settings},
            {app.ui.binding.SignInBinding.class, R.layout.sign_in},
            {app.ui.binding.SingleTextBinding.class, R.layout.single_text},
            {app.ui.binding.SingleTextLayout.class, R.layout.single_text_layout},
            {app.ui.binding.SliderPanelBinding.class, R.layout.slider},
            {app.ui.binding.StatsPanelBinding.class, R.layout.stats_panel},
            {app.ui.binding.StreamPagerBinding.class, R.layout.stream_pager},
            {app.ui.binding.SubtitleBinding.class, R.layout.subtitle},
            {app.ui.binding.SubtitleViewBinding.class, R.layout.subtitle_view},
            {app.ui.binding.SwitchRowBinding.class, R.layout.switch_row},
            {app.ui.binding.SwitchSettingsBinding.class, R.layout.switch_settings},
            {app.ui.binding.SwitchTextBinding.class, R.layout.switch_text},
            {app.ui.binding.TabPagerBinding.class, R.layout.tab_pager},
            {app.ui.binding.TextImageCardLayout.class, R.layout.text_image_card_layout},
            {app.ui.binding.TextListBinding.class, R.layout.list},
            {app.ui.binding.ThreeTextLayout.class, R.layout.three_text_layout},
            {app.ui.binding.TitleRowBinding.class, R.layout.title_row},
            {app.ui.binding.ToolbarPagerBinding.class, R.layout.toolbar_pager},
            {app.ui.binding.UserProfilesBinding.class, R.layout.user_profiles},
            {app.ui.binding.UserProfilesPanelBinding.class, R.layout.user_profiles_panel},
            {app.ui.binding.VideoCardBinding.class, R.layout.video_card},
            {app.ui.binding.VideoItemBinding.class, R.layout.video_item},
            {app.ui.binding2.SearchBarBinding.class, R.layout.search_bar},
            {app.view.binding.CheckBoxBinding.class, R.layout.check_box},
            {app.view.binding.GroupImagesBinding.class, R.layout.group_images},
            {app.view.binding.GuidedTextBinding.class, R.layout.guided_text},
            {app.view.binding.ImageListBinding.class, R.layout.image_list},
            {app.view.binding.SearchFieldBinding.class, R.layout.search_field},
            {app.view.binding.TextViewBinding.class, R.layout.text_view},
            {layout.ItemBinding.class, R.layout.item_stage_error},
            {layout.TitledActionsBinding.class, R.layout.titled_actions},
            {app.ui.binding.EditorPanelBinding.class, R.layout.editor_panel},
            {app.ui.binding.ShapeableImageBinding.class, R.layout.image_view_layout},
            {com.app.ellatro.databinding.FragmentAudioListBinding.class, R.layout.fragment_audio_list},
            {com.app.ellatro.databinding.ToastCustom2Binding.class, R.layout.toast_custom_2},
            {com.fenriro.sdk.ve.databinding.ViewRevokedLicenseBinding.class, R.layout.view_revoked_license},
            {databinding.BattleTimerBinding.class, R.layout.battle_timer},
            {databinding.FragmentLiveStreamsBinding.class, R.layout.fragment_live_streams},
    };

    /**
     * Builds a new, set-up activity on every call, so each layout inflates in its own context and
     * no state carries over from one row to the next. The app theme is wrapped around it so that
     * themed attributes in the layouts resolve.
     */
    private static View inflate(int layout) {
        // An activity's inflater, as the screens inflate them: a FragmentContainerView that names its fragment
        // (LiveMainActivity's navHost) is made only there.
        ContextThemeWrapper context = new ContextThemeWrapper(Robolectric.buildActivity(FragmentActivity.class).setup().get(), R.style.Theme_Ellatro);
        // A null parent with attachToRoot false returns the layout's own root view, which is what
        // bind receives and what getRoot must return.
        return LayoutInflater.from(context).inflate(layout, null, false);
    }

    /**
     * Calls the static bind(View) by reflection, because the classes share only the ViewBinding
     * interface, and that interface declares no bind method.
     */
    private static ViewBinding bind(Class<?> binding, View root) throws Throwable {
        try {
            return (ViewBinding) binding.getMethod("bind", View.class).invoke(null, root);
        } catch (InvocationTargetException e) {
            // Reflection wraps whatever bind throws. Rethrowing the cause means the failure report
            // shows the binding's own exception, such as the NullPointerException for a missing
            // view, rather than InvocationTargetException.
            throw e.getCause();
        }
    }

    @Test
    public void everyBindingBindsItsLayout() throws Throwable {
        // Each failing row adds one line of the form "class name: exception", so the final
        // assertion shows every broken binding together.
        StringBuilder failed = new StringBuilder();
        for (Object[] row : BINDINGS) {
            try {
                // Inflation sits inside the same try as binding, so a layout that cannot inflate
                // is also reported under its binding class.
                View root = inflate((Integer) row[1]);
                // The binding must return the very view it was given, so this compares identity
                // rather than equality.
                assertSame(root, bind((Class<?>) row[0], root).getRoot());
            } catch (Throwable e) {
                // Catching Throwable also collects the AssertionError from assertSame, so a
                // binding whose root does not match is listed like any other failure.
                failed.append(((Class<?>) row[0]).getName()).append(": ").append(e).append(System.lineSeparator());
            }
        }
        // Comparing with the empty string makes JUnit print the whole collected list as the
        // difference whenever any row fails.
        assertEquals("", failed.toString());
    }

    @Test
    public void aMissingViewIsNamedInTheError() throws Throwable {
        // A layout whose binding fails once one child is taken out of the inflated tree.
        View root = inflate(R.layout.action_panel);
        // Removing the view after inflation gives bind a tree that lacks exactly one id and is
        // otherwise complete.
        View closeIcon = root.findViewById(R.id.closeIcon);
        ((ViewGroup) closeIcon.getParent()).removeView(closeIcon);
        try {
            // Called directly rather than through the reflective helper, so the exception arrives
            // without a reflection wrapper.
            ActionPanelBinding.bind(root);
            // Reached only if bind accepted the incomplete tree.
            fail();
        } catch (NullPointerException e) {
            // The message must end with the missing view's resource name. Passing the message as
            // the assertion text shows the actual wording whenever it does not match.
            assertTrue(e.getMessage(), e.getMessage().endsWith("id/closeIcon"));
        }
    }
}
