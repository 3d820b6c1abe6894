/*
 * Turns a fixed integer index into one newly built view model: get() switches on index, gathers
 * that screen's collaborators, constructs the view model and returns it. Collaborators come from
 * the two graphs held in fields, singletonComponent and activityComponent, in three ways: their
 * provider fields, static factory methods on AppComponent and ViewModelComponentImpl that take a
 * graph as argument, or plain new. Most cases below 30 finish by passing the object to a matching
 * ViewModelComponentImpl inject method. Most cases from 30 on instead assign six shared
 * SessionViewModel fields by hand before returning. An index outside 0 to 52 ends in an
 * AssertionError.
 */
package app.di.viewmodel;

import app.util.AssetUtil;
import com.app.ellatro.features.onboarding.presentation.register.viewmodel.CountrySelectFragmentViewModel;
import com.google.android.gms.internal.recaptcha.m_2;
import country.CountryRepository;

import app.participant.ParticipantListUseCase;
import app.participant.ParticipantDetailsUseCase;
import app.participant.ParticipantSummaryUseCase;
import app.player.PlayerManager;
import app.analytics.AnalyticsEvent;
import app.repository.GiftsRepository;
import app.socket.SocketSession;
import gift.GiftRequestHandler;
import live.broadcast.ParticipantUseCase;
import notification.NotificationParams;
import codec.ConfigRepository;
import app.config.GradleUtil;
import app.gifts.ApiRequestHandler;
import config.EnvironmentConfig;
import android.content.Context;
import server.ServerConfigUseCase;
import com.app.ellatro.features.home.config.AppViewModel;
import com.app.ellatro.features.live.streams.presentation.viewmodel.LiveStreamsViewModel;
import app.chat.ChatController;
import app.friends3.GetBroadcastInfoUseCase;
import app.friends3.GetInvitableUsersUseCase;
import app.filters.ColorFilters;
import app.upload.AudioRepositoryImpl;
import app.util.AudioPlayerHelper;
import app.wallet.usecases.OtpVerifyFunction;
import app.wallet.usecases.SimpleOkFunction;
import battle.request.ZaltaRexJoinRequest;
import battle.request.ZaltaRexLeaveRequest;
import battle.request.BattleInviteRequest;
import battle.request.ZaltaRexKickRequest;
import androidx.lifecycle.SavedStateHandle;
import gift.CoHostRepository;
import com.app.ellatro.features.live.battle.viewmodel.CoHostingViewModel;
import chat.messaging.ChatManager;
import com.app.ellatro.features.audio.presentation.viewmodel.AudioStreamViewModel;
import com.app.ellatro.features.live.battle.viewmodel.CoHostInviteViewModel;
import com.app.ellatro.features.live.battle.viewmodel.StartMatchViewModel;
import com.app.ellatro.features.live.chat.presentation.viewmodel.LiveChatViewModel;
import com.app.ellatro.features.wallet.presentation.viewmodel.OtpVerifyViewModel;
import io.sentry.b1_2;

import app.video.search.api.VideoSearchApi;
import app.video.ProfileVideoFetchAdapter;
import app.video.ProfileVideoPageAdapter;
import network.ServiceHolder;
import com.app.ellatro.features.profile.presentation.viewmodel.ProfileViewModel;
import app.auth2.ForgotPasswordCall;
import app.auth2.UserProfileLambda;
import app.auth2.LoginCall;
import app.auth2.TokenExchangeCall;
import app.auth2.VerifyIdentityCall;
import app.auth2.ValidateCaptchaCall;
import app.auth2.SignupCall;
import app.auth2.UserNameCheckRepository;
import app.auth2.SubmitOtpLambda;
import app.auth2.ProfileUpdateCall;
import app.auth2.ChangePasswordCall;
import app.comments.CommentsPageFetcher;
import app.comments.DislikeUseCase;
import app.comments.FeedUseCase;
import app.comments.PostCommentUseCase;
import app.comments.RepliesPageFetcher;
import app.comments.VideoIdUseCase;
import app.comments.WatchProgressUseCase;
import repository.UserRepository;
import kotlinx.coroutines.CoroutineDispatcher;
import crypto.AesGcmHelper;
import token.AuthTokenDao;
import user.UserDao;
import app.datastore.AuthTokenStore;
import app.drafts.DataRepository;
import app.drafts.DraftUploader;
import app.tabs.TabListLoader;
import app.friends3.FollowUserUseCase;
import app.friends3.FriendsPageLoader;
import app.friends3.GetFollowRequestsUseCase;
import app.friends3.GetFollowersUseCase;
import app.friends3.GetFollowingsUseCase;
import app.friends3.GetPagedFollowRequestsUseCase;
import app.friends3.GetUserProfileUseCase;
import app.friends3.HandleFollowRequestUseCase;
import app.friends3.RemoveFollowerUseCase;
import app.friends3.SearchFriendsUseCase;
import app.friends3.UnfollowUserUseCase;
import dagger.internal.Provider;
import app.upload.VideoUploadRepository;
import app.messaging.PayloadHolder;
import request.RequestHelper;
import app.participant.SessionUseCase;
import logging.ColorResources;
import app.session.ui.SessionViewModel;
import app.auth.DeleteDraftUseCase;
import app.auth.ReleaseDraftUseCase;
import app.settings.AccountSource;
import app.settings.FeedbackSubmitter;
import app.settings.SettingsSource;
import app.settings.PrivacySource;
import app.settings.PrivacyUpdateFetcher;
import app.settings.UserInfoSource;
import app.usecase.GetMediaUseCase;
import app.usecase.SendMediaReportUseCase;
import app.usecase.SendReportUseCase;
import config.ApiConstants;
import app.video.LikeVideoAdapter;
import app.video.search.VideoSearchRepository;
import app.draft.TransactionService;
import app.wallet.usecases.CoinsHistoryRefundFunction;
import app.wallet.usecases.RepositoryPassthroughFunction;
import app.gifts.CoinPackagesLoader;
import com.app.ellatro.features.gifts.presentation.viewmodel.CoinViewModel;
import app.wallet.usecases.TransactionHistoryListFunction;
import app.wallet.usecases.CoinRechargeListFunction;
import app.wallet.usecases.UserLevelFunction;
import app.wallet.usecases.UserLevelRewardsListFunction;
import com.app.ellatro.features.wallet.presentation.viewmodel.UserLevelViewModel;
import com.app.ellatro.features.wallet.presentation.viewmodel.CoinExchangeViewModel;
import com.app.ellatro.features.wallet.presentation.viewmodel.WalletViewModel;
import app.wallet.usecases.TransactionRefundListFunction;

import com.app.ellatro.base.BasePlaybackViewModel;
import com.app.mizmiz.features.creator.presentation.viewmodel.VideoPostViewModel;
import com.app.ellatro.features.chat.viewmodel.ChatViewModel;
import com.app.ellatro.features.chat.viewmodel.NewFollowersViewModel;
import com.app.ellatro.features.friends.presentation.viewmodel.FriendsHomeViewModel;
import com.app.ellatro.features.inbox.presentation.viewmodel.NotificationsViewModel;
import app.chat2.ChatItemsProvider;
import app.chat2.FollowersProvider;
import app.chat2.StoryPostsProvider;
import com.app.ellatro.features.friends.presentation.viewmodel.FriendsViewModel;
import com.app.ellatro.features.home.presentation.viewmodel.ReelsViewModel;
import com.app.ellatro.features.home.presentation.viewmodel.VideoCommentsViewModel;
import kotlinx.coroutines.CoroutineScope;
import chat.messaging.ChatManager;
import battle.request.ZaltaRexJoinRequest;
import battle.request.ZaltaRexLeaveRequest;
import app.friends3.GetBroadcastInfoUseCase;
import app.live2.GiftsProvider;
import app.live2.TopicsProvider;
import com.app.ellatro.features.live.details.presentation.viewmodel.AddTopicViewModel;
import com.app.ellatro.features.live.details.presentation.viewmodel.GoalsScreenViewModel;
import app.friends3.GetInvitableUsersUseCase;
import com.app.ellatro.features.live.battle.viewmodel.CoHostInviteViewModel;
import com.app.ellatro.features.live.battle.viewmodel.StartMatchViewModel;
import com.app.ellatro.features.live.chat.presentation.viewmodel.LiveChatViewModel;
import com.app.ellatro.features.live.streams.presentation.viewmodel.ContributorRankingViewModel;
import com.app.ellatro.features.live.streams.presentation.viewmodel.LiveStreamGoalsViewModel;
import com.app.ellatro.features.live.streams.presentation.viewmodel.SwitchUserViewModel;
import com.app.ellatro.features.onboarding.presentation.login.LoginViewModel;
import com.app.ellatro.features.onboarding.presentation.register.viewmodel.OtpVerificationViewModel;
import com.app.ellatro.features.onboarding.presentation.register.viewmodel.RegistrationDataViewModel;
import com.app.ellatro.features.onboarding.presentation.register.viewmodel.RegistrationViewModel;
import com.app.ellatro.features.onboarding.presentation.register.viewmodel.ResetPasswordViewModel;
import com.app.ellatro.features.onboarding.presentation.register.viewmodel.SocialSignupViewModel;
import com.app.ellatro.features.search.presentation.viewmodel.SearchHistoryViewModel;
import com.app.ellatro.features.settings.presentation.viewmodel.AccountDetailsViewModel;
import com.app.ellatro.features.search.presentation.viewmodel.SearchResultsViewModel;
import app.search.SearchFetcher;
import config.SearchConfig;
import com.app.ellatro.features.settings.presentation.viewmodel.AccountInformationViewModel;
import com.app.ellatro.features.settings.presentation.viewmodel.SettingsViewModel;
import com.app.ellatro.features.settings.presentation.viewmodel.AccountPrivacyViewModel;
import com.app.ellatro.features.settings.presentation.viewmodel.BlockedUsersViewModel;
import com.app.ellatro.features.video.presentation.viewmodel.ReportViewModel;
import com.app.ellatro.features.wallet.presentation.viewmodel.CoinHistoryRefundViewModel;
import com.app.ellatro.features.wallet.presentation.viewmodel.TransactionHistoryRefundViewModel;
import com.app.ellatro.features.wallet.presentation.viewmodel.TransactionHistoryViewModel;
import com.app.ellatro.features.wallet.purchase.presentation.viewmodel.PurchaseViewModel;
import com.app.mizmiz.features.creator.presentation.viewmodel.PostPrivacyViewModel;


