package app.di.viewmodel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import app.di.ActivityRetainedComponentImpl;

/**
 * A fragment's component (Hilt's FragmentC implementation) as the Hilt*Fragment bases cast it: they read the
 * application component from it, as appComponent or as component. It is each base's fragment injector (the
 * interfaces it casts the component to) and a Hilt GeneratedComponent, so that EntryPoints reach it.
 */
public final class ComponentBuilder extends FragmentComponentImpl implements
        app.audio.selection.AudioTrimmerFragment_GeneratedInjector,
        app.video.ui.LocalVideoViewFragment_GeneratedInjector,
        app.audio.selection.VideoCreationViewModel,
        app.audio.selection.auxField,
        app.chat.ui2.ChatFragmentInjector,
        app.compose.content.LiveStreamGoalsFragmentInjector,
        app.livestreams.coroutines.SwitchUserFragmentInjector,
        app.livestreams.coroutines.LiveStreamInviteFragmentInjector,
        app.livestreams.coroutines.LiveStreamsFragmentInjector,
        broadcast.LiveBroadcastComponent,
        app.drarelia.BaseInjectedFragment_GeneratedInjector,
        app.creator.ui.AudioFrameProcessor,
        app.creator.ui.ReelPost_GeneratedInjector,
        app.creator.ui.PostPreviewFragment_GeneratedInjector,
        app.creator.ui.PostPrivacyFragment_GeneratedInjector,
        app.creator.ui.FiltersListSheet_GeneratedInjector,
        app.display.BaseEffect,
        app.editprofile.EditBioFragment_GeneratedInjector,
        app.editprofile.EditNameFragment_GeneratedInjector,
        app.editprofile.EditProfileFragment_GeneratedInjector,
        app.editprofile.UpdateEmailFragment_GeneratedInjector,
        app.editprofile.UpdateNumberFragment_GeneratedInjector,
        app.fragments.EditorFragment,
        app.fragments.FilterViewHolder,
        app.fragments.PostsFragmentAdapter_GeneratedInjector,
        app.friends.EditorScreen,
        app.friends.FollowRequestFragmentInjector,
        app.friends.LoadingStatus,
        app.home.actions.ReelViewFragmentInjector,
        app.home.actions.VideoCommentsFragmentInjector,
        app.video.ui.VideoOptionsFragment_GeneratedInjector,
        app.video.ui.UploadedVideoPrivacyFragment_GeneratedInjector,
        app.video.ui.ReportVideoFragment_GeneratedInjector,
        app.video.ui.ReportVideoOptionsFragment_GeneratedInjector,
        app.livestreams.coroutines.ContributorRankingFragment_GeneratedInjector,
        app.onboarding.BoardActionCallback,
        app.onboarding.PhoneNumberFragment_GeneratedInjector,
        app.onboarding.ResetPasswordFragment_GeneratedInjector,
        app.profile2.ComposeProfileFragment_GeneratedInjector,
        app.profile2.ProfileFragment_GeneratedInjector,
        app.profile2.ProfileVideosFragment_GeneratedInjector,
        app.profile2.SettingsOptionsDialog_GeneratedInjector,
        app.profile2.ToolsFragment_GeneratedInjector,
        app.profile2.UserOptionsFragment_GeneratedInjector,
        app.settings.flows.BaseEffect,
        app.settings.flows.ClearRequest,
        app.settings.flows.DeviceStateCallback,
        app.settings.flows.LoadingStatus,
        app.settings.flows.PreviewImageListener,
        app.settings.flows.SessionConfigCallback,
        app.ui.fragment.RechargeCoinsFragment_GeneratedInjector,
        app.zaltarex.dialogs.AudioFrameProcessor,
        app.zaltarex.dialogs.CoHostInviteFragmentInjector,
        app.zaltarex.dialogs.InviteLiveCreatorsDialogInjector,
        app.zaltarex.dialogs.VideoCreationViewModel,
        app.zaltarex.dialogs.VideoItemArgs,
        login.SessionStateCallback,
        app.onboarding.DateOfBirthFragmentInjector,
        app.onboarding.EmailPhoneSelectionFragmentInjector,
        app.onboarding.EmailFragmentInjector,
        app.onboarding.UserNameEntryPoint,
        app.onboarding.SaveInfoEntryPoint,
        app.onboarding.SignUpOptionsEntryPoint,
        app.onboarding.OtpFragmentInjector,
        broadcast.EffectRenderer,
        broadcast.AboutMeComponent,
        broadcast.VideoQualityComponent,
        broadcast.LiveBroadcastOptionsComponent,
        DefaultViewModelFactories.FragmentEntryPoint {
    public final AppComponent component;
    /** The fragment this component is for (Hilt's FragmentC holds it). */
    public final androidx.fragment.app.Fragment fragment;

    public ComponentBuilder(AppComponent appComponent, androidx.fragment.app.Fragment fragment) {
        super(appComponent);
        this.component = appComponent;
        this.fragment = fragment;
    }

    /** The fragment's alert presenter (BaseBottomSheetFragment.presenter, PostFragmentBase.alertManager): its alerts as dialogs. */
    public alert.AlertDialogPresenter presenter() {
        return new alert.AlertDialogPresenter(fragment);
    }

    /**
     * What Hilt's FragmentC gives DefaultViewModelFactories.getFragmentFactory: the keys of the view models that the
     * graph builds and the builder of the view-model component (ViewModelComponentImpl) whose factories build them.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        return new ActivityRetainedComponentImpl(component).internalFactoryFactory();
    }

    /** The host's gift banners (LiveBroadcastFragmentBase), one for each LiveBroadcastFragment: an empty queue and slot pool, and the player. */
    public app.pelrovan.GiftRenderer giftAnimateHelper() {
        android.content.Context context = component.appContext.context;
        return new app.pelrovan.GiftRenderer(context, new app.pelrovan.EventQueue(), new app.pelrovan.GiftAnimationPlayer(context), new app.pelrovan.SlotPool());
    }

    /** The live viewer's gift animations, one for each LiveStreamsFragment (LiveStreamsFragmentBase). */
    public gifts.GiftAnimateHelper createGiftAnimateHelper() {
        return new gifts.GiftAnimateHelper();
    }
}
