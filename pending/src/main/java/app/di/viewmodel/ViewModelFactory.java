package app.di.viewmodel;

import android.app.Application;
import android.content.Context;

import app.album.EffectHostCallbacks;
import app.analytics.AnalyticsTracker;
import app.api.VideoSearchApi;
import app.assets.AssetRepository;
import app.auth.DeleteDraftUseCase;
import app.auth.ReleaseDraftUseCase;
import app.auth.SessionManager;
import app.auth2.ForgotPasswordCall;
import app.auth2.LoadingStatus;
import app.auth2.LoginCall;
import app.auth2.LoginWithGoogleUseCase;
import app.auth2.ProfileUpdateCall;
import app.auth2.ResendOtpCall;
import app.auth2.SendOtpCall;
import app.auth2.SignupCall;
import app.auth2.UserNameCheckRepository;
import app.auth2.UserProfileCall;
import app.auth2.VerifyOtpCall;
import app.captcha.CaptchaClient;
import app.chat.ChatController;
import app.chat2.ChatItemsProvider;
import app.chat2.FollowersProvider;
import app.chat2.StoryPostsProvider;
import app.comments.CommentsPageFetcher;
import app.comments.DislikeUseCase;
import app.comments.FeedUseCase;
import app.comments.PostCommentUseCase;
import app.comments.RepliesPageFetcher;
import app.comments.VideoIdUseCase;
import app.comments.WatchProgressUseCase;
import app.context.ApplicationHolder;
import app.core.EffectService;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.Dispatcher;
import crypto.AesGcmHelper;
import app.data.token.AuthTokenDao;
import app.data.user.UserDao;
import app.datastore.AuthTokenStore;
import app.drafts.DataRepository;
import app.drafts.DraftUploader;
import app.flow.StateFlowKt;
import app.friends.home.FriendsHomeUseCase;
import app.friends3.FollowUserUseCase;
import app.friends3.FriendsPageLoader;
import app.friends3.GetBroadcastInfoUseCase;
import app.friends3.GetFollowRequestsUseCase;
import app.friends3.GetFollowersUseCase;
import app.friends3.GetFollowingsUseCase;
import app.friends3.GetInvitableUsersUseCase;
import app.friends3.GetPagedFollowRequestsUseCase;
import app.friends3.GetUserProfileUseCase;
import app.friends3.HandleFollowRequestUseCase;
import app.friends3.RemoveFollowerUseCase;
import app.friends3.SearchFriendsUseCase;
import app.friends3.UnfollowUserUseCase;
import app.gifts.ApiRequestHandler;
import app.gifts.CoinPackagesLoader;
import app.glide.codec.ConfigRepository;
import app.graphics.ColorFilters;
import dagger.internal.Provider;
import app.live.manager.LiveStreamManager;
import app.live.parser.LiveJsonParser;
import app.live2.GiftsProvider;
import app.live2.TopicsProvider;
import app.upload.AudioRepositoryImpl;
import app.upload.VideoUploadRepository;
import app.media2.SearchMediaLoader;
import app.messaging.PayloadHolder;
import app.navigation2.ApiClient;
import request.RequestHelper;
import app.notifications.NotificationService;
import app.participant.ParticipantDetailsUseCase;
import app.participant.ParticipantListUseCase;
import app.participant.ParticipantSummaryUseCase;
import app.participant.SessionUseCase;
import app.player.PlayerManager;
import app.profile.edit.AvatarUploadUseCase;
import logging.ColorResources;
import app.result.ApiResult;
import app.search.SearchFetcher;
import app.session.ui.SessionViewModel;
import app.settings.AccountSource;
import app.settings.FeedbackSubmitter;
import app.settings.PrivacySource;
import app.settings.PrivacyUpdateFetcher;
import app.settings.SettingsSource;
import app.settings.UserInfoSource;
import app.usecase.GetMediaUseCase;
import app.usecase.GetVideoUseCase;
import app.usecase.SendMediaReportUseCase;
import app.usecase.SendReportUseCase;
import app.usecase.SetVideoPrivacyUseCase;
import config.ApiConstants;
import app.util.AssetUtil;
import app.util.AudioPlayerHelper;
import app.util.EnvironmentConfig;
import app.video.LikeVideoAdapter;
import app.video.ProfileVideoFetchAdapter;
import app.video.ProfileVideoPageAdapter;
import app.video.flow2.VideoRepository;
import app.video.search.VideoSearchRepository;
import app.draft.TransactionService;
import app.wallet.usecases.CoinRechargeListFunction;
import app.wallet.usecases.CoinsHistoryRefundFunction;
import app.wallet.usecases.OtpVerifyFunction;
import app.wallet.usecases.RepositoryPassthroughFunction;
import app.wallet.usecases.SimpleOkFunction;
import app.wallet.usecases.TransactionHistoryListFunction;
import app.wallet.usecases.TransactionRefundListFunction;
import app.wallet.usecases.UserLevelFunction;
import app.wallet.usecases.UserLevelRewardsListFunction;
import app.work3.WorkScheduler;

import battle.request.BattleInviteRequest;
import battle.request.ZaltaRexJoinRequest;
import battle.request.ZaltaRexKickRequest;
import battle.request.ZaltaRexLeaveRequest;

import chat.messaging.ChatManager;

import com.app.ellatro.base.BasePlaybackViewModel;
import com.app.ellatro.features.audio.presentation.viewmodel.AudioStreamViewModel;
import com.app.ellatro.features.chat.viewmodel.ChatViewModel;
import com.app.ellatro.features.chat.viewmodel.NewFollowersViewModel;
import com.app.mizmiz.features.creator.presentation.viewmodel.CreateVideoViewModel;
import com.app.mizmiz.features.creator.presentation.viewmodel.PostPrivacyViewModel;
import com.app.mizmiz.features.creator.presentation.viewmodel.VideoPostViewModel;
import com.app.ellatro.features.editprofile.presentation.viewmodel.EditProfileViewModel;
import com.app.ellatro.features.friends.presentation.viewmodel.FriendsHomeViewModel;
import com.app.ellatro.features.friends.presentation.viewmodel.FriendsViewModel;
import com.app.ellatro.features.gifts.presentation.viewmodel.CoinViewModel;
import com.app.ellatro.features.gifts.presentation.viewmodel.GiftsViewModel;
import com.app.ellatro.features.home.config.AppViewModel;
import com.app.ellatro.features.home.presentation.viewmodel.ReelsViewModel;
import com.app.ellatro.features.home.presentation.viewmodel.VideoCommentsViewModel;
import com.app.ellatro.features.inbox.presentation.viewmodel.NotificationsViewModel;
import com.app.ellatro.features.live.battle.viewmodel.CoHostInviteViewModel;
import com.app.ellatro.features.live.battle.viewmodel.CoHostingViewModel;
import com.app.ellatro.features.live.battle.viewmodel.StartMatchViewModel;
import com.app.ellatro.features.live.broadcast.presentation.viewmodel.LiveViewModel;
import com.app.ellatro.features.live.chat.presentation.viewmodel.LiveChatViewModel;
import com.app.ellatro.features.live.details.presentation.viewmodel.AddTopicViewModel;
import com.app.ellatro.features.live.details.presentation.viewmodel.GoalsScreenViewModel;
import com.app.ellatro.features.live.streams.presentation.viewmodel.ContributorRankingViewModel;
import com.app.ellatro.features.live.streams.presentation.viewmodel.LiveStreamGoalsViewModel;
import com.app.ellatro.features.live.streams.presentation.viewmodel.LiveStreamsViewModel;
import com.app.ellatro.features.live.streams.presentation.viewmodel.SwitchUserViewModel;
import com.app.ellatro.features.onboarding.presentation.login.LoginViewModel;
import com.app.ellatro.features.onboarding.presentation.register.viewmodel.CountrySelectFragmentViewModel;
import com.app.ellatro.features.onboarding.presentation.register.viewmodel.OtpVerificationViewModel;
import com.app.ellatro.features.onboarding.presentation.register.viewmodel.RegistrationDataViewModel;
import com.app.ellatro.features.onboarding.presentation.register.viewmodel.RegistrationViewModel;
import com.app.ellatro.features.onboarding.presentation.register.viewmodel.ResetPasswordViewModel;
import com.app.ellatro.features.onboarding.presentation.register.viewmodel.SocialSignupViewModel;
import com.app.ellatro.features.profile.presentation.viewmodel.ProfileViewModel;
import com.app.ellatro.features.search.presentation.viewmodel.SearchHistoryViewModel;
import com.app.ellatro.features.search.presentation.viewmodel.SearchResultsViewModel;
import com.app.ellatro.features.search.presentation.viewmodel.SearchViewModel;
import com.app.ellatro.features.settings.presentation.viewmodel.AccountDetailsViewModel;
import com.app.ellatro.features.settings.presentation.viewmodel.AccountInformationViewModel;
import com.app.ellatro.features.settings.presentation.viewmodel.AccountPrivacyViewModel;
import com.app.ellatro.features.settings.presentation.viewmodel.BlockedUsersViewModel;
import com.app.ellatro.features.settings.presentation.viewmodel.SettingsViewModel;
import com.app.ellatro.features.video.presentation.viewmodel.ReportViewModel;
import com.app.ellatro.features.video.presentation.viewmodel.VideosViewModel;
import com.app.ellatro.features.wallet.presentation.viewmodel.CoinExchangeViewModel;
import com.app.ellatro.features.wallet.presentation.viewmodel.CoinHistoryRefundViewModel;
import com.app.ellatro.features.wallet.presentation.viewmodel.OtpVerifyViewModel;
import com.app.ellatro.features.wallet.presentation.viewmodel.TransactionHistoryRefundViewModel;
import com.app.ellatro.features.wallet.presentation.viewmodel.TransactionHistoryViewModel;
import com.app.ellatro.features.wallet.presentation.viewmodel.UserLevelViewModel;
import com.app.ellatro.features.wallet.presentation.viewmodel.WalletViewModel;
import com.app.ellatro.features.wallet.purchase.presentation.viewmodel.PurchaseViewModel;
import com.google.android.gms.internal.recaptcha.m_2;
import com.google.gson.Gson;