import playback2.PlayerController;
import app.usecase.GetVideoUseCase;
import app.usecase.SetVideoPrivacyUseCase;
import app.video.flow2.VideoRepository;
import com.app.ellatro.features.video.presentation.viewmodel.VideosViewModel;
import app.notification.api.NotificationApi;

// Builds the view model selected by index.
public final class ViewModelFactory implements Provider {
    /**
     * The app-wide graph. Cases read its provider fields directly (pushProvider,
     * createAuthApiProvider, badgeProviderProvider and others) and pass it to static AppComponent
     * factories. Many cases reach providers of the same name through
     * activityComponent.appComponent instead, so one view model can receive values from both. Case
     * 48, for example, takes its constructor SessionManager from here and sets its sessionManager
     * field from appComponent.
     */
    public final AppComponent singletonComponent;
    /**
     * The per-screen graph. Static ViewModelComponentImpl methods take it as their argument, both
     * to produce collaborators and to inject finished view models. Its appComponent field is the
     * app graph that most cases read from.
     */
    public final ViewModelComponentImpl activityComponent;
    /**
     * Selects which case get() runs. It is final, so one factory instance always builds the same
     * kind of view model. Every value from 0 through 52 has a label; index 7, for example, yields
     * a BlockedUsersViewModel with no collaborators at all, while 53 or -1 reaches default and
     * throws.
     */
    public final int index;