import gift.GiftRepository;
import gift.GiftRequestHandler;

import io.sentry.b1_2;

import live.broadcast.BroadcastStatusUseCase;
import live.broadcast.CreateBroadcastUseCase;
import live.broadcast.EndBroadcastUseCase;
import live.broadcast.HostBroadcastUseCase;
import live.broadcast.JoinBroadcastUseCase;
import live.broadcast.LeaveBroadcastUseCase;
import live.broadcast.ParticipantUseCase;
import live.broadcast.RemoveParticipantUseCase;

import notification.NotificationParams;

import playback2.PlayerController;

// Builds the view model selected by index.
public final class ViewModelFactory implements Provider {
    /**
     * singletonComponent is read directly, while activityComponent supplies the
     * ViewModelComponentImpl helpers and its own appComponent. Some cases read the same kind of
     * value from both, so keep each lookup on the component it uses now.
     */
    public final AppComponent singletonComponent;
    public final ViewModelComponentImpl activityComponent;
    /**
     * Picks the branch taken in get(). Valid values are 0 to 52.
     */
    public final int index;

    /**
     * Stores the components and the index without checking them; an invalid index only shows up
     * when get() runs.
     */
    public ViewModelFactory(AppComponent singletonComponent, ViewModelComponentImpl activityComponent, int index) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
        this.index = index;
    }

    /**
     * Builds a new view model on every call; nothing is cached in this class, so any reuse depends
     * on the caller. Most cases up to 29 finish with a ViewModelComponentImpl inject method, while
     * cases from 30 set the SessionViewModel base fields directly.
     */
    @Override
    public final Object get() {
        switch (index) {
            case 0:  {

          AccountSource accountSource = ViewModelComponentImpl.accountSource(this.activityComponent);
          DeleteDraftUseCase deleteDraftUseCase = ViewModelComponentImpl.deleteDraftUseCase(this.activityComponent);
          AccountDetailsViewModel model = new AccountDetailsViewModel(accountSource, deleteDraftUseCase);
          // The inject call runs after construction, so anything it sets is not yet present inside
          // the constructor.
          ViewModelComponentImpl.injectAccountDetailsViewModel(this.activityComponent, model);
          return model;
        }
            case 1:  {

          UserInfoSource userInfoSource = ViewModelComponentImpl.userInfoSource(this.activityComponent);
          AccountInformationViewModel model = new AccountInformationViewModel(userInfoSource);
          ViewModelComponentImpl.injectAccountInformationViewModel(this.activityComponent, model);
          return model;
        }
            case 2:  {

          PrivacySource privacySource = ViewModelComponentImpl.privacySource(this.activityComponent);
          FeedbackSubmitter feedbackSubmitter = ViewModelComponentImpl.feedbackSubmitter(this.activityComponent);
          PrivacyUpdateFetcher privacyUpdateFetcher = ViewModelComponentImpl.privacyUpdateFetcher(this.activityComponent);
          AccountPrivacyViewModel model = new AccountPrivacyViewModel(privacySource, feedbackSubmitter, privacyUpdateFetcher);
          ViewModelComponentImpl.injectAccountPrivacyViewModel(this.activityComponent, model);
          return model;
        }
            case 3:  {

          TopicsProvider topicsProvider = ViewModelComponentImpl.topicsProvider(this.activityComponent);
          AddTopicViewModel model = new AddTopicViewModel(topicsProvider);
          ViewModelComponentImpl.injectAddTopicViewModel(this.activityComponent, model);
          return model;
        }
            case 4:  {

          ConfigRepository configRepository = ViewModelComponentImpl.configRepository(this.activityComponent);
          AnalyticsTracker analyticsTracker = ViewModelComponentImpl.analyticsTracker(this.activityComponent);
          EffectService effectService = singletonComponent.createEffectServiceProvider.get();
          LoadingStatus loadingStatus = singletonComponent.pushProvider.get();
          ApiRequestHandler apiRequestHandler = ViewModelComponentImpl.apiRequestHandler(this.activityComponent);
          NotificationParams notificationParams = AppComponent.notificationParams(this.singletonComponent);
          EnvironmentConfig environmentConfig = singletonComponent.appConfigProvider.get();
          // The context is read from the appContext field rather than through a provider get().
          Context context = singletonComponent.appContextProvider.appContext;
          ColorResources.checkInstance(context);
          AppViewModel model = new AppViewModel(configRepository, analyticsTracker, effectService, loadingStatus, apiRequestHandler, notificationParams, environmentConfig, context);
          ViewModelComponentImpl.injectAppViewModel(this.activityComponent, model);
          return model;
        }
            case 5:  {

          b1_2 hub = AppComponent.hub(this.singletonComponent);
          AudioRepositoryImpl audioRepositoryImpl = AppComponent.audioRepository(this.singletonComponent);
          AudioPlayerHelper audioPlayerHelper = new AudioPlayerHelper();
          AudioStreamViewModel model = new AudioStreamViewModel(hub, audioRepositoryImpl, audioPlayerHelper);
          ViewModelComponentImpl.injectAudioStreamViewModel(this.activityComponent, model);
          return model;
        }
            case 6:  {

          PlayerController playerController = new PlayerController();
          BasePlaybackViewModel model = new BasePlaybackViewModel(playerController);
          ViewModelComponentImpl.injectBasePlaybackViewModel(this.activityComponent, model);
          return model;
        }
            case 7:  {

          ViewModelComponentImpl.blockedUsersSource(this.activityComponent);
          return new BlockedUsersViewModel();
        }
            case 8:  {

          StoryPostsProvider storyPostsProvider = ViewModelComponentImpl.storyPostsProvider(this.activityComponent);
          ChatItemsProvider chatItemsProvider = ViewModelComponentImpl.chatItemsProvider(this.activityComponent);
          ChatViewModel model = new ChatViewModel(storyPostsProvider, chatItemsProvider);
          ViewModelComponentImpl.injectChatViewModel(this.activityComponent, model);
          return model;
        }
            case 9:  {

          GetInvitableUsersUseCase getInvitableUsersUseCase = ViewModelComponentImpl.invitableUsersUseCase(this.activityComponent);
          GetBroadcastInfoUseCase getBroadcastInfoUseCase = ViewModelComponentImpl.broadcastInfoUseCase(this.activityComponent);
          CoHostInviteViewModel model = new CoHostInviteViewModel(getInvitableUsersUseCase, getBroadcastInfoUseCase);
          ViewModelComponentImpl.injectCoHostInviteViewModel(this.activityComponent, model);
          return model;
        }
            case 10: {

          WorkScheduler workScheduler = AppComponent.workScheduler(this.singletonComponent);
          GiftRepository giftRepository = ViewModelComponentImpl.giftRepository(this.activityComponent);
          AppComponent appComponent = this.activityComponent.appComponent;
          // The leave request is constructed here from the service holder and the two providers,
          // while the invite and kick requests come from ViewModelComponentImpl. Case 44 builds
          // both join and leave requests the same direct way.
          ZaltaRexLeaveRequest zaltaRexLeaveRequest = new ZaltaRexLeaveRequest(AppComponent.serviceHolder(appComponent), appComponent.rewardProviderProvider.get(), appComponent.mediaProviderProvider.get());
          BattleInviteRequest battleInviteRequest = ViewModelComponentImpl.battleInviteRequest(this.activityComponent);
          ZaltaRexKickRequest zaltaRexKickRequest = ViewModelComponentImpl.zaltaRexKickRequest(this.activityComponent);
          CoHostingViewModel model = new CoHostingViewModel(workScheduler, giftRepository, zaltaRexLeaveRequest, battleInviteRequest, zaltaRexKickRequest);
          ViewModelComponentImpl.injectCoHostingViewModel(this.activityComponent, model);
          return model;
        }
            case 11:  {

          CoinRechargeListFunction coinRechargeListFunction = ViewModelComponentImpl.coinRechargeListFunction(this.activityComponent);
          CoinExchangeViewModel model = new CoinExchangeViewModel(coinRechargeListFunction);
          ViewModelComponentImpl.injectCoinExchangeViewModel(this.activityComponent, model);
          return model;
        }
            case 12:  {

          CoinsHistoryRefundFunction coinsHistoryRefundFunction = ViewModelComponentImpl.coinsHistoryRefundFunction(this.activityComponent);
          CoinHistoryRefundViewModel model = new CoinHistoryRefundViewModel(coinsHistoryRefundFunction);
          ViewModelComponentImpl.injectCoinHistoryRefundViewModel(this.activityComponent, model);
          return model;
        }
            case 13:  {

          CoinPackagesLoader coinPackagesLoader = ViewModelComponentImpl.coinPackagesLoader(this.activityComponent);
          RepositoryPassthroughFunction repositoryPassthroughFunction = ViewModelComponentImpl.repositoryPassthroughFunction(this.activityComponent);
          CoinViewModel model = new CoinViewModel(coinPackagesLoader, repositoryPassthroughFunction);
          ViewModelComponentImpl.injectCoinViewModel(this.activityComponent, model);
          return model;
        }
            case 14: {

          // This view model takes no constructor arguments and gets its dependencies only through
          // the inject call.
          ContributorRankingViewModel model = new ContributorRankingViewModel();
          ViewModelComponentImpl.injectContributorRankingViewModel(this.activityComponent, model);
          return model;
        }
            case 15: {

          AssetUtil assetUtil = this.activityComponent.appComponent.httpClientProvider.get();
          m_2 assetHolder = new m_2();
          // x is assigned before the holder is handed to CaptchaClient. Case 17 repeats the same
          // three steps with its own holder.
          assetHolder.x = assetUtil;
          CaptchaClient captchaClient = new CaptchaClient(assetHolder);
          CountrySelectFragmentViewModel model = new CountrySelectFragmentViewModel(captchaClient);
          ViewModelComponentImpl.injectCountrySelectFragmentViewModel(this.activityComponent, model);
          return model;
        }
            case 16: {

          ApiClient creatorApiClient = AppComponent.creatorApiClient(this.singletonComponent);
          NotificationParams creatorNotificationParams = AppComponent.creatorNotificationParams(this.singletonComponent);
          PayloadHolder payloadHolder = AppComponent.payloadHolder(this.singletonComponent);
          PayloadHolder payloadHolder2 = AppComponent.payloadHolder2(this.singletonComponent);
          CreateVideoViewModel model = new CreateVideoViewModel(creatorApiClient, creatorNotificationParams, payloadHolder, payloadHolder2);
          ViewModelComponentImpl.injectCreateVideoViewModel(this.activityComponent, model);
          return model;
        }
            case 17: {

          ProfileUpdateCall profileUpdateCall = ViewModelComponentImpl.profileUpdateCall(this.activityComponent);
          AvatarUploadUseCase avatarUploadUseCase = ViewModelComponentImpl.avatarUploadUseCase(this.activityComponent);
          UserProfileCall userProfileCall = ViewModelComponentImpl.userProfileCall(this.activityComponent);
          AssetUtil assetUtil = this.activityComponent.appComponent.httpClientProvider.get();
          m_2 assetHolder = new m_2();
          assetHolder.x = assetUtil;
          CaptchaClient captchaClient = new CaptchaClient(assetHolder);
          EditProfileViewModel model = new EditProfileViewModel(profileUpdateCall, avatarUploadUseCase, userProfileCall, captchaClient);
          ViewModelComponentImpl.injectEditProfileViewModel(this.activityComponent, model);
          return model;
        }
            case 18: {

          FriendsHomeUseCase friendsHomeUseCase = AppComponent.friendsHomeUseCase(this.singletonComponent);
          FriendsHomeViewModel model = new FriendsHomeViewModel(friendsHomeUseCase);
          ViewModelComponentImpl.injectFriendsHomeViewModel(this.activityComponent, model);
          return model;
        }
            case 19:  {

          SearchFriendsUseCase searchFriendsUseCase = ViewModelComponentImpl.searchFriendsUseCase(this.activityComponent);
          GetFollowersUseCase getFollowersUseCase = ViewModelComponentImpl.getFollowersUseCase(this.activityComponent);
          GetFollowingsUseCase getFollowingsUseCase = ViewModelComponentImpl.getFollowingsUseCase(this.activityComponent);
          FollowUserUseCase followUserUseCase = ViewModelComponentImpl.followUserUseCase(this.activityComponent);
          // UnfollowUserUseCase is constructed here on each call, while the other friend use cases
          // come from ViewModelComponentImpl. Cases 32, 34 and 45 build it the same way.
          UnfollowUserUseCase unfollowUserUseCase = new UnfollowUserUseCase(AppComponent.mediaService(this.activityComponent.appComponent));
          GetPagedFollowRequestsUseCase getPagedFollowRequestsUseCase = ViewModelComponentImpl.getPagedFollowRequestsUseCase(this.activityComponent);
          FriendsPageLoader friendsPageLoader = ViewModelComponentImpl.friendsPageLoader(this.activityComponent);
          HandleFollowRequestUseCase handleFollowRequestUseCase = ViewModelComponentImpl.handleFollowRequestUseCase(this.activityComponent);
          GetFollowRequestsUseCase getFollowRequestsUseCase = ViewModelComponentImpl.getFollowRequestsUseCase(this.activityComponent);
          GetUserProfileUseCase getUserProfileUseCase = ViewModelComponentImpl.getUserProfileUseCase(this.activityComponent);
          RemoveFollowerUseCase removeFollowerUseCase = ViewModelComponentImpl.removeFollowerUseCase(this.activityComponent);
          // All eleven arguments are positional and several share similar roles; their order must
          // match the FriendsViewModel constructor exactly.
          FriendsViewModel model = new FriendsViewModel(searchFriendsUseCase, getFollowersUseCase, getFollowingsUseCase, followUserUseCase, unfollowUserUseCase, getPagedFollowRequestsUseCase, friendsPageLoader, handleFollowRequestUseCase, getFollowRequestsUseCase, getUserProfileUseCase, removeFollowerUseCase);
          ViewModelComponentImpl.injectFriendsViewModel(this.activityComponent, model);
          return model;
        }
            case 20:  {

          RepositoryPassthroughFunction repositoryPassthroughFunction = ViewModelComponentImpl.repositoryPassthroughFunction(this.activityComponent);
          GiftsViewModel model = new GiftsViewModel(repositoryPassthroughFunction);
          ViewModelComponentImpl.injectGiftsViewModel(this.activityComponent, model);
          return model;
        }
            case 21:  {

          GiftsProvider giftsProvider = ViewModelComponentImpl.giftsProvider(this.activityComponent);
          GoalsScreenViewModel model = new GoalsScreenViewModel(giftsProvider);
          ViewModelComponentImpl.injectGoalsScreenViewModel(this.activityComponent, model);
          return model;
        }
            case 22:  {

          ChatManager chatManager = this.activityComponent.appComponent.gameProviderProvider.get();
          // A new ChatController is made per view model around the ChatManager from
          // gameProviderProvider and the IO scope. Case 24 builds its own controller the same way.
          ChatController chatController = new ChatController(chatManager, this.activityComponent.appComponent.ioScopeProvider.get());
          LiveChatViewModel model = new LiveChatViewModel(chatController);
          ViewModelComponentImpl.injectLiveChatViewModel(this.activityComponent, model);
          return model;
        }
            case 23:  {

          SessionUseCase sessionUseCase = ViewModelComponentImpl.sessionUseCase(this.activityComponent);
          LiveStreamGoalsViewModel model = new LiveStreamGoalsViewModel(sessionUseCase);
          ViewModelComponentImpl.injectLiveStreamGoalsViewModel(this.activityComponent, model);
          return model;
        }
            case 24: {

          ParticipantListUseCase participantListUseCase = ViewModelComponentImpl.participantListUseCase(this.activityComponent);
          PlayerManager playerManager = singletonComponent.playerManagerProvider.get();
          AppComponent appComponent = this.activityComponent.appComponent;
          ChatManager chatManager = appComponent.gameProviderProvider.get();
          CoroutineScope ioScope = appComponent.ioScopeProvider.get();
          ChatController chatController = new ChatController(chatManager, ioScope);
          FollowUserUseCase followUserUseCase = ViewModelComponentImpl.followUserUseCase(this.activityComponent);
          GiftRequestHandler giftRequestHandler = ViewModelComponentImpl.giftRequestHandler(this.activityComponent);
          RepositoryPassthroughFunction repositoryPassthroughFunction = ViewModelComponentImpl.repositoryPassthroughFunction(this.activityComponent);
          NotificationParams notificationParams = AppComponent.notificationParams(this.singletonComponent);
          WorkScheduler workScheduler = AppComponent.workScheduler(this.singletonComponent);
          Gson gson = appComponent.createJsonBridgeProvider.get();
          LiveJsonParser liveJsonParser = new LiveJsonParser(gson);
          BroadcastStatusUseCase broadcastStatusUseCase = ViewModelComponentImpl.broadcastStatusUseCase(this.activityComponent);
          ParticipantDetailsUseCase participantDetailsUseCase = ViewModelComponentImpl.participantDetailsUseCase(this.activityComponent);
          ParticipantSummaryUseCase participantSummaryUseCase = ViewModelComponentImpl.participantSummaryUseCase(this.activityComponent);
          // Twelve positional arguments; the order must match the LiveStreamsViewModel
          // constructor.
          LiveStreamsViewModel model = new LiveStreamsViewModel(participantListUseCase, playerManager, chatController, followUserUseCase, giftRequestHandler, repositoryPassthroughFunction, notificationParams, workScheduler, liveJsonParser, broadcastStatusUseCase,
                  participantDetailsUseCase, participantSummaryUseCase);
          ViewModelComponentImpl.injectLiveStreamsViewModel(this.activityComponent, model);
          return model;
        }
            case 25: {

          // The Application comes from the same appContextProvider that supplies the context in
          // case 4.
          Application application = ApplicationHolder.getApplication(singletonComponent.appContextProvider);
          CreateBroadcastUseCase createBroadcastUseCase = ViewModelComponentImpl.createBroadcastUseCase(this.activityComponent);
          JoinBroadcastUseCase joinBroadcastUseCase = ViewModelComponentImpl.joinBroadcastUseCase(this.activityComponent);
          LeaveBroadcastUseCase leaveBroadcastUseCase = ViewModelComponentImpl.leaveBroadcastUseCase(this.activityComponent);
          HostBroadcastUseCase hostBroadcastUseCase = ViewModelComponentImpl.hostBroadcastUseCase(this.activityComponent);
          EndBroadcastUseCase endBroadcastUseCase = ViewModelComponentImpl.endBroadcastUseCase(this.activityComponent);
          RemoveParticipantUseCase removeParticipantUseCase = ViewModelComponentImpl.removeParticipantUseCase(this.activityComponent);
          ParticipantUseCase participantUseCase = ViewModelComponentImpl.participantUseCase(this.activityComponent);
          AuthTokenStore authTokenStore = singletonComponent.createAuthApiProvider.get();
          SessionManager sessionManager = singletonComponent.createServiceApiProvider.get();
          WorkScheduler workScheduler = AppComponent.workScheduler(this.singletonComponent);
          // Two Gson lookups come from different components: this one goes to the view model
          // directly, the next one only to LiveJsonParser.
          Gson gson = singletonComponent.createJsonBridgeProvider.get();
          Gson parserGson = this.activityComponent.appComponent.createJsonBridgeProvider.get();
          LiveJsonParser liveJsonParser = new LiveJsonParser(parserGson);
          LiveStreamManager liveStreamManager = singletonComponent.liveStreamManagerProvider.get();
          // Fourteen positional arguments, including two Gson-related values; the order must match
          // the LiveViewModel constructor.
          LiveViewModel model = new LiveViewModel(application, createBroadcastUseCase, joinBroadcastUseCase, leaveBroadcastUseCase, hostBroadcastUseCase, endBroadcastUseCase, removeParticipantUseCase, participantUseCase, authTokenStore, sessionManager, workScheduler, gson,
                  liveJsonParser, liveStreamManager);
          ViewModelComponentImpl.injectLiveViewModel(this.activityComponent, model);
          return model;
        }
            case 26: {

          LoginCall loginCall = ViewModelComponentImpl.loginCall(this.activityComponent);
          // Several provider fields are named for something other than what they yield.
          // createRemoteConfigProvider gives the UserDao, createGiftRepositoryProvider the
          // AuthTokenDao, createAuthApiProvider the AuthTokenStore and badgeProviderProvider the
          // LoginWithGoogleUseCase. Go by the declared type, not the field name, when rewiring.
          UserDao userDao = singletonComponent.createRemoteConfigProvider.get();
          AuthTokenDao authTokenDao = singletonComponent.createGiftRepositoryProvider.get();
          AuthTokenStore authTokenStore = singletonComponent.createAuthApiProvider.get();
          LoginWithGoogleUseCase loginWithGoogleUseCase = singletonComponent.badgeProviderProvider.get();
          LoginViewModel model = new LoginViewModel(loginCall, userDao, authTokenDao, authTokenStore, loginWithGoogleUseCase);
          ViewModelComponentImpl.injectLoginViewModel(this.activityComponent, model);
          return model;
        }
            case 27:  {

          FollowersProvider followersProvider = ViewModelComponentImpl.followersProvider(this.activityComponent);
          NewFollowersViewModel model = new NewFollowersViewModel(followersProvider);
          ViewModelComponentImpl.injectNewFollowersViewModel(this.activityComponent, model);
          return model;
        }
            case 28: {

          AppComponent appComponent = this.activityComponent.appComponent;
          ColorResources.checkInstance((NotificationService) appComponent.getServiceLocator().getService(NotificationService.class));
          ApiConstants apiConstants = appComponent.rewardProviderProvider.get();
          RequestHelper requestHelper = appComponent.mediaProviderProvider.get();
          NotificationsViewModel model = new NotificationsViewModel();
          StateFlowKt.mutableStateFlow(new ApiResult(null, null));
          ViewModelComponentImpl.injectNotificationsViewModel(this.activityComponent, model);
          return model;
        }
            case 29: {

          AppComponent appComponent = this.activityComponent.appComponent;
          // Each OTP call receives its own new AesGcmHelper. Only VerifyOtpCall also takes the
          // device info value.
          SendOtpCall sendOtpCall = new SendOtpCall(AppComponent.apiClient(appComponent), appComponent.rewardProviderProvider.get(), appComponent.mediaProviderProvider.get(), new AesGcmHelper());
          VerifyOtpCall verifyOtpCall = new VerifyOtpCall(AppComponent.apiClient(appComponent), appComponent.rewardProviderProvider.get(), appComponent.mediaProviderProvider.get(), new AesGcmHelper(), appComponent.deviceInfoUtilProvider.get());
          ResendOtpCall resendOtpCall = new ResendOtpCall(AppComponent.apiClient(appComponent), appComponent.rewardProviderProvider.get(), appComponent.mediaProviderProvider.get(), new AesGcmHelper());
          UserProfileCall userProfileCall = ViewModelComponentImpl.userProfileCall(this.activityComponent);
          OtpVerificationViewModel model = new OtpVerificationViewModel(sendOtpCall, verifyOtpCall, resendOtpCall, userProfileCall);
          ViewModelComponentImpl.injectOtpVerificationViewModel(this.activityComponent, model);
          return model;
        }
            case 30: {

          // Cases 30 to 52 build the view model, then assign the SessionViewModel base fields on
          // the returned object. Those fields are set after the constructor returns, so a
          // constructor or initializer cannot rely on them.
          SessionViewModel viewModel = new OtpVerifyViewModel(new OtpVerifyFunction(new ColorFilters()), new SimpleOkFunction(new ColorFilters()));
          AppComponent appComponent = this.activityComponent.appComponent;

          Dispatcher ioDispatcher = appComponent.sdkProvider.get();
          // The main dispatcher comes from callProvider and the default dispatcher from
          // chatProvider; swapping them compiles if both are Dispatcher but changes where work
          // runs.
          viewModel.mainDispatcher = appComponent.callProvider.get();
          viewModel.defaultDispatcher = appComponent.chatProvider.get();
          viewModel.sessionManager = appComponent.createServiceApiProvider.get();
          viewModel.dataStoreManager = appComponent.createAuthApiProvider.get();
          // A new AesGcmHelper is created for every view model, so no helper instance is shared
          // between them.
          viewModel.aesGcmEncryption = new AesGcmHelper();
          viewModel.gson = appComponent.createJsonBridgeProvider.get();
          return viewModel;
        }
            case 31: {

          SessionViewModel viewModel = new PostPrivacyViewModel();
          AppComponent appComponent = this.activityComponent.appComponent;

          Dispatcher ioDispatcher = appComponent.sdkProvider.get();
          viewModel.mainDispatcher = appComponent.callProvider.get();
          viewModel.defaultDispatcher = appComponent.chatProvider.get();
          viewModel.sessionManager = appComponent.createServiceApiProvider.get();
          viewModel.dataStoreManager = appComponent.createAuthApiProvider.get();
          viewModel.aesGcmEncryption = new AesGcmHelper();
          viewModel.gson = appComponent.createJsonBridgeProvider.get();
          return viewModel;
        }
            case 32: {

          LoadingStatus loadingStatus = singletonComponent.pushProvider.get();
          NotificationParams notificationParams = AppComponent.notificationParams2(this.activityComponent.appComponent);
          ProfileVideoFetchAdapter profileVideoFetchAdapter = new ProfileVideoFetchAdapter(notificationParams);
          AppComponent appComponent = this.activityComponent.appComponent;
          VideoSearchApi videoSearchApi = (VideoSearchApi) appComponent.getServiceLocator().getService(VideoSearchApi.class);
          ColorResources.checkInstance(videoSearchApi);
          // The repository is built with (0, 0) and only then given the API through x. This
          // happens before ProfileVideoPageAdapter receives it.
          VideoSearchRepository videoSearchRepository = new VideoSearchRepository(0, 0);
          videoSearchRepository.x = videoSearchApi;
          ProfileVideoPageAdapter profileVideoPageAdapter = new ProfileVideoPageAdapter(videoSearchRepository);
          PayloadHolder payloadHolder = AppComponent.payloadHolder2(this.singletonComponent);
          VideoRepository videoRepository = AppComponent.videoRepository(this.singletonComponent);
          DataRepository dataRepository = ViewModelComponentImpl.dataRepository(this.activityComponent);
          UnfollowUserUseCase unfollowUserUseCase = new UnfollowUserUseCase(AppComponent.mediaService(appComponent));
          FollowUserUseCase followUserUseCase = ViewModelComponentImpl.followUserUseCase(this.activityComponent);
          GetUserProfileUseCase getUserProfileUseCase = ViewModelComponentImpl.getUserProfileUseCase(this.activityComponent);
          // ReleaseDraftUseCase is built from the api client and the user data cleaner; case 42
          // builds another one the same way.
          ReleaseDraftUseCase releaseDraftUseCase = new ReleaseDraftUseCase(AppComponent.apiClient(appComponent), AppComponent.userDataCleaner(appComponent));
          SessionViewModel viewModel = new ProfileViewModel(loadingStatus, profileVideoFetchAdapter, profileVideoPageAdapter, payloadHolder, videoRepository, dataRepository, unfollowUserUseCase, followUserUseCase, getUserProfileUseCase, releaseDraftUseCase);

          Dispatcher ioDispatcher = appComponent.sdkProvider.get();
          viewModel.mainDispatcher = appComponent.callProvider.get();
          viewModel.defaultDispatcher = appComponent.chatProvider.get();
          viewModel.sessionManager = appComponent.createServiceApiProvider.get();
          viewModel.dataStoreManager = appComponent.createAuthApiProvider.get();
          viewModel.aesGcmEncryption = new AesGcmHelper();
          viewModel.gson = appComponent.createJsonBridgeProvider.get();
          return viewModel;
        }
            case 33: {

          SessionViewModel viewModel = new PurchaseViewModel();
          AppComponent appComponent = this.activityComponent.appComponent;

          Dispatcher ioDispatcher = appComponent.sdkProvider.get();
          viewModel.mainDispatcher = appComponent.callProvider.get();
          viewModel.defaultDispatcher = appComponent.chatProvider.get();
          viewModel.sessionManager = appComponent.createServiceApiProvider.get();
          viewModel.dataStoreManager = appComponent.createAuthApiProvider.get();
          viewModel.aesGcmEncryption = new AesGcmHelper();
          viewModel.gson = appComponent.createJsonBridgeProvider.get();
          return viewModel;
        }
            case 34: {

          AppComponent appComponent = this.activityComponent.appComponent;
          VideoSearchApi videoSearchApi = (VideoSearchApi) appComponent.getServiceLocator().getService(VideoSearchApi.class);
          ColorResources.checkInstance(videoSearchApi);
          // Each of the three use cases below gets its own VideoSearchRepository with its own
          // service lookup. FeedUseCase, VideoIdUseCase and WatchProgressUseCase therefore never
          // share repository state.
          VideoSearchRepository videoSearchRepository = new VideoSearchRepository(0, 0);
          videoSearchRepository.x = videoSearchApi;
          FeedUseCase feedUseCase = new FeedUseCase(videoSearchRepository);
          VideoSearchApi videoSearchApi2 = (VideoSearchApi) appComponent.getServiceLocator().getService(VideoSearchApi.class);
          ColorResources.checkInstance(videoSearchApi2);
          VideoSearchRepository videoSearchRepository2 = new VideoSearchRepository(0, 0);
          videoSearchRepository2.x = videoSearchApi2;
          VideoIdUseCase videoIdUseCase = new VideoIdUseCase(videoSearchRepository2);
          PlayerController playerController = new PlayerController();
          LikeVideoAdapter likeVideoAdapter = ViewModelComponentImpl.likeVideoAdapter(this.activityComponent);
          VideoSearchApi videoSearchApi3 = (VideoSearchApi) appComponent.getServiceLocator().getService(VideoSearchApi.class);
          ColorResources.checkInstance(videoSearchApi3);
          VideoSearchRepository videoSearchRepository3 = new VideoSearchRepository(0, 0);
          videoSearchRepository3.x = videoSearchApi3;
          WatchProgressUseCase watchProgressUseCase = new WatchProgressUseCase(videoSearchRepository3, appComponent.rewardProviderProvider.get(), appComponent.mediaProviderProvider.get());
          FollowUserUseCase followUserUseCase = ViewModelComponentImpl.followUserUseCase(this.activityComponent);
          UnfollowUserUseCase unfollowUserUseCase = new UnfollowUserUseCase(AppComponent.mediaService(appComponent));
          SessionViewModel viewModel = new ReelsViewModel(feedUseCase, videoIdUseCase, playerController, likeVideoAdapter, watchProgressUseCase, followUserUseCase, unfollowUserUseCase);

          Dispatcher ioDispatcher = appComponent.sdkProvider.get();
          viewModel.mainDispatcher = appComponent.callProvider.get();
          viewModel.defaultDispatcher = appComponent.chatProvider.get();
          viewModel.sessionManager = appComponent.createServiceApiProvider.get();
          viewModel.dataStoreManager = appComponent.createAuthApiProvider.get();
          viewModel.aesGcmEncryption = new AesGcmHelper();
          viewModel.gson = appComponent.createJsonBridgeProvider.get();
          return viewModel;
        }
            // Built with no dependencies, no injection step and no base fields set.
            case 35: return new RegistrationDataViewModel();
            case 36: {

          AppComponent appComponent = this.activityComponent.appComponent;
          SignupCall signupCall = new SignupCall(AppComponent.apiClient(appComponent), new AesGcmHelper(), appComponent.createJsonBridgeProvider.get());
          UserNameCheckRepository userNameCheckRepository = singletonComponent.searchProviderProvider.get();
          UserDao userDao = singletonComponent.createRemoteConfigProvider.get();
          AuthTokenDao authTokenDao = singletonComponent.createGiftRepositoryProvider.get();
          AuthTokenStore authTokenStore = singletonComponent.createAuthApiProvider.get();
          DataRepository dataRepository = ViewModelComponentImpl.dataRepository(this.activityComponent);
          SessionViewModel viewModel = new RegistrationViewModel(signupCall, userNameCheckRepository, userDao, authTokenDao, authTokenStore, dataRepository);

          Dispatcher ioDispatcher = appComponent.sdkProvider.get();
          viewModel.mainDispatcher = appComponent.callProvider.get();
          viewModel.defaultDispatcher = appComponent.chatProvider.get();
          viewModel.sessionManager = appComponent.createServiceApiProvider.get();
          viewModel.dataStoreManager = appComponent.createAuthApiProvider.get();
          viewModel.aesGcmEncryption = new AesGcmHelper();
          viewModel.gson = appComponent.createJsonBridgeProvider.get();
          return viewModel;
        }
            case 37: {

          AppComponent appComponent = this.activityComponent.appComponent;
          GetMediaUseCase getMediaUseCase = new GetMediaUseCase(AppComponent.serviceHolder2(appComponent));
          SendMediaReportUseCase sendMediaReportUseCase = new SendMediaReportUseCase(AppComponent.serviceHolder2(appComponent), appComponent.rewardProviderProvider.get(), appComponent.mediaProviderProvider.get());
          SendReportUseCase sendReportUseCase = new SendReportUseCase(AppComponent.serviceHolder2(appComponent), appComponent.rewardProviderProvider.get(), appComponent.mediaProviderProvider.get());
          SessionViewModel viewModel = new ReportViewModel(getMediaUseCase, sendMediaReportUseCase, sendReportUseCase);

          Dispatcher ioDispatcher = appComponent.sdkProvider.get();
          viewModel.mainDispatcher = appComponent.callProvider.get();
          viewModel.defaultDispatcher = appComponent.chatProvider.get();
          viewModel.sessionManager = appComponent.createServiceApiProvider.get();
          viewModel.dataStoreManager = appComponent.createAuthApiProvider.get();
          viewModel.aesGcmEncryption = new AesGcmHelper();
          viewModel.gson = appComponent.createJsonBridgeProvider.get();
          return viewModel;
        }
            case 38: {

          AppComponent appComponent = this.activityComponent.appComponent;
          ForgotPasswordCall forgotPasswordCall = new ForgotPasswordCall(AppComponent.apiClient(appComponent), appComponent.rewardProviderProvider.get(), appComponent.mediaProviderProvider.get(), new AesGcmHelper());
          SessionViewModel viewModel = new ResetPasswordViewModel(forgotPasswordCall);

          Dispatcher ioDispatcher = appComponent.sdkProvider.get();
          viewModel.mainDispatcher = appComponent.callProvider.get();
          viewModel.defaultDispatcher = appComponent.chatProvider.get();
          viewModel.sessionManager = appComponent.createServiceApiProvider.get();
          viewModel.dataStoreManager = appComponent.createAuthApiProvider.get();
          viewModel.aesGcmEncryption = new AesGcmHelper();
          viewModel.gson = appComponent.createJsonBridgeProvider.get();
          return viewModel;
        }
            case 39: {

          SessionViewModel viewModel = new SearchHistoryViewModel(singletonComponent.searchHistoryProviderProvider.get());
          AppComponent appComponent = this.activityComponent.appComponent;

          Dispatcher ioDispatcher = appComponent.sdkProvider.get();
          viewModel.mainDispatcher = appComponent.callProvider.get();
          viewModel.defaultDispatcher = appComponent.chatProvider.get();
          viewModel.sessionManager = appComponent.createServiceApiProvider.get();
          viewModel.dataStoreManager = appComponent.createAuthApiProvider.get();
          viewModel.aesGcmEncryption = new AesGcmHelper();
          viewModel.gson = appComponent.createJsonBridgeProvider.get();
          return viewModel;
        }
            case 40: {

          AppComponent appComponent = this.activityComponent.appComponent;
          SearchFetcher searchFetcher = new SearchFetcher(AppComponent.videoSearchRepository(appComponent), appComponent.rewardProviderProvider.get(), appComponent.mediaProviderProvider.get());
          // SearchFetcher is built from the activity component's videoSearchRepository, while the
          // view model itself receives the singleton component's.
          SessionViewModel viewModel = new SearchResultsViewModel(searchFetcher, AppComponent.videoSearchRepository(this.singletonComponent), AppComponent.videoRepository(this.singletonComponent), this.singletonComponent.mediaProviderProvider.get(), this.singletonComponent.createSessionHolderProvider.get());

          Dispatcher ioDispatcher = appComponent.sdkProvider.get();
          viewModel.mainDispatcher = appComponent.callProvider.get();
          viewModel.defaultDispatcher = appComponent.chatProvider.get();
          viewModel.sessionManager = appComponent.createServiceApiProvider.get();
          viewModel.dataStoreManager = appComponent.createAuthApiProvider.get();
          viewModel.aesGcmEncryption = new AesGcmHelper();
          viewModel.gson = appComponent.createJsonBridgeProvider.get();
          return viewModel;
        }
            case 41: {

          AppComponent appComponent = this.activityComponent.appComponent;
          AuthTokenStore authTokenStore = singletonComponent.createAuthApiProvider.get();
          AssetRepository assetRepository = new AssetRepository(singletonComponent.httpClientProvider.get());
          SearchMediaLoader searchMediaLoader = new SearchMediaLoader(singletonComponent.createAuthApiProvider.get(), singletonComponent.createJsonBridgeProvider.get());
          SessionViewModel viewModel = new SearchViewModel(authTokenStore, assetRepository, searchMediaLoader);

          Dispatcher ioDispatcher = appComponent.sdkProvider.get();
          viewModel.mainDispatcher = appComponent.callProvider.get();
          viewModel.defaultDispatcher = appComponent.chatProvider.get();
          viewModel.sessionManager = appComponent.createServiceApiProvider.get();
          viewModel.dataStoreManager = appComponent.createAuthApiProvider.get();
          viewModel.aesGcmEncryption = new AesGcmHelper();
          viewModel.gson = appComponent.createJsonBridgeProvider.get();
          return viewModel;
        }
            case 42: {

          AppComponent appComponent = this.activityComponent.appComponent;

          SessionViewModel viewModel = new SettingsViewModel(new SettingsSource(AppComponent.settingsDependencies(appComponent)), new ReleaseDraftUseCase(AppComponent.apiClient(appComponent), AppComponent.userDataCleaner(appComponent)));

          Dispatcher ioDispatcher = appComponent.sdkProvider.get();
          viewModel.mainDispatcher = appComponent.callProvider.get();
          viewModel.defaultDispatcher = appComponent.chatProvider.get();
          viewModel.sessionManager = appComponent.createServiceApiProvider.get();
          viewModel.dataStoreManager = appComponent.createAuthApiProvider.get();
          viewModel.aesGcmEncryption = new AesGcmHelper();
          viewModel.gson = appComponent.createJsonBridgeProvider.get();
          return viewModel;
        }
            case 43: {

          LoginWithGoogleUseCase loginWithGoogleUseCase = singletonComponent.badgeProviderProvider.get();
          UserDao userDao = singletonComponent.createRemoteConfigProvider.get();
          AuthTokenDao authTokenDao = singletonComponent.createGiftRepositoryProvider.get();
          AuthTokenStore authTokenStore = singletonComponent.createAuthApiProvider.get();
          // The order here is loginWithGoogle, token store, token dao, user dao, the reverse of
          // the order they are fetched in and of LoginViewModel's parameters.
          SessionViewModel viewModel = new SocialSignupViewModel(loginWithGoogleUseCase, authTokenStore, authTokenDao, userDao);
          AppComponent appComponent = this.activityComponent.appComponent;

          Dispatcher ioDispatcher = appComponent.sdkProvider.get();
          viewModel.mainDispatcher = appComponent.callProvider.get();
          viewModel.defaultDispatcher = appComponent.chatProvider.get();
          viewModel.sessionManager = appComponent.createServiceApiProvider.get();
          viewModel.dataStoreManager = appComponent.createAuthApiProvider.get();
          viewModel.aesGcmEncryption = new AesGcmHelper();
          viewModel.gson = appComponent.createJsonBridgeProvider.get();
          return viewModel;
        }
            case 44: {

          AppComponent appComponent = this.activityComponent.appComponent;

          SessionViewModel viewModel = new StartMatchViewModel(new ZaltaRexJoinRequest(AppComponent.serviceHolder(appComponent), appComponent.rewardProviderProvider.get(), appComponent.mediaProviderProvider.get()), new ZaltaRexLeaveRequest(AppComponent.serviceHolder(appComponent), appComponent.rewardProviderProvider.get(), appComponent.mediaProviderProvider.get()));

          Dispatcher ioDispatcher = appComponent.sdkProvider.get();
          viewModel.mainDispatcher = appComponent.callProvider.get();
          viewModel.defaultDispatcher = appComponent.chatProvider.get();
          viewModel.sessionManager = appComponent.createServiceApiProvider.get();
          viewModel.dataStoreManager = appComponent.createAuthApiProvider.get();
          viewModel.aesGcmEncryption = new AesGcmHelper();
          viewModel.gson = appComponent.createJsonBridgeProvider.get();
          return viewModel;
        }
            case 45: {

          LoadingStatus loadingStatus = singletonComponent.pushProvider.get();
          UnfollowUserUseCase unfollowUserUseCase = new UnfollowUserUseCase(AppComponent.mediaService(this.activityComponent.appComponent));
          FollowUserUseCase followUserUseCase = ViewModelComponentImpl.followUserUseCase(this.activityComponent);
          GetUserProfileUseCase getUserProfileUseCase = ViewModelComponentImpl.getUserProfileUseCase(this.activityComponent);
          SessionViewModel viewModel = new SwitchUserViewModel(loadingStatus, unfollowUserUseCase, followUserUseCase, getUserProfileUseCase);
          AppComponent appComponent = this.activityComponent.appComponent;

          Dispatcher ioDispatcher = appComponent.sdkProvider.get();
          viewModel.mainDispatcher = appComponent.callProvider.get();
          viewModel.defaultDispatcher = appComponent.chatProvider.get();
          viewModel.sessionManager = appComponent.createServiceApiProvider.get();
          viewModel.dataStoreManager = appComponent.createAuthApiProvider.get();
          viewModel.aesGcmEncryption = new AesGcmHelper();
          viewModel.gson = appComponent.createJsonBridgeProvider.get();
          return viewModel;
        }
            case 46: {

          // Each view model here gets a new TransactionService; case 47 does the same for its list
          // function.
          SessionViewModel viewModel = new TransactionHistoryRefundViewModel(new TransactionRefundListFunction(new TransactionService()));
          AppComponent appComponent = this.activityComponent.appComponent;

          Dispatcher ioDispatcher = appComponent.sdkProvider.get();
          viewModel.mainDispatcher = appComponent.callProvider.get();
          viewModel.defaultDispatcher = appComponent.chatProvider.get();
          viewModel.sessionManager = appComponent.createServiceApiProvider.get();
          viewModel.dataStoreManager = appComponent.createAuthApiProvider.get();
          viewModel.aesGcmEncryption = new AesGcmHelper();
          viewModel.gson = appComponent.createJsonBridgeProvider.get();
          return viewModel;
        }
            case 47: {

          SessionViewModel viewModel = new TransactionHistoryViewModel(new TransactionHistoryListFunction(new TransactionService()));
          AppComponent appComponent = this.activityComponent.appComponent;

          Dispatcher ioDispatcher = appComponent.sdkProvider.get();
          viewModel.mainDispatcher = appComponent.callProvider.get();
          viewModel.defaultDispatcher = appComponent.chatProvider.get();
          viewModel.sessionManager = appComponent.createServiceApiProvider.get();
          viewModel.dataStoreManager = appComponent.createAuthApiProvider.get();
          viewModel.aesGcmEncryption = new AesGcmHelper();
          viewModel.gson = appComponent.createJsonBridgeProvider.get();
          return viewModel;
        }
            case 48: {

          LoadingStatus loadingStatus = singletonComponent.pushProvider.get();
          // Each function gets a separate new EffectHostCallbacks.
          UserLevelFunction userLevelFunction = new UserLevelFunction(new EffectHostCallbacks());
          UserLevelRewardsListFunction userLevelRewardsListFunction = new UserLevelRewardsListFunction(new EffectHostCallbacks());
          // The constructor gets the session manager from singletonComponent, and the base field
          // below is then set again from the activity component's appComponent. Both values stay
          // on the object.
          SessionManager sessionManager = singletonComponent.createServiceApiProvider.get();
          UserLevelViewModel userLevelViewModel = new UserLevelViewModel(loadingStatus, userLevelFunction, userLevelRewardsListFunction, sessionManager);
          AppComponent appComponent = this.activityComponent.appComponent;

          Dispatcher ioDispatcher = appComponent.sdkProvider.get();
          userLevelViewModel.mainDispatcher = appComponent.callProvider.get();
          userLevelViewModel.defaultDispatcher = appComponent.chatProvider.get();
          userLevelViewModel.sessionManager = appComponent.createServiceApiProvider.get();
          userLevelViewModel.dataStoreManager = appComponent.createAuthApiProvider.get();
          userLevelViewModel.aesGcmEncryption = new AesGcmHelper();
          userLevelViewModel.gson = appComponent.createJsonBridgeProvider.get();
          return userLevelViewModel;
        }
            case 49: {

          AppComponent appComponent = this.activityComponent.appComponent;
          NotificationParams notificationParams = AppComponent.notificationParams2(appComponent);
          ApiConstants apiConstants = appComponent.rewardProviderProvider.get();
          RequestHelper requestHelper = appComponent.mediaProviderProvider.get();
          // These fetchers take RequestHelper before ApiConstants, while WatchProgressUseCase,
          // SendReportUseCase and the battle requests take ApiConstants first. Both are distinct
          // types, so a swap only compiles if the parameter types match, but check each
          // constructor before copying a neighbouring line.
          CommentsPageFetcher commentsPageFetcher = new CommentsPageFetcher(notificationParams, requestHelper, apiConstants);
          NotificationParams notificationParams2 = AppComponent.notificationParams2(appComponent);
          ApiConstants apiConstants2 = appComponent.rewardProviderProvider.get();
          RequestHelper requestHelper2 = appComponent.mediaProviderProvider.get();
          RepliesPageFetcher repliesPageFetcher = new RepliesPageFetcher(notificationParams2, requestHelper2, apiConstants2);
          NotificationParams notificationParams3 = AppComponent.notificationParams2(appComponent);
          ApiConstants apiConstants3 = appComponent.rewardProviderProvider.get();
          RequestHelper requestHelper3 = appComponent.mediaProviderProvider.get();
          PostCommentUseCase postCommentUseCase = new PostCommentUseCase(notificationParams3, requestHelper3, apiConstants3);
          LikeVideoAdapter likeVideoAdapter = ViewModelComponentImpl.likeVideoAdapter(this.activityComponent);
          NotificationParams notificationParams4 = AppComponent.notificationParams2(appComponent);
          ApiConstants apiConstants4 = appComponent.rewardProviderProvider.get();
          RequestHelper requestHelper4 = appComponent.mediaProviderProvider.get();
          DislikeUseCase dislikeUseCase = new DislikeUseCase(notificationParams4, requestHelper4, apiConstants4);
          SessionViewModel viewModel = new VideoCommentsViewModel(commentsPageFetcher, repliesPageFetcher, postCommentUseCase, likeVideoAdapter, dislikeUseCase);

          Dispatcher ioDispatcher = appComponent.sdkProvider.get();
          viewModel.mainDispatcher = appComponent.callProvider.get();
          viewModel.defaultDispatcher = appComponent.chatProvider.get();
          viewModel.sessionManager = appComponent.createServiceApiProvider.get();
          viewModel.dataStoreManager = appComponent.createAuthApiProvider.get();
          viewModel.aesGcmEncryption = new AesGcmHelper();
          viewModel.gson = appComponent.createJsonBridgeProvider.get();
          return viewModel;
        }
            case 50: {

          DataRepository dataRepository = ViewModelComponentImpl.dataRepository(this.activityComponent);
          PayloadHolder payloadHolder = AppComponent.payloadHolder2(this.singletonComponent);
          AppComponent appComponent = this.activityComponent.appComponent;
          // The upload repository is built from contactProviderProvider, and the last argument
          // comes from the singleton component's rewardProviderProvider.
          DraftUploader draftUploader = new DraftUploader(new VideoUploadRepository(appComponent.contactProviderProvider.get()));
          SessionViewModel viewModel = new VideoPostViewModel(dataRepository, payloadHolder, draftUploader, singletonComponent.rewardProviderProvider.get());

          Dispatcher ioDispatcher = appComponent.sdkProvider.get();
          viewModel.mainDispatcher = appComponent.callProvider.get();
          viewModel.defaultDispatcher = appComponent.chatProvider.get();
          viewModel.sessionManager = appComponent.createServiceApiProvider.get();
          viewModel.dataStoreManager = appComponent.createAuthApiProvider.get();
          viewModel.aesGcmEncryption = new AesGcmHelper();
          viewModel.gson = appComponent.createJsonBridgeProvider.get();
          return viewModel;
        }
            case 51: {

          PlayerController playerController = new PlayerController();
          LikeVideoAdapter likeVideoAdapter = ViewModelComponentImpl.likeVideoAdapter(this.activityComponent);
          AppComponent appComponent = this.activityComponent.appComponent;
          GetVideoUseCase getVideoUseCase = new GetVideoUseCase(AppComponent.notificationParams2(appComponent));
          VideoRepository videoRepository = AppComponent.videoRepository(this.singletonComponent);
          // This constructor takes mediaProviderProvider before rewardProviderProvider, the
          // reverse of most use cases built in this class.
          SetVideoPrivacyUseCase setVideoPrivacyUseCase = new SetVideoPrivacyUseCase(AppComponent.notificationParams2(appComponent), appComponent.mediaProviderProvider.get(), appComponent.rewardProviderProvider.get());
          SessionViewModel viewModel = new VideosViewModel(playerController, likeVideoAdapter, getVideoUseCase, videoRepository, setVideoPrivacyUseCase);

          Dispatcher ioDispatcher = appComponent.sdkProvider.get();
          viewModel.mainDispatcher = appComponent.callProvider.get();
          viewModel.defaultDispatcher = appComponent.chatProvider.get();
          viewModel.sessionManager = appComponent.createServiceApiProvider.get();
          viewModel.dataStoreManager = appComponent.createAuthApiProvider.get();
          viewModel.aesGcmEncryption = new AesGcmHelper();
          viewModel.gson = appComponent.createJsonBridgeProvider.get();
          return viewModel;
        }
            case 52: {

          RepositoryPassthroughFunction repositoryPassthroughFunction = ViewModelComponentImpl.repositoryPassthroughFunction(this.activityComponent);
          SessionViewModel viewModel = new WalletViewModel(repositoryPassthroughFunction);
          AppComponent appComponent = this.activityComponent.appComponent;

          Dispatcher ioDispatcher = appComponent.sdkProvider.get();
          viewModel.mainDispatcher = appComponent.callProvider.get();
          viewModel.defaultDispatcher = appComponent.chatProvider.get();
          viewModel.sessionManager = appComponent.createServiceApiProvider.get();
          viewModel.dataStoreManager = appComponent.createAuthApiProvider.get();
          viewModel.aesGcmEncryption = new AesGcmHelper();
          viewModel.gson = appComponent.createJsonBridgeProvider.get();
          return viewModel;
        }
            // Any index outside 0 to 52 ends here, and the AssertionError carries the index value.
            default: throw new AssertionError(index);
        }
    }
}