    /**
     * Stores the three values with no checks. A null component is not noticed here; it shows up as
     * a NullPointerException only when get() runs a case that reads it. Cases 7 and 35 read
     * neither component, so they succeed even then.
     */
    public ViewModelFactory(AppComponent singletonComponent, ViewModelComponentImpl activityComponent, int index) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
        this.index = index;
    }

    /**
     * Each call creates the view model with new and keeps no reference to it, so two calls with
     * the same index give two separate objects. Whether their collaborators are shared depends on
     * what the providers and factory methods return. Objects a case creates itself with new, such
     * as each AesGcmHelper and PlayerController, belong to that one view model only.
     */
    @Override
    public final Object get() {
        // Labels are matched by value, not by position, so cases 25 and 42 sitting near the end
        // change nothing. A factory made with index 25 skips every label above it and runs the
        // LiveViewModel case. Any new index needs its own label or it falls through to default.
        switch (index) {
            case 0:  {

          // Both collaborators come from ViewModelComponentImpl factory methods keyed on the
          // activity graph, the pattern most low-numbered cases follow.
          AccountSource accountSource = ViewModelComponentImpl.accountSource(this.activityComponent);
          DeleteDraftUseCase deleteDraftUseCase = ViewModelComponentImpl.deleteDraftUseCase(this.activityComponent);
          AccountDetailsViewModel model = new AccountDetailsViewModel(accountSource, deleteDraftUseCase);
          // Member injection runs after the constructor returns, so any constructor logic sees
          // injected members still unset. The same instance that was injected is the one returned.
          ViewModelComponentImpl.injectAccountDetailsViewModel(this.activityComponent, model);
          return model;
        }
            case 1:  {

          // The user-info source is the only constructor argument; everything else arrives through
          // the inject call that follows.
          UserInfoSource userInfoSource = ViewModelComponentImpl.userInfoSource(this.activityComponent);
          AccountInformationViewModel model = new AccountInformationViewModel(userInfoSource);
          ViewModelComponentImpl.injectAccountInformationViewModel(this.activityComponent, model);
          return model;
        }
            case 2:  {

          // The three collaborators come from three separate factory calls and go to the
          // constructor in the order privacy source, feedback submitter, update fetcher.
          PrivacySource privacySource = ViewModelComponentImpl.privacySource(this.activityComponent);
          FeedbackSubmitter feedbackSubmitter = ViewModelComponentImpl.feedbackSubmitter(this.activityComponent);
          PrivacyUpdateFetcher privacyUpdateFetcher = ViewModelComponentImpl.privacyUpdateFetcher(this.activityComponent);
          AccountPrivacyViewModel model = new AccountPrivacyViewModel(privacySource, feedbackSubmitter, privacyUpdateFetcher);
          ViewModelComponentImpl.injectAccountPrivacyViewModel(this.activityComponent, model);
          return model;
        }
            case 3:  {

          // Topics come from the activity graph's factory. This is the view model's only
          // constructor dependency.
          TopicsProvider topicsProvider = ViewModelComponentImpl.topicsProvider(this.activityComponent);
          AddTopicViewModel model = new AddTopicViewModel(topicsProvider);
          ViewModelComponentImpl.injectAddTopicViewModel(this.activityComponent, model);
          return model;
        }
            case 4:  {

          // AppViewModel draws from both graphs. The config repository, server config use case and
          // API handler come from the activity graph; the build settings, lambda, notification
          // params, environment config and context come from singletonComponent.
          ConfigRepository configRepository = ViewModelComponentImpl.configRepository(this.activityComponent);
          // The view model's analyticsTracker is the config call (app.gifts.download.ConfigFetcher observes it with
          // null and hands the answers to ConfigResponseHandler).
          ServerConfigUseCase analyticsTracker = ViewModelComponentImpl.serverConfigUseCase(this.activityComponent);
          // The view model reads this as its gradleUtil (config.cloudUrl): the build settings.
          GradleUtil effectService = (GradleUtil) singletonComponent.gradleUtilProvider.get();
          // pushProvider yields a UserProfileLambda, passed as the fourth constructor argument.
          // Cases 32, 45 and 48 read the same provider.
          UserProfileLambda loadingStatus = singletonComponent.pushProvider.get();
          // The API request handler is the only activity-graph value fetched after the singleton
          // values have started, so reordering these lines does not change which graph supplies
          // it.
          ApiRequestHandler apiRequestHandler = ViewModelComponentImpl.apiRequestHandler(this.activityComponent);
          // createGiftParams builds a NotificationParams from the singleton graph. Case 10 calls
          // the same factory on appComponent for its CoHostRepository.
          NotificationParams notificationParams = AppComponent.createGiftParams(this.singletonComponent);
          // The provider's value is cast to EnvironmentConfig. A value of any other type fails
          // here with ClassCastException, before any view model exists.
          EnvironmentConfig environmentConfig = (EnvironmentConfig) singletonComponent.appConfigProvider.get();
          // The raw context field is passed as is, not the application context that case 25
          // derives with getApplicationContext().
          Context context = singletonComponent.appContext.context;
          // checkInstance receives the context before the constructor does, so if it throws, no
          // AppViewModel is built.
          ColorResources.checkInstance(context);
          AppViewModel model = new AppViewModel(configRepository, analyticsTracker, effectService, loadingStatus, apiRequestHandler, notificationParams, environmentConfig, context);
          ViewModelComponentImpl.injectAppViewModel(this.activityComponent, model);
          return model;
        }
            case 5:  {

          // The hub and the audio repository both come from static AppComponent factories on the
          // singleton graph.
          b1_2 hub = AppComponent.createSentryHub(this.singletonComponent);
          AudioRepositoryImpl audioRepositoryImpl = AppComponent.audioRepository(this.singletonComponent);
          // A new AudioPlayerHelper is made for each call, so two AudioStreamViewModels do not
          // share one helper.
          AudioPlayerHelper audioPlayerHelper = new AudioPlayerHelper();
          AudioStreamViewModel model = new AudioStreamViewModel(hub, audioRepositoryImpl, audioPlayerHelper);
          ViewModelComponentImpl.injectAudioStreamViewModel(this.activityComponent, model);
          return model;
        }
            case 6:  {

          // A new PlayerController is made for each view model; cases 34 and 51 create theirs the
          // same way.
          PlayerController playerController = new PlayerController();
          BasePlaybackViewModel model = new BasePlaybackViewModel(playerController);
          ViewModelComponentImpl.injectBasePlaybackViewModel(this.activityComponent, model);
          return model;
        }
            case 7:  {

          // No collaborators and no inject call; the bare constructed object is returned.
          return new BlockedUsersViewModel();
        }
            case 8:  {

          // Story posts and chat items come from separate factory calls and are passed in that
          // order.
          StoryPostsProvider storyPostsProvider = ViewModelComponentImpl.storyPostsProvider(this.activityComponent);
          ChatItemsProvider chatItemsProvider = ViewModelComponentImpl.chatItemsProvider(this.activityComponent);
          ChatViewModel model = new ChatViewModel(storyPostsProvider, chatItemsProvider);
          ViewModelComponentImpl.injectChatViewModel(this.activityComponent, model);
          return model;
        }
            case 9:  {

          // Both use cases come from the activity graph; CoHostInviteViewModel gets nothing else
          // through its constructor.
          GetInvitableUsersUseCase getInvitableUsersUseCase = ViewModelComponentImpl.invitableUsersUseCase(this.activityComponent);
          GetBroadcastInfoUseCase getBroadcastInfoUseCase = ViewModelComponentImpl.broadcastInfoUseCase(this.activityComponent);
          CoHostInviteViewModel model = new CoHostInviteViewModel(getInvitableUsersUseCase, getBroadcastInfoUseCase);
          ViewModelComponentImpl.injectCoHostInviteViewModel(this.activityComponent, model);
          return model;
        }
            case 10: {

          // The first commit hands in a WorkScheduler (a class no file declares) where the view model takes its
          // SavedStateHandle, and its gift source as gift.GiftRepository (CoHostRepository, on the gift_content DAO); the
          // three battle requests as case 44 builds them.
          AppComponent appComponent = this.activityComponent.appComponent;
          // Each battle request makes its own AppComponent.serviceHolder call. The leave and kick
          // requests also take the rewardProviderProvider value (the ApiConstants, as case 28's
          // declared types show) and the mediaProviderProvider value (the RequestHelper). The
          // invite request takes only the service holder.
          ZaltaRexLeaveRequest zaltaRexLeaveRequest = new ZaltaRexLeaveRequest(AppComponent.serviceHolder(appComponent), appComponent.rewardProviderProvider.get(), appComponent.mediaProviderProvider.get());
          BattleInviteRequest battleInviteRequest = new BattleInviteRequest(AppComponent.serviceHolder(appComponent));
          ZaltaRexKickRequest zaltaRexKickRequest = new ZaltaRexKickRequest(AppComponent.serviceHolder(appComponent), appComponent.rewardProviderProvider.get(), appComponent.mediaProviderProvider.get());
          // new SavedStateHandle() starts empty, so the view model receives no saved arguments
          // through it. The CoHostRepository wraps a NotificationParams made by createGiftParams
          // on the same app graph the requests use.
          CoHostingViewModel model = new CoHostingViewModel(new SavedStateHandle(), new CoHostRepository(AppComponent.createGiftParams(appComponent)), zaltaRexLeaveRequest, battleInviteRequest, zaltaRexKickRequest);
          ViewModelComponentImpl.injectCoHostingViewModel(this.activityComponent, model);
          return model;
        }
            case 11:  {

          // The recharge list function is CoinExchangeViewModel's only constructor argument.
          CoinRechargeListFunction coinRechargeListFunction = ViewModelComponentImpl.coinRechargeListFunction(this.activityComponent);
          CoinExchangeViewModel model = new CoinExchangeViewModel(coinRechargeListFunction);
          ViewModelComponentImpl.injectCoinExchangeViewModel(this.activityComponent, model);
          return model;
        }
            case 12:  {

          // The refund history function is the only constructor argument; the view model's other
          // members come from the inject call.
          CoinsHistoryRefundFunction coinsHistoryRefundFunction = ViewModelComponentImpl.coinsHistoryRefundFunction(this.activityComponent);
          CoinHistoryRefundViewModel model = new CoinHistoryRefundViewModel(coinsHistoryRefundFunction);
          ViewModelComponentImpl.injectCoinHistoryRefundViewModel(this.activityComponent, model);
          return model;
        }
            case 13:  {

          CoinPackagesLoader coinPackagesLoader = ViewModelComponentImpl.coinPackagesLoader(this.activityComponent);
          // Cases 20, 24 and 52 fetch a repositoryPassthroughFunction from the same factory, each
          // through its own call.
          RepositoryPassthroughFunction repositoryPassthroughFunction = ViewModelComponentImpl.repositoryPassthroughFunction(this.activityComponent);
          CoinViewModel model = new CoinViewModel(coinPackagesLoader, repositoryPassthroughFunction);
          ViewModelComponentImpl.injectCoinViewModel(this.activityComponent, model);
          return model;
        }
            case 14: {

          // Case 23 builds LiveStreamGoalsViewModel from the same sessionUseCase factory.
          SessionUseCase sessionUseCase = ViewModelComponentImpl.sessionUseCase(this.activityComponent);
          ContributorRankingViewModel model = new ContributorRankingViewModel(sessionUseCase);
          ViewModelComponentImpl.injectContributorRankingViewModel(this.activityComponent, model);
          return model;
        }
            case 15: {

          // The preferences holder provider's value is cast to AssetUtil; case 41 casts the same
          // provider's value for its AssetRepository, so a change of type there breaks both cases.
          AssetUtil assetUtil = (AssetUtil) this.activityComponent.appComponent.preferencesHolderProvider.get();
          m_2 assetHolder = new m_2();
          // x is assigned before the holder is handed to CountryRepository.
          assetHolder.x = assetUtil;
          // The repository is built over the holder, and the view model over the repository;
          // nothing else is passed.
          CountryRepository captchaClient = new CountryRepository(assetHolder);
          CountrySelectFragmentViewModel model = new CountrySelectFragmentViewModel(captchaClient);
          ViewModelComponentImpl.injectCountrySelectFragmentViewModel(this.activityComponent, model);
          return model;
        }
            case 16: {

          // All four collaborators come from singletonComponent factories. payloadHolder and
          // payloadHolder2 are two different factory methods and are passed third and fourth, so
          // swapping the lines would not swap them, but swapping the arguments would.
          app.navigation2.ApiClient creatorApiClient = AppComponent.creatorApiClient(this.singletonComponent);
          notification.NotificationParams creatorNotificationParams = AppComponent.creatorNotificationParams(this.singletonComponent);
          PayloadHolder payloadHolder = AppComponent.payloadHolder(this.singletonComponent);
          PayloadHolder payloadHolder2 = AppComponent.payloadHolder2(this.singletonComponent);
          com.app.mizmiz.features.creator.presentation.viewmodel.CreateVideoViewModel model = new com.app.mizmiz.features.creator.presentation.viewmodel.CreateVideoViewModel(creatorApiClient, creatorNotificationParams, payloadHolder, payloadHolder2);
          ViewModelComponentImpl.injectCreateVideoViewModel(this.activityComponent, model);
          return model;
        }
            case 17: {

          ProfileUpdateCall profileUpdateCall = ViewModelComponentImpl.profileUpdateCall(this.activityComponent);
          AppComponent appComponent = this.activityComponent.appComponent;
          // The avatar sender is assembled here from an API client, its own new AesGcmHelper, and
          // values cast from the apiConstants and requestHelper providers. Most other cases take
          // those two types from rewardProviderProvider and mediaProviderProvider instead.
          messaging.PlainTextSender avatarUploadUseCase = new messaging.PlainTextSender(AppComponent.createApiClient(appComponent), (ApiConstants)appComponent.apiConstants.get(), (RequestHelper)appComponent.requestHelper.get(), new AesGcmHelper());
          // The same userProfileCall factory supplies case 29's OtpVerificationViewModel.
          SubmitOtpLambda userProfileCall = ViewModelComponentImpl.userProfileCall(this.activityComponent);
          // UpdateUserUseCase is created with no arguments and belongs to this view model alone.
          com.app.ellatro.features.editprofile.presentation.viewmodel.EditProfileViewModel model = new com.app.ellatro.features.editprofile.presentation.viewmodel.EditProfileViewModel(profileUpdateCall, avatarUploadUseCase, userProfileCall, new usecase.UpdateUserUseCase());
          ViewModelComponentImpl.injectEditProfileViewModel(this.activityComponent, model);
          return model;
        }
            case 18: {

          // The tab list loader comes from a singleton-graph factory, not from the activity graph.
          TabListLoader friendsHomeUseCase = AppComponent.createTabListLoader(this.singletonComponent);
          FriendsHomeViewModel model = new FriendsHomeViewModel(friendsHomeUseCase);
          ViewModelComponentImpl.injectFriendsHomeViewModel(this.activityComponent, model);
          return model;
        }
            case 19:  {

          // FriendsViewModel takes eleven use cases in the order passed below. All but the
          // unfollow use case come from activity-graph factory methods.
          SearchFriendsUseCase searchFriendsUseCase = ViewModelComponentImpl.searchFriendsUseCase(this.activityComponent);
          GetFollowersUseCase getFollowersUseCase = ViewModelComponentImpl.getFollowersUseCase(this.activityComponent);
          GetFollowingsUseCase getFollowingsUseCase = ViewModelComponentImpl.getFollowingsUseCase(this.activityComponent);
          FollowUserUseCase followUserUseCase = ViewModelComponentImpl.followUserUseCase(this.activityComponent);
          // UnfollowUserUseCase is built directly over the media service, the same way cases 32,
          // 34 and 45 build theirs.
          UnfollowUserUseCase unfollowUserUseCase = new UnfollowUserUseCase(AppComponent.mediaService(this.activityComponent.appComponent));
          GetPagedFollowRequestsUseCase getPagedFollowRequestsUseCase = ViewModelComponentImpl.getPagedFollowRequestsUseCase(this.activityComponent);
          FriendsPageLoader friendsPageLoader = ViewModelComponentImpl.friendsPageLoader(this.activityComponent);
          HandleFollowRequestUseCase handleFollowRequestUseCase = ViewModelComponentImpl.handleFollowRequestUseCase(this.activityComponent);
          GetFollowRequestsUseCase getFollowRequestsUseCase = ViewModelComponentImpl.getFollowRequestsUseCase(this.activityComponent);
          GetUserProfileUseCase getUserProfileUseCase = ViewModelComponentImpl.getUserProfileUseCase(this.activityComponent);
          RemoveFollowerUseCase removeFollowerUseCase = ViewModelComponentImpl.removeFollowerUseCase(this.activityComponent);
          FriendsViewModel model = new FriendsViewModel(searchFriendsUseCase, getFollowersUseCase, getFollowingsUseCase, followUserUseCase, unfollowUserUseCase, getPagedFollowRequestsUseCase, friendsPageLoader, handleFollowRequestUseCase, getFollowRequestsUseCase, getUserProfileUseCase, removeFollowerUseCase);
          ViewModelComponentImpl.injectFriendsViewModel(this.activityComponent, model);
          return model;
        }
            case 20:  {

          // GiftsViewModel's only constructor argument is the passthrough function.
          RepositoryPassthroughFunction repositoryPassthroughFunction = ViewModelComponentImpl.repositoryPassthroughFunction(this.activityComponent);
          com.app.ellatro.features.gifts.presentation.viewmodel.GiftsViewModel model = new com.app.ellatro.features.gifts.presentation.viewmodel.GiftsViewModel(repositoryPassthroughFunction);
          ViewModelComponentImpl.injectGiftsViewModel(this.activityComponent, model);
          return model;
        }
            case 21:  {

          // The goals screen reads gifts through this provider alone.
          GiftsProvider giftsProvider = ViewModelComponentImpl.giftsProvider(this.activityComponent);
          GoalsScreenViewModel model = new GoalsScreenViewModel(giftsProvider);
          ViewModelComponentImpl.injectGoalsScreenViewModel(this.activityComponent, model);
          return model;
        }
            case 22:  {

          // gameProviderProvider yields the ChatManager. The controller pairs it with the IO
          // coroutine scope cast from ioScopeProvider.
          ChatManager chatManager = this.activityComponent.appComponent.gameProviderProvider.get();
          // Each call builds its own ChatController, as case 24 does for LiveStreamsViewModel.
          ChatController chatController = new ChatController(chatManager, (CoroutineScope) this.activityComponent.appComponent.ioScopeProvider.get());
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

          // LiveStreamsViewModel takes twelve arguments. Those built here with new (the chat
          // controller, the wallet holder, the gifts repository and the JSON parser) belong to
          // this instance only.
          ParticipantListUseCase participantListUseCase = ViewModelComponentImpl.participantListUseCase(this.activityComponent);
          // The player manager comes from singletonComponent, while the chat pieces below come
          // from activityComponent.appComponent.
          PlayerManager playerManager = singletonComponent.playerManagerProvider.get();
          AppComponent appComponent = this.activityComponent.appComponent;
          ChatManager chatManager = appComponent.gameProviderProvider.get();
          CoroutineScope ioScope = (CoroutineScope) appComponent.ioScopeProvider.get();
          ChatController chatController = new ChatController(chatManager, ioScope);
          FollowUserUseCase followUserUseCase = ViewModelComponentImpl.followUserUseCase(this.activityComponent);
          GiftRequestHandler giftRequestHandler = ViewModelComponentImpl.giftRequestHandler(this.activityComponent);
          RepositoryPassthroughFunction repositoryPassthroughFunction = ViewModelComponentImpl.repositoryPassthroughFunction(this.activityComponent);
          // The wallet's API (app.sources.Source) in the holder the view model names walletRepository.
          NotificationParams notificationParams = new NotificationParams();
          // state is assigned before the holder reaches the constructor, so the view model
          // receives the holder with its state already set.
          notificationParams.state = appComponent.getServiceLocator().getService(app.sources.Source.class);
          // The live event socket (the session that webSocketSessionProvider starts).
          GiftsRepository giftsRepository = new GiftsRepository((SocketSession) appComponent.webSocketSessionProvider.get());
          // The Gson from createJsonBridgeProvider is wrapped in an AnalyticsEvent that the view
          // model takes as its JSON parser; case 25 builds its parser the same way.
          com.google.gson.Gson gson = appComponent.createJsonBridgeProvider.get();
          AnalyticsEvent liveJsonParser = new AnalyticsEvent(gson);
          // The three participant use cases all come from activity-graph factories and are passed
          // last, in the order broadcast status, details, summary.
          ParticipantUseCase broadcastStatusUseCase = ViewModelComponentImpl.participantUseCase(this.activityComponent);
          ParticipantDetailsUseCase participantDetailsUseCase = ViewModelComponentImpl.participantDetailsUseCase(this.activityComponent);
          ParticipantSummaryUseCase participantSummaryUseCase = ViewModelComponentImpl.participantSummaryUseCase(this.activityComponent);
          LiveStreamsViewModel model = new LiveStreamsViewModel(participantListUseCase, playerManager, chatController, followUserUseCase, giftRequestHandler, repositoryPassthroughFunction, notificationParams, giftsRepository, liveJsonParser, broadcastStatusUseCase,
                  participantDetailsUseCase, participantSummaryUseCase);
          ViewModelComponentImpl.injectLiveStreamsViewModel(this.activityComponent, model);
          return model;
        }
            case 26: {

          // The login call comes from the activity graph; everything else LoginViewModel takes is
          // read from singletonComponent providers.
          LoginCall loginCall = ViewModelComponentImpl.loginCall(this.activityComponent);
          // Several provider fields are named for something other than what they yield.
          // createRemoteConfigProvider gives the UserDao, createGiftRepositoryProvider the
          // AuthTokenDao, createAuthApiProvider the AuthTokenStore and badgeProviderProvider the
          // TokenExchangeCall. Go by the declared type, not the field name, when rewiring.
          UserDao userDao = singletonComponent.createRemoteConfigProvider.get();
          AuthTokenDao authTokenDao = singletonComponent.createGiftRepositoryProvider.get();
          AuthTokenStore authTokenStore = singletonComponent.createAuthApiProvider.get();
          TokenExchangeCall loginWithGoogleUseCase = singletonComponent.badgeProviderProvider.get();
          // The argument order is login call, UserDao, AuthTokenDao, AuthTokenStore, token
          // exchange call. Case 43 passes the same singleton values in a different order, so the
          // declared types are what keep them apart.
          LoginViewModel model = new LoginViewModel(loginCall, userDao, authTokenDao, authTokenStore, loginWithGoogleUseCase);
          ViewModelComponentImpl.injectLoginViewModel(this.activityComponent, model);
          return model;
        }
            case 27:  {

          // The followers provider is the view model's only constructor dependency.
          FollowersProvider followersProvider = ViewModelComponentImpl.followersProvider(this.activityComponent);
          NewFollowersViewModel model = new NewFollowersViewModel(followersProvider);
          ViewModelComponentImpl.injectNewFollowersViewModel(this.activityComponent, model);
          return model;
        }
            case 28: {

          AppComponent appComponent = this.activityComponent.appComponent;
          // checkInstance receives the NotificationApi found through the service locator; if it
          // throws, no view model is built.
          ColorResources.checkInstance((NotificationApi) appComponent.getServiceLocator().getService(NotificationApi.class));
          ApiConstants apiConstants = appComponent.rewardProviderProvider.get();
          RequestHelper requestHelper = appComponent.mediaProviderProvider.get();
          // NotificationsViewModel has a no-argument constructor. Its use case is set on the
          // public field before the inject call runs, so the injector receives an object that
          // already has it.
          NotificationsViewModel model = new NotificationsViewModel();
          model.markNotificationsUseCase = ViewModelComponentImpl.markNotificationsUseCase(this.activityComponent);
          ViewModelComponentImpl.injectNotificationsViewModel(this.activityComponent, model);
          return model;
        }
            case 29: {

          AppComponent appComponent = this.activityComponent.appComponent;
          // Each OTP call receives its own new AesGcmHelper. Only ValidateCaptchaCall also takes the
          // device info value.
          ForgotPasswordCall sendOtpCall = new ForgotPasswordCall(AppComponent.apiClient(appComponent), appComponent.rewardProviderProvider.get(), appComponent.mediaProviderProvider.get(), new AesGcmHelper());
          ValidateCaptchaCall verifyOtpCall = new ValidateCaptchaCall(AppComponent.apiClient(appComponent), appComponent.rewardProviderProvider.get(), appComponent.mediaProviderProvider.get(), new AesGcmHelper(), appComponent.deviceInfoUtilProvider.get());
          VerifyIdentityCall resendOtpCall = new VerifyIdentityCall(AppComponent.apiClient(appComponent), appComponent.rewardProviderProvider.get(), appComponent.mediaProviderProvider.get(), new AesGcmHelper());
          // The same userProfileCall factory supplies case 17's EditProfileViewModel.
          SubmitOtpLambda userProfileCall = ViewModelComponentImpl.userProfileCall(this.activityComponent);
          // The calls are passed as send, verify and resend in that order, following the local
          // variable names rather than the class names ForgotPasswordCall, ValidateCaptchaCall and
          // VerifyIdentityCall.
          OtpVerificationViewModel model = new OtpVerificationViewModel(sendOtpCall, verifyOtpCall, resendOtpCall, userProfileCall);
          ViewModelComponentImpl.injectOtpVerificationViewModel(this.activityComponent, model);
          return model;
        }
            case 30: {

          // OtpVerifyFunction and SimpleOkFunction each wrap their own new ColorFilters. From this
          // case on, most cases build a SessionViewModel and set six shared fields by hand instead
          // of calling an inject method.
          SessionViewModel viewModel = new OtpVerifyViewModel(new OtpVerifyFunction(new ColorFilters()), new SimpleOkFunction(new ColorFilters()));
          AppComponent appComponent = this.activityComponent.appComponent;

          CoroutineDispatcher ioDispatcher = appComponent.sdkProvider.get();
          // ioDispatcher is filled from callProvider and mainDispatcher from chatProvider. All six
          // assignments run after the constructor, so the constructor itself sees none of them.
          viewModel.ioDispatcher = appComponent.callProvider.get();
          viewModel.mainDispatcher = appComponent.chatProvider.get();
          // sessionManager comes from createServiceApiProvider, the provider whose value case 48
          // also passes as a constructor argument.
          viewModel.sessionManager = appComponent.createServiceApiProvider.get();
          // dataStoreManager is filled from createAuthApiProvider, the provider that yields the
          // AuthTokenStore in cases 26, 36 and 43.
          viewModel.dataStoreManager = appComponent.createAuthApiProvider.get();
          // Each view model gets its own new AesGcmHelper, never one shared between calls.
          viewModel.aesGcmEncryption = new AesGcmHelper();
          // Gson from createJsonBridgeProvider completes the wiring. The object is returned with
          // no inject call, so these six fields are all it receives after construction.
          viewModel.gson = appComponent.createJsonBridgeProvider.get();
          return viewModel;
        }
            case 31: {

          // PostPrivacyViewModel has no constructor arguments; its only dependencies are the six
          // shared fields set below.
          SessionViewModel viewModel = new PostPrivacyViewModel();
          AppComponent appComponent = this.activityComponent.appComponent;

          CoroutineDispatcher ioDispatcher = appComponent.sdkProvider.get();
          viewModel.ioDispatcher = appComponent.callProvider.get();
          viewModel.mainDispatcher = appComponent.chatProvider.get();
          viewModel.sessionManager = appComponent.createServiceApiProvider.get();
          viewModel.dataStoreManager = appComponent.createAuthApiProvider.get();
          viewModel.aesGcmEncryption = new AesGcmHelper();
          viewModel.gson = appComponent.createJsonBridgeProvider.get();
          return viewModel;
        }
            case 32: {

          // ProfileViewModel takes eleven constructor arguments in the order passed below, then
          // the six shared fields.
          UserProfileLambda loadingStatus = singletonComponent.pushProvider.get();
          // notificationParams2 yields a ServiceHolder, which the fetch adapter wraps.
          ServiceHolder notificationParams = AppComponent.notificationParams2(this.activityComponent.appComponent);
          ProfileVideoFetchAdapter profileVideoFetchAdapter = new ProfileVideoFetchAdapter(notificationParams);
          AppComponent appComponent = this.activityComponent.appComponent;
          VideoSearchApi videoSearchApi = (VideoSearchApi) appComponent.getServiceLocator().getService(VideoSearchApi.class);
          ColorResources.checkInstance(videoSearchApi);
          // The repository is built with two zero arguments and its api field is set afterwards.
          // The page adapter only receives it once api is set.
          VideoSearchRepository videoSearchRepository = new VideoSearchRepository(0, 0);
          videoSearchRepository.api = videoSearchApi;
          ProfileVideoPageAdapter profileVideoPageAdapter = new ProfileVideoPageAdapter(videoSearchRepository);
          // payloadHolder2 is the singleton factory that cases 16 and 50 also use.
          PayloadHolder payloadHolder = AppComponent.payloadHolder2(this.singletonComponent);
          VideoRepository videoRepository = AppComponent.createVideoRepository(this.singletonComponent);
          DataRepository dataRepository = ViewModelComponentImpl.dataRepository(this.activityComponent);
          UnfollowUserUseCase unfollowUserUseCase = new UnfollowUserUseCase(AppComponent.mediaService(appComponent));
          FollowUserUseCase followUserUseCase = ViewModelComponentImpl.followUserUseCase(this.activityComponent);
          GetUserProfileUseCase getUserProfileUseCase = ViewModelComponentImpl.getUserProfileUseCase(this.activityComponent);
          // ReleaseDraftUseCase is built from the API client and a user data cleaner, as case 42
          // builds it for SettingsViewModel.
          ReleaseDraftUseCase releaseDraftUseCase = new ReleaseDraftUseCase(AppComponent.apiClient(appComponent), AppComponent.createUserDataCleaner(appComponent));
          // The last argument is cast from authTokenStoreProvider, a different provider from the
          // createAuthApiProvider that fills dataStoreManager below.
          SessionViewModel viewModel = new ProfileViewModel(loadingStatus, profileVideoFetchAdapter, profileVideoPageAdapter, payloadHolder, videoRepository, dataRepository, unfollowUserUseCase, followUserUseCase, getUserProfileUseCase, releaseDraftUseCase,
                  (app.datastore.AuthTokenStore) appComponent.authTokenStoreProvider.get());

          CoroutineDispatcher ioDispatcher = appComponent.sdkProvider.get();
          viewModel.ioDispatcher = appComponent.callProvider.get();
          viewModel.mainDispatcher = appComponent.chatProvider.get();
          viewModel.sessionManager = appComponent.createServiceApiProvider.get();
          viewModel.dataStoreManager = appComponent.createAuthApiProvider.get();
          viewModel.aesGcmEncryption = new AesGcmHelper();
          viewModel.gson = appComponent.createJsonBridgeProvider.get();
          return viewModel;
        }
            case 33: {

          // PurchaseViewModel takes no constructor arguments; the shared fields below are its only
          // wiring.
          SessionViewModel viewModel = new PurchaseViewModel();
          AppComponent appComponent = this.activityComponent.appComponent;

          CoroutineDispatcher ioDispatcher = appComponent.sdkProvider.get();
          viewModel.ioDispatcher = appComponent.callProvider.get();
          viewModel.mainDispatcher = appComponent.chatProvider.get();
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
          // FeedUseCase and VideoIdUseCase each get their own VideoSearchRepository with its own
          // service lookup, so they never share repository state; WatchProgressUseCase reports
          // through the video service (VideoApiService).
          VideoSearchRepository videoSearchRepository = new VideoSearchRepository(0, 0);
          videoSearchRepository.api = videoSearchApi;
          // FeedUseCase gets the first repository, whose api field is already set.
          FeedUseCase feedUseCase = new FeedUseCase(videoSearchRepository);
          VideoSearchApi videoSearchApi2 = (VideoSearchApi) appComponent.getServiceLocator().getService(VideoSearchApi.class);
          ColorResources.checkInstance(videoSearchApi2);
          VideoSearchRepository videoSearchRepository2 = new VideoSearchRepository(0, 0);
          videoSearchRepository2.api = videoSearchApi2;
          VideoIdUseCase videoIdUseCase = new VideoIdUseCase(videoSearchRepository2);
          // A new PlayerController is passed third, so each ReelsViewModel has its own.
          PlayerController playerController = new PlayerController();
          // The like adapter comes from the activity graph, as in cases 49 and 51.
          LikeVideoAdapter likeVideoAdapter = ViewModelComponentImpl.likeVideoAdapter(this.activityComponent);
          VideoSearchApi videoSearchApi3 = (VideoSearchApi) appComponent.getServiceLocator().getService(VideoSearchApi.class);
          ColorResources.checkInstance(videoSearchApi3);
          VideoSearchRepository videoSearchRepository3 = new VideoSearchRepository(0, 0);
          videoSearchRepository3.api = videoSearchApi3;
          // WatchProgressUseCase takes the service holder, then the rewardProviderProvider value,
          // then the mediaProviderProvider value, in that order.
          WatchProgressUseCase watchProgressUseCase = new WatchProgressUseCase(AppComponent.notificationParams2(appComponent), appComponent.rewardProviderProvider.get(), appComponent.mediaProviderProvider.get());
          FollowUserUseCase followUserUseCase = ViewModelComponentImpl.followUserUseCase(this.activityComponent);
          UnfollowUserUseCase unfollowUserUseCase = new UnfollowUserUseCase(AppComponent.mediaService(appComponent));
          // ReelsViewModel's seven arguments are feed, video id, player, like adapter, watch
          // progress, follow and unfollow.
          SessionViewModel viewModel = new ReelsViewModel(feedUseCase, videoIdUseCase, playerController, likeVideoAdapter, watchProgressUseCase, followUserUseCase, unfollowUserUseCase);

          CoroutineDispatcher ioDispatcher = appComponent.sdkProvider.get();
          viewModel.ioDispatcher = appComponent.callProvider.get();
          viewModel.mainDispatcher = appComponent.chatProvider.get();
          viewModel.sessionManager = appComponent.createServiceApiProvider.get();
          viewModel.dataStoreManager = appComponent.createAuthApiProvider.get();
          viewModel.aesGcmEncryption = new AesGcmHelper();
          viewModel.gson = appComponent.createJsonBridgeProvider.get();
          return viewModel;
        }
            // No collaborators and no field wiring; the bare object is returned.
            case 35: return new RegistrationDataViewModel();
            case 36: {

          AppComponent appComponent = this.activityComponent.appComponent;
          // SignupCall takes the API client, its own AesGcmHelper and the Gson from the JSON
          // bridge.
          SignupCall signupCall = new SignupCall(AppComponent.apiClient(appComponent), new AesGcmHelper(), appComponent.createJsonBridgeProvider.get());
          // The user name checker is read from searchProviderProvider; go by the declared type
          // when rewiring.
          UserNameCheckRepository userNameCheckRepository = singletonComponent.searchProviderProvider.get();
          UserDao userDao = singletonComponent.createRemoteConfigProvider.get();
          AuthTokenDao authTokenDao = singletonComponent.createGiftRepositoryProvider.get();
          AuthTokenStore authTokenStore = singletonComponent.createAuthApiProvider.get();
          // The repository wraps the same UserDao and AuthTokenStore instances that are also
          // passed straight to the view model, so within one call both see one DAO and one store.
          UserRepository dataRepository = new UserRepository(userDao, authTokenStore);
          SessionViewModel viewModel = new RegistrationViewModel(signupCall, userNameCheckRepository, userDao, authTokenDao, authTokenStore, dataRepository);

          CoroutineDispatcher ioDispatcher = appComponent.sdkProvider.get();
          viewModel.ioDispatcher = appComponent.callProvider.get();
          viewModel.mainDispatcher = appComponent.chatProvider.get();
          viewModel.sessionManager = appComponent.createServiceApiProvider.get();
          viewModel.dataStoreManager = appComponent.createAuthApiProvider.get();
          viewModel.aesGcmEncryption = new AesGcmHelper();
          viewModel.gson = appComponent.createJsonBridgeProvider.get();
          return viewModel;
        }
            case 37: {

          AppComponent appComponent = this.activityComponent.appComponent;
          // Each of the three report use cases makes its own serviceHolder2 call. The two send use
          // cases also take the reward and media values, in that order.
          GetMediaUseCase getMediaUseCase = new GetMediaUseCase(AppComponent.serviceHolder2(appComponent));
          SendMediaReportUseCase sendMediaReportUseCase = new SendMediaReportUseCase(AppComponent.serviceHolder2(appComponent), appComponent.rewardProviderProvider.get(), appComponent.mediaProviderProvider.get());
          SendReportUseCase sendReportUseCase = new SendReportUseCase(AppComponent.serviceHolder2(appComponent), appComponent.rewardProviderProvider.get(), appComponent.mediaProviderProvider.get());
          SessionViewModel viewModel = new ReportViewModel(getMediaUseCase, sendMediaReportUseCase, sendReportUseCase);

          CoroutineDispatcher ioDispatcher = appComponent.sdkProvider.get();
          viewModel.ioDispatcher = appComponent.callProvider.get();
          viewModel.mainDispatcher = appComponent.chatProvider.get();
          viewModel.sessionManager = appComponent.createServiceApiProvider.get();
          viewModel.dataStoreManager = appComponent.createAuthApiProvider.get();
          viewModel.aesGcmEncryption = new AesGcmHelper();
          viewModel.gson = appComponent.createJsonBridgeProvider.get();
          return viewModel;
        }
            case 38: {

          AppComponent appComponent = this.activityComponent.appComponent;
          // The variable is named forgotPasswordCall but typed ChangePasswordCall; it is
          // ResetPasswordViewModel's only constructor argument.
          ChangePasswordCall forgotPasswordCall = new ChangePasswordCall(AppComponent.apiClient(appComponent), appComponent.rewardProviderProvider.get(), appComponent.mediaProviderProvider.get(), new AesGcmHelper());
          SessionViewModel viewModel = new ResetPasswordViewModel(forgotPasswordCall);

          CoroutineDispatcher ioDispatcher = appComponent.sdkProvider.get();
          viewModel.ioDispatcher = appComponent.callProvider.get();
          viewModel.mainDispatcher = appComponent.chatProvider.get();
          viewModel.sessionManager = appComponent.createServiceApiProvider.get();
          viewModel.dataStoreManager = appComponent.createAuthApiProvider.get();
          viewModel.aesGcmEncryption = new AesGcmHelper();
          viewModel.gson = appComponent.createJsonBridgeProvider.get();
          return viewModel;
        }
            case 39: {

          // The search history source comes from a singleton provider; the rest is the shared
          // field wiring.
          SessionViewModel viewModel = new SearchHistoryViewModel(singletonComponent.searchHistoryProviderProvider.get());
          AppComponent appComponent = this.activityComponent.appComponent;

          CoroutineDispatcher ioDispatcher = appComponent.sdkProvider.get();
          viewModel.ioDispatcher = appComponent.callProvider.get();
          viewModel.mainDispatcher = appComponent.chatProvider.get();
          viewModel.sessionManager = appComponent.createServiceApiProvider.get();
          viewModel.dataStoreManager = appComponent.createAuthApiProvider.get();
          viewModel.aesGcmEncryption = new AesGcmHelper();
          viewModel.gson = appComponent.createJsonBridgeProvider.get();
          return viewModel;
        }
            case 40: {

          AppComponent appComponent = this.activityComponent.appComponent;
          // The fetcher wraps a video search repository from the app graph. The view model gets a
          // second repository from singletonComponent, along with a video repository, the
          // singleton media value and a new SearchConfig.
          SearchFetcher searchFetcher = new SearchFetcher(AppComponent.createVideoSearchRepository(appComponent), appComponent.rewardProviderProvider.get(), appComponent.mediaProviderProvider.get());
          SessionViewModel viewModel = new SearchResultsViewModel(searchFetcher, AppComponent.createVideoSearchRepository(this.singletonComponent), AppComponent.createVideoRepository(this.singletonComponent), this.singletonComponent.mediaProviderProvider.get(), new SearchConfig());

          CoroutineDispatcher ioDispatcher = appComponent.sdkProvider.get();
          viewModel.ioDispatcher = appComponent.callProvider.get();
          viewModel.mainDispatcher = appComponent.chatProvider.get();
          viewModel.sessionManager = appComponent.createServiceApiProvider.get();
          viewModel.dataStoreManager = appComponent.createAuthApiProvider.get();
          viewModel.aesGcmEncryption = new AesGcmHelper();
          viewModel.gson = appComponent.createJsonBridgeProvider.get();
          return viewModel;
        }
            case 41: {

          AppComponent appComponent = this.activityComponent.appComponent;
          // AuthTokenStore is read from singletonComponent here, and the same provider name is
          // read again from appComponent for dataStoreManager below.
          app.datastore.AuthTokenStore authTokenStore = singletonComponent.createAuthApiProvider.get();
          app.assets.AssetRepository assetRepository = new app.assets.AssetRepository((app.util.AssetUtil) singletonComponent.preferencesHolderProvider.get());
          // SearchMediaLoader takes the store and Gson straight from singleton providers.
          app.media2.SearchMediaLoader searchMediaLoader = new app.media2.SearchMediaLoader(singletonComponent.createAuthApiProvider.get(), singletonComponent.createJsonBridgeProvider.get());
          SessionViewModel viewModel = new com.app.ellatro.features.search.presentation.viewmodel.SearchViewModel(authTokenStore, assetRepository, searchMediaLoader);

          viewModel.ioDispatcher = appComponent.callProvider.get();
          viewModel.mainDispatcher = appComponent.chatProvider.get();
          viewModel.sessionManager = appComponent.createServiceApiProvider.get();
          viewModel.dataStoreManager = appComponent.createAuthApiProvider.get();
          viewModel.aesGcmEncryption = new AesGcmHelper();
          viewModel.gson = appComponent.createJsonBridgeProvider.get();
          return viewModel;
        }
            case 43: {

          // SocialSignupViewModel takes the token exchange call, store, token DAO and user DAO.
          // For the last three that is the reverse of LoginViewModel's order, so the declared
          // types, not the positions, keep them straight.
          TokenExchangeCall loginWithGoogleUseCase = singletonComponent.badgeProviderProvider.get();
          UserDao userDao = singletonComponent.createRemoteConfigProvider.get();
          AuthTokenDao authTokenDao = singletonComponent.createGiftRepositoryProvider.get();
          AuthTokenStore authTokenStore = singletonComponent.createAuthApiProvider.get();
          SessionViewModel viewModel = new SocialSignupViewModel(loginWithGoogleUseCase, authTokenStore, authTokenDao, userDao);
          AppComponent appComponent = this.activityComponent.appComponent;

          CoroutineDispatcher ioDispatcher = appComponent.sdkProvider.get();
          viewModel.ioDispatcher = appComponent.callProvider.get();
          viewModel.mainDispatcher = appComponent.chatProvider.get();
          viewModel.sessionManager = appComponent.createServiceApiProvider.get();
          viewModel.dataStoreManager = appComponent.createAuthApiProvider.get();
          viewModel.aesGcmEncryption = new AesGcmHelper();
          viewModel.gson = appComponent.createJsonBridgeProvider.get();
          return viewModel;
        }
            case 44: {

          AppComponent appComponent = this.activityComponent.appComponent;

          // The join and leave requests each make their own createLiveBroadcastHolder call and
          // take the reward and media values. Case 10 builds its leave request over serviceHolder
          // instead.
          SessionViewModel viewModel = new StartMatchViewModel(new ZaltaRexJoinRequest(AppComponent.createLiveBroadcastHolder(appComponent), appComponent.rewardProviderProvider.get(), appComponent.mediaProviderProvider.get()), new ZaltaRexLeaveRequest(AppComponent.createLiveBroadcastHolder(appComponent), appComponent.rewardProviderProvider.get(), appComponent.mediaProviderProvider.get()));

          CoroutineDispatcher ioDispatcher = appComponent.sdkProvider.get();
          viewModel.ioDispatcher = appComponent.callProvider.get();
          viewModel.mainDispatcher = appComponent.chatProvider.get();
          viewModel.sessionManager = appComponent.createServiceApiProvider.get();
          viewModel.dataStoreManager = appComponent.createAuthApiProvider.get();
          viewModel.aesGcmEncryption = new AesGcmHelper();
          viewModel.gson = appComponent.createJsonBridgeProvider.get();
          return viewModel;
        }
            case 45: {

          // SwitchUserViewModel takes the loading status lambda, unfollow, follow and user
          // profile, in that order.
          UserProfileLambda loadingStatus = singletonComponent.pushProvider.get();
          UnfollowUserUseCase unfollowUserUseCase = new UnfollowUserUseCase(AppComponent.mediaService(this.activityComponent.appComponent));
          FollowUserUseCase followUserUseCase = ViewModelComponentImpl.followUserUseCase(this.activityComponent);
          GetUserProfileUseCase getUserProfileUseCase = ViewModelComponentImpl.getUserProfileUseCase(this.activityComponent);
          SessionViewModel viewModel = new SwitchUserViewModel(loadingStatus, unfollowUserUseCase, followUserUseCase, getUserProfileUseCase);
          AppComponent appComponent = this.activityComponent.appComponent;

          CoroutineDispatcher ioDispatcher = appComponent.sdkProvider.get();
          viewModel.ioDispatcher = appComponent.callProvider.get();
          viewModel.mainDispatcher = appComponent.chatProvider.get();
          viewModel.sessionManager = appComponent.createServiceApiProvider.get();
          viewModel.dataStoreManager = appComponent.createAuthApiProvider.get();
          viewModel.aesGcmEncryption = new AesGcmHelper();
          viewModel.gson = appComponent.createJsonBridgeProvider.get();
          return viewModel;
        }
            case 46: {

          // Each history view model gets a function over its own new TransactionService; case 47
          // builds its chain the same way.
          SessionViewModel viewModel = new TransactionHistoryRefundViewModel(new TransactionRefundListFunction(new TransactionService()));
          AppComponent appComponent = this.activityComponent.appComponent;

          CoroutineDispatcher ioDispatcher = appComponent.sdkProvider.get();
          viewModel.ioDispatcher = appComponent.callProvider.get();
          viewModel.mainDispatcher = appComponent.chatProvider.get();
          viewModel.sessionManager = appComponent.createServiceApiProvider.get();
          viewModel.dataStoreManager = appComponent.createAuthApiProvider.get();
          viewModel.aesGcmEncryption = new AesGcmHelper();
          viewModel.gson = appComponent.createJsonBridgeProvider.get();
          return viewModel;
        }
            case 47: {

          SessionViewModel viewModel = new TransactionHistoryViewModel(new TransactionHistoryListFunction(new TransactionService()));
          AppComponent appComponent = this.activityComponent.appComponent;

          CoroutineDispatcher ioDispatcher = appComponent.sdkProvider.get();
          viewModel.ioDispatcher = appComponent.callProvider.get();
          viewModel.mainDispatcher = appComponent.chatProvider.get();
          viewModel.sessionManager = appComponent.createServiceApiProvider.get();
          viewModel.dataStoreManager = appComponent.createAuthApiProvider.get();
          viewModel.aesGcmEncryption = new AesGcmHelper();
          viewModel.gson = appComponent.createJsonBridgeProvider.get();
          return viewModel;
        }
            case 48: {

          // The UserProfileLambda from pushProvider is passed first, as in cases 32 and 45.
          UserProfileLambda loadingStatus = singletonComponent.pushProvider.get();
          // Each function gets a separate new level source.
          UserLevelFunction userLevelFunction = new UserLevelFunction(ViewModelComponentImpl.userLevelRepository(this.activityComponent));
          UserLevelRewardsListFunction userLevelRewardsListFunction = new UserLevelRewardsListFunction(ViewModelComponentImpl.userLevelRepository(this.activityComponent));
          // This SessionManager goes into the constructor from singletonComponent, and the
          // sessionManager field below is then set again from appComponent's provider of the same
          // name.
          app.auth.SessionManager sessionManager = singletonComponent.createServiceApiProvider.get();
          SessionViewModel viewModel = new UserLevelViewModel(loadingStatus, userLevelFunction, userLevelRewardsListFunction, sessionManager);
          AppComponent appComponent = this.activityComponent.appComponent;

          CoroutineDispatcher ioDispatcher = appComponent.sdkProvider.get();
          viewModel.ioDispatcher = appComponent.callProvider.get();
          viewModel.mainDispatcher = appComponent.chatProvider.get();
          viewModel.sessionManager = appComponent.createServiceApiProvider.get();
          viewModel.dataStoreManager = appComponent.createAuthApiProvider.get();
          viewModel.aesGcmEncryption = new AesGcmHelper();
          viewModel.gson = appComponent.createJsonBridgeProvider.get();
          return viewModel;
        }
            case 49: {

          AppComponent appComponent = this.activityComponent.appComponent;
          ServiceHolder notificationParams = AppComponent.notificationParams2(appComponent);
          ApiConstants apiConstants = appComponent.rewardProviderProvider.get();
          RequestHelper requestHelper = appComponent.mediaProviderProvider.get();
          // Four use cases are each built from their own notificationParams2, reward and media
          // values. Their constructors take the service holder, the request helper and the api
          // constants in that order, unlike WatchProgressUseCase in case 34.
          CommentsPageFetcher commentsPageFetcher = new CommentsPageFetcher(notificationParams, requestHelper, apiConstants);
          ServiceHolder notificationParams2 = AppComponent.notificationParams2(appComponent);
          ApiConstants apiConstants2 = appComponent.rewardProviderProvider.get();
          RequestHelper requestHelper2 = appComponent.mediaProviderProvider.get();
          RepliesPageFetcher repliesPageFetcher = new RepliesPageFetcher(notificationParams2, requestHelper2, apiConstants2);
          ServiceHolder notificationParams3 = AppComponent.notificationParams2(appComponent);
          ApiConstants apiConstants3 = appComponent.rewardProviderProvider.get();
          RequestHelper requestHelper3 = appComponent.mediaProviderProvider.get();
          PostCommentUseCase postCommentUseCase = new PostCommentUseCase(notificationParams3, requestHelper3, apiConstants3);
          LikeVideoAdapter likeVideoAdapter = ViewModelComponentImpl.likeVideoAdapter(this.activityComponent);
          ServiceHolder notificationParams4 = AppComponent.notificationParams2(appComponent);
          ApiConstants apiConstants4 = appComponent.rewardProviderProvider.get();
          RequestHelper requestHelper4 = appComponent.mediaProviderProvider.get();
          DislikeUseCase dislikeUseCase = new DislikeUseCase(notificationParams4, requestHelper4, apiConstants4);
          // VideoCommentsViewModel's order is comments, replies, post, like, dislike.
          SessionViewModel viewModel = new VideoCommentsViewModel(commentsPageFetcher, repliesPageFetcher, postCommentUseCase, likeVideoAdapter, dislikeUseCase);

          CoroutineDispatcher ioDispatcher = appComponent.sdkProvider.get();
          viewModel.ioDispatcher = appComponent.callProvider.get();
          viewModel.mainDispatcher = appComponent.chatProvider.get();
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
          // DraftUploader wraps a VideoUploadRepository built from the contactProviderProvider
          // value.
          DraftUploader draftUploader = new DraftUploader(new VideoUploadRepository(appComponent.contactProviderProvider.get()));
          // The view model and the uploader both hold payloadHolder: it goes into the constructor
          // here and onto draftStore on the next line.
          SessionViewModel viewModel = new VideoPostViewModel(dataRepository, payloadHolder, draftUploader, singletonComponent.rewardProviderProvider.get());
          // draftStore is set after the view model's constructor has run, so the constructor sees
          // the uploader without it.
          draftUploader.draftStore = payloadHolder;

          CoroutineDispatcher ioDispatcher = appComponent.sdkProvider.get();
          viewModel.ioDispatcher = appComponent.callProvider.get();
          viewModel.mainDispatcher = appComponent.chatProvider.get();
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
          // GetVideoUseCase and SetVideoPrivacyUseCase each make their own notificationParams2
          // call.
          GetVideoUseCase getVideoUseCase = new GetVideoUseCase(AppComponent.notificationParams2(appComponent));
          VideoRepository videoRepository = AppComponent.createVideoRepository(appComponent);
          // The media value is passed before the reward value, as in case 49's use cases, whereas
          // most other requests in this method pass reward first.
          SetVideoPrivacyUseCase setVideoPrivacyUseCase = new SetVideoPrivacyUseCase(AppComponent.notificationParams2(appComponent), appComponent.mediaProviderProvider.get(), appComponent.rewardProviderProvider.get());
          SessionViewModel viewModel = new VideosViewModel(playerController, likeVideoAdapter, getVideoUseCase, videoRepository, setVideoPrivacyUseCase);

          CoroutineDispatcher ioDispatcher = appComponent.sdkProvider.get();
          viewModel.ioDispatcher = appComponent.callProvider.get();
          viewModel.mainDispatcher = appComponent.chatProvider.get();
          viewModel.sessionManager = appComponent.createServiceApiProvider.get();
          viewModel.dataStoreManager = appComponent.createAuthApiProvider.get();
          viewModel.aesGcmEncryption = new AesGcmHelper();
          viewModel.gson = appComponent.createJsonBridgeProvider.get();
          return viewModel;
        }
            case 42: {

          AppComponent appComponent = this.activityComponent.appComponent;

          // SettingsViewModel gets a SettingsSource over the app graph's settings dependencies and
          // a ReleaseDraftUseCase built as in case 32.
          SessionViewModel viewModel = new SettingsViewModel(new SettingsSource(AppComponent.createSettingsDependencies(appComponent)), new ReleaseDraftUseCase(AppComponent.apiClient(appComponent), AppComponent.createUserDataCleaner(appComponent)));

          viewModel.ioDispatcher = appComponent.callProvider.get();
          viewModel.mainDispatcher = appComponent.chatProvider.get();
          viewModel.sessionManager = appComponent.createServiceApiProvider.get();
          viewModel.dataStoreManager = appComponent.createAuthApiProvider.get();
          viewModel.aesGcmEncryption = new AesGcmHelper();
          viewModel.gson = appComponent.createJsonBridgeProvider.get();
          return viewModel;
        }
            case 25: {

          // The first commit's case passes a ParticipantUseCase, a WorkScheduler and a LiveStreamManager where the
          // view model takes the GetBroadcastUseCase, the live socket (its chatRepository) and the broadcast manager.
          AppComponent appComponent = this.activityComponent.appComponent;
          // The application is taken from the singleton context's getApplicationContext() and
          // cast. The same instance goes both to the view model and to the BroadcastManager.
          android.app.Application application = (android.app.Application) singletonComponent.appContext.context.getApplicationContext();
          live.broadcast.CreateBroadcastUseCase createBroadcastUseCase = ViewModelComponentImpl.createBroadcastUseCase(this.activityComponent);
          live.broadcast.JoinBroadcastUseCase joinBroadcastUseCase = ViewModelComponentImpl.joinBroadcastUseCase(this.activityComponent);
          live.broadcast.LeaveBroadcastUseCase leaveBroadcastUseCase = ViewModelComponentImpl.leaveBroadcastUseCase(this.activityComponent);
          live.broadcast.HostBroadcastUseCase hostBroadcastUseCase = ViewModelComponentImpl.hostBroadcastUseCase(this.activityComponent);
          live.broadcast.EndBroadcastUseCase endBroadcastUseCase = ViewModelComponentImpl.endBroadcastUseCase(this.activityComponent);
          // GetBroadcastUseCase is built directly over the live repository and the apiConstants
          // and requestHelper providers. The other broadcast use cases come from activity-graph
          // factories.
          live.broadcast.GetBroadcastUseCase getBroadcastUseCase = new live.broadcast.GetBroadcastUseCase(AppComponent.liveRepository(appComponent), (config.ApiConstants) appComponent.apiConstants.get(), (request.RequestHelper) appComponent.requestHelper.get());
          live.broadcast.RemoveParticipantUseCase removeParticipantUseCase = ViewModelComponentImpl.removeParticipantUseCase(this.activityComponent);
          app.datastore.AuthTokenStore authTokenStore = singletonComponent.createAuthApiProvider.get();
          app.auth.SessionManager sessionManager = singletonComponent.createServiceApiProvider.get();
          // The live socket session is cast from webSocketSessionProvider, the provider whose
          // value case 24 wraps in a GiftsRepository.
          SocketSession socketSession = (SocketSession) appComponent.webSocketSessionProvider.get();
          // Gson is read twice: once from singletonComponent for the view model, and once from
          // appComponent for the AnalyticsEvent parser.
          com.google.gson.Gson gson = singletonComponent.createJsonBridgeProvider.get();
          AnalyticsEvent liveJsonParser = new AnalyticsEvent(appComponent.createJsonBridgeProvider.get());
          // The broadcast manager shares the SessionManager that is also passed to the view model.
          app.live.stage.BroadcastManager broadcastManager = new app.live.stage.BroadcastManager(sessionManager, application);
          // LiveViewModel takes fourteen arguments in the order shown; member injection then runs
          // as in the lower cases.
          com.app.ellatro.features.live.broadcast.presentation.viewmodel.LiveViewModel model = new com.app.ellatro.features.live.broadcast.presentation.viewmodel.LiveViewModel(application, createBroadcastUseCase, joinBroadcastUseCase, leaveBroadcastUseCase, hostBroadcastUseCase, endBroadcastUseCase, getBroadcastUseCase, removeParticipantUseCase, authTokenStore, sessionManager, socketSession, gson,
                  liveJsonParser, broadcastManager);
          ViewModelComponentImpl.injectLiveViewModel(this.activityComponent, model);
          return model;
        }
            case 52: {

          // WalletViewModel's only constructor argument is the passthrough function, fetched
          // through its own call like those in cases 13, 20 and 24.
          RepositoryPassthroughFunction repositoryPassthroughFunction = ViewModelComponentImpl.repositoryPassthroughFunction(this.activityComponent);
          SessionViewModel viewModel = new WalletViewModel(repositoryPassthroughFunction);
          AppComponent appComponent = this.activityComponent.appComponent;

          CoroutineDispatcher ioDispatcher = appComponent.sdkProvider.get();
          viewModel.ioDispatcher = appComponent.callProvider.get();
          viewModel.mainDispatcher = appComponent.chatProvider.get();
          viewModel.sessionManager = appComponent.createServiceApiProvider.get();
          viewModel.dataStoreManager = appComponent.createAuthApiProvider.get();
          viewModel.aesGcmEncryption = new AesGcmHelper();
          viewModel.gson = appComponent.createJsonBridgeProvider.get();
          return viewModel;
        }
            // The AssertionError carries the index that has no label as its message, so the
            // failing value appears in the stack trace.
            default: throw new AssertionError(index);
        }
    }
}
