/*
 * Builds the view-model layer of the dependency graph: the constructor creates 53 ViewModelFactory
 * objects, each given the app component, this component and an index from 0 to 52, and keeps them
 * in final fields. getHiltViewModelMap pairs each view-model class with one of those factories for
 * HiltViewModelFactory, and the assisted map is empty. The static inject methods fill the fields
 * of a view model that already exists, taking dispatchers, session manager, token store and Gson
 * from the app component's providers. The other static helpers build use cases, providers and
 * repositories from the app component's providers, its service registry and its repository
 * methods. Every helper call returns a new object; only the factories are created once and kept.
 */
package app.di.viewmodel;

import com.app.ellatro.features.onboarding.presentation.register.viewmodel.CountrySelectFragmentViewModel;

import kotlinx.coroutines.CoroutineDispatcher;
import app.datastore.AuthTokenStore;
import com.app.ellatro.base.BasePlaybackViewModel;
import com.app.ellatro.features.friends.presentation.viewmodel.FriendsHomeViewModel;
import com.app.ellatro.features.friends.presentation.viewmodel.FriendsViewModel;
import com.app.ellatro.features.gifts.presentation.viewmodel.CoinViewModel;
import com.app.ellatro.features.inbox.presentation.viewmodel.NotificationsViewModel;
import app.broadcastapi.BroadcastApi;
import app.live2.GiftsProvider;
import app.live2.TopicsProvider;
import com.app.ellatro.features.live.details.presentation.viewmodel.AddTopicViewModel;
import com.app.ellatro.features.live.details.presentation.viewmodel.GoalsScreenViewModel;
import app.config.AppConfig;
import app.friends3.GetBroadcastInfoUseCase;
import app.friends3.GetInvitableUsersUseCase;
import app.media2.BroadcastServiceHolder;
import com.app.ellatro.features.live.battle.viewmodel.CoHostInviteViewModel;
import com.app.ellatro.features.live.battle.viewmodel.StartMatchViewModel;
import com.app.ellatro.features.live.chat.presentation.viewmodel.LiveChatViewModel;
import com.app.ellatro.features.chat.viewmodel.ChatViewModel;
import com.app.ellatro.features.chat.viewmodel.NewFollowersViewModel;
import app.chat2.FollowersProvider;
import app.chat2.StoryPostsProvider;
import com.app.ellatro.features.live.streams.presentation.viewmodel.ContributorRankingViewModel;
import com.app.ellatro.features.live.streams.presentation.viewmodel.LiveStreamGoalsViewModel;
import com.app.ellatro.features.onboarding.presentation.login.LoginViewModel;
import com.app.ellatro.features.onboarding.presentation.register.viewmodel.OtpVerificationViewModel;
import com.app.ellatro.features.settings.presentation.viewmodel.AccountDetailsViewModel;
import com.app.ellatro.features.settings.presentation.viewmodel.AccountInformationViewModel;
import com.app.ellatro.features.settings.presentation.viewmodel.AccountPrivacyViewModel;
import com.app.ellatro.features.wallet.presentation.viewmodel.CoinExchangeViewModel;
import com.app.ellatro.features.wallet.presentation.viewmodel.WalletViewModel;
import app.wallet.usecases.CoinRechargeListFunction;
import app.wrapper.CoinRechargeRepository;
import app.wrapper.UserLevelRepository;
import com.app.ellatro.features.wallet.presentation.viewmodel.UserLevelViewModel;
import com.app.ellatro.features.wallet.presentation.viewmodel.CoinHistoryRefundViewModel;
import com.google.gson.Gson;
import app.config.GradleUtil;
import crypto.AesGcmHelper;
import app.friends3.GetFollowersUseCase;
import network.ServiceHolder;
import server.ServerConfigUseCase;
import codec.ConfigRepository;
import com.app.ellatro.features.home.config.AppViewModel;
import serverapi.ServerApi;
import di.HttpClient;
import app.net.converters.PlainConverterFactory;
import app.net.json.JsonConverterFactory;
import java.util.AbstractCollection;
import java.util.List;
import config.ApiConstants;
import request.RequestHelper;
import app.auth.SessionManager;
import app.auth2.LoginCall;
import com.app.ellatro.features.wallet.presentation.viewmodel.OtpVerifyViewModel;
import com.app.ellatro.features.audio.presentation.viewmodel.AudioStreamViewModel;
import app.di.ActivityRetainedComponentImpl;
import androidx.lifecycle.ViewModel;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import app.auth2.SubmitOtpLambda;
import app.auth2.ProfileUpdateCall;
import app.api.ProfileApi;
import app.chat2.ChatItemsProvider;
import app.drafts.DataRepository;
import app.effects7.MediaHelper;
import app.friends3.FollowUserUseCase;
import app.friends3.FriendsPageLoader;
import app.friends3.GetFollowRequestsUseCase;
import app.friends3.GetFollowingsUseCase;
import app.friends3.GetPagedFollowRequestsUseCase;
import app.friends3.GetUserProfileUseCase;
import app.friends3.HandleFollowRequestUseCase;
import app.friends3.RemoveFollowerUseCase;
import app.friends3.SearchFriendsUseCase;
import app.gifts.ApiRequestHandler;
import app.participant.ParticipantDetailsUseCase;
import app.participant.ParticipantListUseCase;
import app.participant.ParticipantSummaryUseCase;
import app.participant.SessionUseCase;
import app.settings.AccountSource;
import app.settings.FeedbackSubmitter;
import app.settings.PrivacySource;
import app.settings.PrivacyUpdateFetcher;
import app.settings.UserInfoSource;
import app.video.LikeVideoAdapter;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponent;
import app.video.search.VideoSearchRepository;
import app.wallet.usecases.CoinsHistoryRefundFunction;
import app.wallet.usecases.RepositoryPassthroughFunction;
import app.wallet.usecases.CoinRechargeListFunction;
import app.wrapper.CoinRechargeRepository;
import com.app.ellatro.features.wallet.presentation.viewmodel.UserLevelViewModel;
import com.app.ellatro.features.wallet.presentation.viewmodel.WalletViewModel;
import app.gifts.CoinPackagesLoader;
import app.sources.Source;
import app.wrapper.DelegatingProvider;
import sources.CoinsSource;
import af.ParticipantApi;
import af.SessionApi;
import api.GiftApi;
import battle.request.BattleInviteRequest;
import battle.request.ZaltaRexKickRequest;
import gift.GiftRequestHandler;
import inbox.MarkNotificationsUseCase;
import inboxapi.InboxApi;
import live.broadcast.CreateBroadcastUseCase;
import live.broadcast.EndBroadcastUseCase;
import live.broadcast.HostBroadcastUseCase;
import live.broadcast.JoinBroadcastUseCase;
import live.broadcast.LeaveBroadcastUseCase;
import live.broadcast.ParticipantUseCase;
import live.broadcast.RemoveParticipantUseCase;
import logging.ColorResources;
import network.ApiClient;
import Qe.Config;
import app.session.ui.SessionViewModel;
import com.app.mizmiz.features.creator.presentation.viewmodel.VideoPostViewModel;
import com.app.ellatro.features.home.presentation.viewmodel.ReelsViewModel;
import com.app.ellatro.features.video.presentation.viewmodel.VideosViewModel;
import com.app.ellatro.features.home.presentation.viewmodel.VideoCommentsViewModel;
import com.app.ellatro.features.live.streams.presentation.viewmodel.SwitchUserViewModel;
import com.app.ellatro.features.onboarding.presentation.register.viewmodel.RegistrationDataViewModel;
import com.app.ellatro.features.onboarding.presentation.register.viewmodel.RegistrationViewModel;
import com.app.ellatro.features.onboarding.presentation.register.viewmodel.ResetPasswordViewModel;
import com.app.ellatro.features.onboarding.presentation.register.viewmodel.SocialSignupViewModel;
import com.app.ellatro.features.search.presentation.viewmodel.SearchHistoryViewModel;
import com.app.ellatro.features.search.presentation.viewmodel.SearchResultsViewModel;
import com.app.ellatro.features.settings.presentation.viewmodel.BlockedUsersViewModel;
import com.app.ellatro.features.video.presentation.viewmodel.ReportViewModel;
import com.app.ellatro.features.wallet.presentation.viewmodel.TransactionHistoryRefundViewModel;
import com.app.ellatro.features.wallet.presentation.viewmodel.TransactionHistoryViewModel;
import com.app.ellatro.features.wallet.purchase.presentation.viewmodel.PurchaseViewModel;
import com.app.mizmiz.features.creator.presentation.viewmodel.PostPrivacyViewModel;

public final class ViewModelComponentImpl implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
   /**
    * Source of every shared dependency used below: the static methods read dispatchers, session
    * manager, token store, Gson, ApiConstants, RequestHelper, the service registry and the
    * repository builders through this one reference.
    */
   public final AppComponent appComponent;
   /**
    * Registered in the view-model map under AccountDetailsViewModel.
    */
   public final ViewModelFactory provider0;
   /**
    * Registered under AccountInformationViewModel.
    */
   public final ViewModelFactory provider1;
   /**
    * Registered under AccountPrivacyViewModel.
    */
   public final ViewModelFactory provider2;
   /**
    * Registered under AddTopicViewModel, which the map inserts after the friends entries rather
    * than in index order.
    */
   public final ViewModelFactory provider3;
   /**
    * Registered under AppViewModel.
    */
   public final ViewModelFactory provider4;
   /**
    * Registered under AudioStreamViewModel.
    */
   public final ViewModelFactory provider5;
   /**
    * Registered under BasePlaybackViewModel.
    */
   public final ViewModelFactory provider6;
   /**
    * Registered under BlockedUsersViewModel.
    */
   public final ViewModelFactory provider7;
   /**
    * Registered under ChatViewModel, inserted into the map after LiveViewModel.
    */
   public final ViewModelFactory provider8;
   /**
    * Registered under CoHostInviteViewModel; the map puts this same pair twice.
    */
   public final ViewModelFactory provider9;
   /**
    * Registered under CoHostingViewModel.
    */
   public final ViewModelFactory provider10;
   /**
    * Registered under CoinExchangeViewModel.
    */
   public final ViewModelFactory provider11;
   /**
    * Registered under CoinHistoryRefundViewModel.
    */
   public final ViewModelFactory provider12;
   /**
    * Registered under CoinViewModel.
    */
   public final ViewModelFactory provider13;
   /**
    * Registered under ContributorRankingViewModel.
    */
   public final ViewModelFactory provider14;
   /**
    * Registered under CountrySelectFragmentViewModel.
    */
   public final ViewModelFactory provider15;
   /**
    * Registered under CreateVideoViewModel.
    */
   public final ViewModelFactory provider16;
   /**
    * Registered under EditProfileViewModel, inserted near the end of the map.
    */
   public final ViewModelFactory provider17;
   /**
    * Registered under FriendsHomeViewModel.
    */
   public final ViewModelFactory provider18;
   /**
    * Registered under FriendsViewModel.
    */
   public final ViewModelFactory provider19;
   /**
    * Registered under GiftsViewModel.
    */
   public final ViewModelFactory provider20;
   /**
    * Registered under GoalsScreenViewModel.
    */
   public final ViewModelFactory provider21;
   /**
    * Registered under LiveChatViewModel.
    */
   public final ViewModelFactory provider22;
   /**
    * Registered under LiveStreamGoalsViewModel.
    */
   public final ViewModelFactory provider23;
   /**
    * Registered under LiveStreamsViewModel.
    */
   public final ViewModelFactory provider24;
   /**
    * Registered under LiveViewModel.
    */
   public final ViewModelFactory provider25;
   /**
    * Registered under LoginViewModel.
    */
   public final ViewModelFactory provider26;
   /**
    * Registered under NewFollowersViewModel.
    */
   public final ViewModelFactory provider27;
   /**
    * Registered under NotificationsViewModel.
    */
   public final ViewModelFactory provider28;
   /**
    * Registered under OtpVerificationViewModel.
    */
   public final ViewModelFactory provider29;
   /**
    * Registered under OtpVerifyViewModel.
    */
   public final ViewModelFactory provider30;
   /**
    * Registered under PostPrivacyViewModel.
    */
   public final ViewModelFactory provider31;
   /**
    * Registered under ProfileViewModel.
    */
   public final ViewModelFactory provider32;
   /**
    * Registered under PurchaseViewModel.
    */
   public final ViewModelFactory provider33;
   /**
    * Registered under ReelsViewModel.
    */
   public final ViewModelFactory provider34;
   /**
    * Registered under RegistrationDataViewModel.
    */
   public final ViewModelFactory provider35;
   /**
    * Registered under RegistrationViewModel.
    */
   public final ViewModelFactory provider36;
   /**
    * Registered under ReportViewModel.
    */
   public final ViewModelFactory provider37;
   /**
    * Registered under ResetPasswordViewModel.
    */
   public final ViewModelFactory provider38;
   /**
    * Registered under SearchHistoryViewModel.
    */
   public final ViewModelFactory provider39;
   /**
    * Registered under SearchResultsViewModel.
    */
   public final ViewModelFactory provider40;
   /**
    * Registered under SearchViewModel.
    */
   public final ViewModelFactory provider41;
   /**
    * Registered under SettingsViewModel, the last entry the map inserts.
    */
   public final ViewModelFactory provider42;
   /**
    * Registered under SocialSignupViewModel.
    */
   public final ViewModelFactory provider43;
   /**
    * Registered under StartMatchViewModel.
    */
   public final ViewModelFactory provider44;
   /**
    * Registered under SwitchUserViewModel.
    */
   public final ViewModelFactory provider45;
   /**
    * Registered under TransactionHistoryRefundViewModel.
    */
   public final ViewModelFactory provider46;
   /**
    * Registered under TransactionHistoryViewModel.
    */
   public final ViewModelFactory provider47;
   /**
    * Registered under UserLevelViewModel.
    */
   public final ViewModelFactory provider48;
   /**
    * Registered under VideoCommentsViewModel.
    */
   public final ViewModelFactory provider49;
   /**
    * Registered under VideoPostViewModel.
    */
   public final ViewModelFactory provider50;
   /**
    * Registered under VideosViewModel.
    */
   public final ViewModelFactory provider51;
   /**
    * Registered under WalletViewModel.
    */
   public final ViewModelFactory provider52;

   /**
    * Creates all 53 factories up front, each with an index equal to its field number, so
    * provider17 carries 17. Adding a view model means adding a field, a constructor line with the
    * next index and a map entry, keeping the three in step.
    */
   public ViewModelComponentImpl(AppComponent appComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
      this.appComponent = appComponent;
      // Each factory receives this before the later fields are assigned, so while provider0 is
      // being built, provider1 through provider52 are still null.
      this.provider0 = new ViewModelFactory(appComponent, this, 0);
      this.provider1 = new ViewModelFactory(appComponent, this, 1);
      this.provider2 = new ViewModelFactory(appComponent, this, 2);
      this.provider3 = new ViewModelFactory(appComponent, this, 3);
      this.provider4 = new ViewModelFactory(appComponent, this, 4);
      this.provider5 = new ViewModelFactory(appComponent, this, 5);
      this.provider6 = new ViewModelFactory(appComponent, this, 6);
      this.provider7 = new ViewModelFactory(appComponent, this, 7);
      this.provider8 = new ViewModelFactory(appComponent, this, 8);
      this.provider9 = new ViewModelFactory(appComponent, this, 9);
      this.provider10 = new ViewModelFactory(appComponent, this, 10);
      this.provider11 = new ViewModelFactory(appComponent, this, 11);
      this.provider12 = new ViewModelFactory(appComponent, this, 12);
      this.provider13 = new ViewModelFactory(appComponent, this, 13);
      this.provider14 = new ViewModelFactory(appComponent, this, 14);
      this.provider15 = new ViewModelFactory(appComponent, this, 15);
      this.provider16 = new ViewModelFactory(appComponent, this, 16);
      this.provider17 = new ViewModelFactory(appComponent, this, 17);
      this.provider18 = new ViewModelFactory(appComponent, this, 18);
      this.provider19 = new ViewModelFactory(appComponent, this, 19);
      this.provider20 = new ViewModelFactory(appComponent, this, 20);
      this.provider21 = new ViewModelFactory(appComponent, this, 21);
      this.provider22 = new ViewModelFactory(appComponent, this, 22);
      this.provider23 = new ViewModelFactory(appComponent, this, 23);
      this.provider24 = new ViewModelFactory(appComponent, this, 24);
      this.provider25 = new ViewModelFactory(appComponent, this, 25);
      this.provider26 = new ViewModelFactory(appComponent, this, 26);
      this.provider27 = new ViewModelFactory(appComponent, this, 27);
      this.provider28 = new ViewModelFactory(appComponent, this, 28);
      this.provider29 = new ViewModelFactory(appComponent, this, 29);
      this.provider30 = new ViewModelFactory(appComponent, this, 30);
      this.provider31 = new ViewModelFactory(appComponent, this, 31);
      this.provider32 = new ViewModelFactory(appComponent, this, 32);
      this.provider33 = new ViewModelFactory(appComponent, this, 33);
      this.provider34 = new ViewModelFactory(appComponent, this, 34);
      this.provider35 = new ViewModelFactory(appComponent, this, 35);
      this.provider36 = new ViewModelFactory(appComponent, this, 36);
      this.provider37 = new ViewModelFactory(appComponent, this, 37);
      this.provider38 = new ViewModelFactory(appComponent, this, 38);
      this.provider39 = new ViewModelFactory(appComponent, this, 39);
      this.provider40 = new ViewModelFactory(appComponent, this, 40);
      this.provider41 = new ViewModelFactory(appComponent, this, 41);
      this.provider42 = new ViewModelFactory(appComponent, this, 42);
      this.provider43 = new ViewModelFactory(appComponent, this, 43);
      this.provider44 = new ViewModelFactory(appComponent, this, 44);
      this.provider45 = new ViewModelFactory(appComponent, this, 45);
      this.provider46 = new ViewModelFactory(appComponent, this, 46);
      this.provider47 = new ViewModelFactory(appComponent, this, 47);
      this.provider48 = new ViewModelFactory(appComponent, this, 48);
      this.provider49 = new ViewModelFactory(appComponent, this, 49);
      this.provider50 = new ViewModelFactory(appComponent, this, 50);
      this.provider51 = new ViewModelFactory(appComponent, this, 51);
      this.provider52 = new ViewModelFactory(appComponent, this, 52);
   }

   /**
    * The view models that this component's factories build, each class with its factory (Hilt's view-model map,
    * which HiltViewModelFactory reads).
    */
   @Override
   public Map<Class<?>, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      // A new LinkedHashMap is built on every call and handed out, so callers never share one map;
      // entries iterate in insertion order, which here does not follow the index order.
      Map map = new LinkedHashMap();
      map.put(AccountDetailsViewModel.class, provider0);
      map.put(AccountInformationViewModel.class, provider1);
      map.put(AccountPrivacyViewModel.class, provider2);
      map.put(AppViewModel.class, provider4);
      map.put(AudioStreamViewModel.class, provider5);
      map.put(BasePlaybackViewModel.class, provider6);
      map.put(BlockedUsersViewModel.class, provider7);
      map.put(CoHostInviteViewModel.class, provider9);
      map.put(com.app.ellatro.features.live.battle.viewmodel.CoHostingViewModel.class, provider10);
      map.put(CoinExchangeViewModel.class, provider11);
      map.put(CoinHistoryRefundViewModel.class, provider12);
      map.put(CoinViewModel.class, provider13);
      map.put(ContributorRankingViewModel.class, provider14);
      map.put(CountrySelectFragmentViewModel.class, provider15);
      map.put(com.app.mizmiz.features.creator.presentation.viewmodel.CreateVideoViewModel.class, provider16);
      map.put(FriendsHomeViewModel.class, provider18);
      map.put(FriendsViewModel.class, provider19);
      // AddTopicViewModel with provider3 goes in only after the friends entries; lookups by class
      // are unaffected, only iteration order differs.
      map.put(AddTopicViewModel.class, provider3);
      // CoHostInviteViewModel was already put above with provider9. Re-putting replaces the value
      // with the same object and, in a LinkedHashMap, leaves the key at its first position, so the
      // 54 puts leave 53 entries.
      map.put(CoHostInviteViewModel.class, provider9);
      map.put(com.app.ellatro.features.gifts.presentation.viewmodel.GiftsViewModel.class, provider20);
      map.put(GoalsScreenViewModel.class, provider21);
      map.put(LiveChatViewModel.class, provider22);
      map.put(com.app.ellatro.features.live.streams.presentation.viewmodel.LiveStreamsViewModel.class, provider24);
      map.put(com.app.ellatro.features.live.broadcast.presentation.viewmodel.LiveViewModel.class, provider25);
      // ChatViewModel with provider8 enters after the live entries, and LoginViewModel with
      // provider26 follows NotificationsViewModel below.
      map.put(ChatViewModel.class, provider8);
      map.put(LiveStreamGoalsViewModel.class, provider23);
      map.put(NewFollowersViewModel.class, provider27);
      map.put(NotificationsViewModel.class, provider28);
      map.put(LoginViewModel.class, provider26);
      map.put(OtpVerificationViewModel.class, provider29);
      map.put(OtpVerifyViewModel.class, provider30);
      map.put(PostPrivacyViewModel.class, provider31);
      map.put(com.app.ellatro.features.profile.presentation.viewmodel.ProfileViewModel.class, provider32);
      map.put(PurchaseViewModel.class, provider33);
      map.put(ReelsViewModel.class, provider34);
      map.put(RegistrationDataViewModel.class, provider35);
      map.put(RegistrationViewModel.class, provider36);
      map.put(ReportViewModel.class, provider37);
      map.put(ResetPasswordViewModel.class, provider38);
      map.put(SearchHistoryViewModel.class, provider39);
      map.put(SearchResultsViewModel.class, provider40);
      map.put(com.app.ellatro.features.search.presentation.viewmodel.SearchViewModel.class, provider41);
      map.put(SocialSignupViewModel.class, provider43);
      map.put(StartMatchViewModel.class, provider44);
      map.put(SwitchUserViewModel.class, provider45);
      map.put(TransactionHistoryRefundViewModel.class, provider46);
      map.put(TransactionHistoryViewModel.class, provider47);
      map.put(VideoCommentsViewModel.class, provider49);
      map.put(VideoPostViewModel.class, provider50);
      // EditProfileViewModel (provider17) and SettingsViewModel (provider42) are added near the
      // end; each provider field from provider0 to provider52 ends up as the value of exactly one
      // class.
      map.put(com.app.ellatro.features.editprofile.presentation.viewmodel.EditProfileViewModel.class, provider17);
      map.put(UserLevelViewModel.class, provider48);
      map.put(VideosViewModel.class, provider51);
      map.put(WalletViewModel.class, provider52);
      map.put(com.app.ellatro.features.settings.presentation.viewmodel.SettingsViewModel.class, provider42);
      return map;
   }

   /** No view model here is built with assisted injection. */
   @Override
   public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
      // Collections.emptyMap gives an immutable empty map, so a caller that tries to add to it
      // gets UnsupportedOperationException.
      return Collections.emptyMap();
   }

   /**
    * Fills a view model that already exists: both dispatchers, the session manager, the token
    * store and Gson come from the app component's providers, while the AesGcmHelper is created
    * here for this model alone.
    */
   public static void injectAccountDetailsViewModel(ViewModelComponentImpl component, AccountDetailsViewModel model) {
      AppComponent appComponent = component.appComponent;
      CoroutineDispatcher defaultDispatcher = (CoroutineDispatcher)appComponent.defaultDispatcher.get();
      model.ioDispatcher = (CoroutineDispatcher)appComponent.ioDispatcher.get();
      model.mainDispatcher = (CoroutineDispatcher)appComponent.mainDispatcher.get();
      model.sessionManager = (SessionManager)appComponent.sessionManager.get();
      model.dataStoreManager = (AuthTokenStore)appComponent.authTokenStore.get();
      // Made with new at each injection, so no two models share an encryption helper, unlike Gson,
      // which comes from the graph's provider.
      model.aesGcmEncryption = new AesGcmHelper();
      model.gson = (Gson)appComponent.gson.get();
   }

   /** The account deletion call, over the API client's user service and the user data cleaner. */
   public static app.auth.DeleteDraftUseCase deleteDraftUseCase(ViewModelComponentImpl component) {
      // Uses AppComponent.apiClient, where loginCall and the OTP call use createApiClient; the
      // user data cleaner is made by createUserDataCleaner on each call.
      AppComponent appComponent = component.appComponent;
      return new app.auth.DeleteDraftUseCase(AppComponent.apiClient(appComponent), (ApiConstants)appComponent.apiConstants.get(), (RequestHelper)appComponent.requestHelper.get(), AppComponent.createUserDataCleaner(appComponent));
   }

   /**
    * The same six assignments as for AccountDetailsViewModel; the model must expose these as
    * writable fields, since nothing is passed to its constructor here.
    */
   public static void injectAccountInformationViewModel(ViewModelComponentImpl component, AccountInformationViewModel model) {
      AppComponent appComponent = component.appComponent;
      CoroutineDispatcher defaultDispatcher = (CoroutineDispatcher)appComponent.defaultDispatcher.get();
      model.ioDispatcher = (CoroutineDispatcher)appComponent.ioDispatcher.get();
      model.mainDispatcher = (CoroutineDispatcher)appComponent.mainDispatcher.get();
      model.sessionManager = (SessionManager)appComponent.sessionManager.get();
      model.dataStoreManager = (AuthTokenStore)appComponent.authTokenStore.get();
      model.aesGcmEncryption = new AesGcmHelper();
      model.gson = (Gson)appComponent.gson.get();
   }

   /**
    * Only the common set; the bodies of these inject methods are copies, so changing the common
    * set means editing each method on its own.
    */
   public static void injectEditProfileViewModel(ViewModelComponentImpl component, com.app.ellatro.features.editprofile.presentation.viewmodel.EditProfileViewModel model) {
      AppComponent appComponent = component.appComponent;
      CoroutineDispatcher defaultDispatcher = (CoroutineDispatcher)appComponent.defaultDispatcher.get();
      model.ioDispatcher = (CoroutineDispatcher)appComponent.ioDispatcher.get();
      model.mainDispatcher = (CoroutineDispatcher)appComponent.mainDispatcher.get();
      model.sessionManager = (SessionManager)appComponent.sessionManager.get();
      model.dataStoreManager = (AuthTokenStore)appComponent.authTokenStore.get();
      model.aesGcmEncryption = new AesGcmHelper();
      model.gson = (Gson)appComponent.gson.get();
   }

   /**
    * The only inject method that also sets a use case: a new deletion call from deleteDraftUseCase
    * is stored before the common fields.
    */
   public static void injectAccountPrivacyViewModel(ViewModelComponentImpl component, AccountPrivacyViewModel model) {
      AppComponent appComponent = component.appComponent;
      // Built on each injection, so every AccountPrivacyViewModel holds its own
      // DeleteDraftUseCase.
      model.deleteAccountUseCase = deleteDraftUseCase(component);
      CoroutineDispatcher defaultDispatcher = (CoroutineDispatcher)appComponent.defaultDispatcher.get();
      model.ioDispatcher = (CoroutineDispatcher)appComponent.ioDispatcher.get();
      model.mainDispatcher = (CoroutineDispatcher)appComponent.mainDispatcher.get();
      model.sessionManager = (SessionManager)appComponent.sessionManager.get();
      model.dataStoreManager = (AuthTokenStore)appComponent.authTokenStore.get();
      model.aesGcmEncryption = new AesGcmHelper();
      model.gson = (Gson)appComponent.gson.get();
   }

   /**
    * BasePlaybackViewModel is filled with the common set like the concrete models around it.
    */
   public static void injectBasePlaybackViewModel(ViewModelComponentImpl component, BasePlaybackViewModel model) {
      AppComponent appComponent = component.appComponent;
      CoroutineDispatcher defaultDispatcher = (CoroutineDispatcher)appComponent.defaultDispatcher.get();
      model.ioDispatcher = (CoroutineDispatcher)appComponent.ioDispatcher.get();
      model.mainDispatcher = (CoroutineDispatcher)appComponent.mainDispatcher.get();
      model.sessionManager = (SessionManager)appComponent.sessionManager.get();
      model.dataStoreManager = (AuthTokenStore)appComponent.authTokenStore.get();
      model.aesGcmEncryption = new AesGcmHelper();
      model.gson = (Gson)appComponent.gson.get();
   }

   /**
    * Common set only, with a new AesGcmHelper per CoinExchangeViewModel.
    */
   public static void injectCoinExchangeViewModel(ViewModelComponentImpl component, CoinExchangeViewModel model) {
      AppComponent appComponent = component.appComponent;
      CoroutineDispatcher defaultDispatcher = (CoroutineDispatcher)appComponent.defaultDispatcher.get();
      model.ioDispatcher = (CoroutineDispatcher)appComponent.ioDispatcher.get();
      model.mainDispatcher = (CoroutineDispatcher)appComponent.mainDispatcher.get();
      model.sessionManager = (SessionManager)appComponent.sessionManager.get();
      model.dataStoreManager = (AuthTokenStore)appComponent.authTokenStore.get();
      model.aesGcmEncryption = new AesGcmHelper();
      model.gson = (Gson)appComponent.gson.get();
   }

   public static void injectCoinHistoryRefundViewModel(ViewModelComponentImpl component, CoinHistoryRefundViewModel model) {
      AppComponent appComponent = component.appComponent;
      CoroutineDispatcher defaultDispatcher = (CoroutineDispatcher)appComponent.defaultDispatcher.get();
      model.ioDispatcher = (CoroutineDispatcher)appComponent.ioDispatcher.get();
      model.mainDispatcher = (CoroutineDispatcher)appComponent.mainDispatcher.get();
      model.sessionManager = (SessionManager)appComponent.sessionManager.get();
      model.dataStoreManager = (AuthTokenStore)appComponent.authTokenStore.get();
      model.aesGcmEncryption = new AesGcmHelper();
      model.gson = (Gson)appComponent.gson.get();
   }

   public static void injectCoinViewModel(ViewModelComponentImpl component, CoinViewModel model) {
      AppComponent appComponent = component.appComponent;
      CoroutineDispatcher defaultDispatcher = (CoroutineDispatcher)appComponent.defaultDispatcher.get();
      model.ioDispatcher = (CoroutineDispatcher)appComponent.ioDispatcher.get();
      model.mainDispatcher = (CoroutineDispatcher)appComponent.mainDispatcher.get();
      model.sessionManager = (SessionManager)appComponent.sessionManager.get();
      model.dataStoreManager = (AuthTokenStore)appComponent.authTokenStore.get();
      model.aesGcmEncryption = new AesGcmHelper();
      model.gson = (Gson)appComponent.gson.get();
   }

   /**
    * CreateVideoViewModel gets the common set; it lives in a different feature package from most
    * models here but is injected the same way.
    */
   public static void injectCreateVideoViewModel(ViewModelComponentImpl component, com.app.mizmiz.features.creator.presentation.viewmodel.CreateVideoViewModel model) {
      AppComponent appComponent = component.appComponent;
      CoroutineDispatcher defaultDispatcher = (CoroutineDispatcher)appComponent.defaultDispatcher.get();
      model.ioDispatcher = (CoroutineDispatcher)appComponent.ioDispatcher.get();
      model.mainDispatcher = (CoroutineDispatcher)appComponent.mainDispatcher.get();
      model.sessionManager = (SessionManager)appComponent.sessionManager.get();
      model.dataStoreManager = (AuthTokenStore)appComponent.authTokenStore.get();
      model.aesGcmEncryption = new AesGcmHelper();
      model.gson = (Gson)appComponent.gson.get();
   }

   public static void injectCountrySelectFragmentViewModel(ViewModelComponentImpl component, CountrySelectFragmentViewModel model) {
      AppComponent appComponent = component.appComponent;
      CoroutineDispatcher defaultDispatcher = (CoroutineDispatcher)appComponent.defaultDispatcher.get();
      model.ioDispatcher = (CoroutineDispatcher)appComponent.ioDispatcher.get();
      model.mainDispatcher = (CoroutineDispatcher)appComponent.mainDispatcher.get();
      model.sessionManager = (SessionManager)appComponent.sessionManager.get();
      model.dataStoreManager = (AuthTokenStore)appComponent.authTokenStore.get();
      model.aesGcmEncryption = new AesGcmHelper();
      model.gson = (Gson)appComponent.gson.get();
   }

   public static void injectContributorRankingViewModel(ViewModelComponentImpl component, ContributorRankingViewModel model) {
      AppComponent appComponent = component.appComponent;
      CoroutineDispatcher defaultDispatcher = (CoroutineDispatcher)appComponent.defaultDispatcher.get();
      model.ioDispatcher = (CoroutineDispatcher)appComponent.ioDispatcher.get();
      model.mainDispatcher = (CoroutineDispatcher)appComponent.mainDispatcher.get();
      model.sessionManager = (SessionManager)appComponent.sessionManager.get();
      model.dataStoreManager = (AuthTokenStore)appComponent.authTokenStore.get();
      model.aesGcmEncryption = new AesGcmHelper();
      model.gson = (Gson)appComponent.gson.get();
   }

   public static void injectFriendsHomeViewModel(ViewModelComponentImpl component, FriendsHomeViewModel model) {
      AppComponent appComponent = component.appComponent;
      CoroutineDispatcher defaultDispatcher = (CoroutineDispatcher)appComponent.defaultDispatcher.get();
      model.ioDispatcher = (CoroutineDispatcher)appComponent.ioDispatcher.get();
      model.mainDispatcher = (CoroutineDispatcher)appComponent.mainDispatcher.get();
      model.sessionManager = (SessionManager)appComponent.sessionManager.get();
      model.dataStoreManager = (AuthTokenStore)appComponent.authTokenStore.get();
      model.aesGcmEncryption = new AesGcmHelper();
      model.gson = (Gson)appComponent.gson.get();
   }

   public static void injectFriendsViewModel(ViewModelComponentImpl component, FriendsViewModel model) {
      AppComponent appComponent = component.appComponent;
      CoroutineDispatcher defaultDispatcher = (CoroutineDispatcher)appComponent.defaultDispatcher.get();
      model.ioDispatcher = (CoroutineDispatcher)appComponent.ioDispatcher.get();
      model.mainDispatcher = (CoroutineDispatcher)appComponent.mainDispatcher.get();
      model.sessionManager = (SessionManager)appComponent.sessionManager.get();
      model.dataStoreManager = (AuthTokenStore)appComponent.authTokenStore.get();
      model.aesGcmEncryption = new AesGcmHelper();
      model.gson = (Gson)appComponent.gson.get();
   }

   /** The co-host invite list's call, over the graph's BroadcastApi (the first commit names this helper and holds no body). */
   public static GetInvitableUsersUseCase invitableUsersUseCase(ViewModelComponentImpl component) {
      AppComponent appComponent = component.appComponent;
      // Argument order is holder, ApiConstants, RequestHelper, then the new AppConfig.
      return new GetInvitableUsersUseCase(new BroadcastServiceHolder(appComponent.createServiceRegistry().getService(BroadcastApi.class)), (ApiConstants)appComponent.apiConstants.get(), (RequestHelper)appComponent.requestHelper.get(), new AppConfig());
   }

   /** The invited host's broadcast call, over the graph's BroadcastApi (named by the first commit, no body there). */
   public static GetBroadcastInfoUseCase broadcastInfoUseCase(ViewModelComponentImpl component) {
      AppComponent appComponent = component.appComponent;
      // The arguments match invitableUsersUseCase one for one; only the use-case type built
      // differs.
      return new GetBroadcastInfoUseCase(new BroadcastServiceHolder(appComponent.createServiceRegistry().getService(BroadcastApi.class)), (ApiConstants)appComponent.apiConstants.get(), (RequestHelper)appComponent.requestHelper.get(), new AppConfig());
   }

   public static void injectCoHostInviteViewModel(ViewModelComponentImpl component, CoHostInviteViewModel model) {
      AppComponent appComponent = component.appComponent;
      CoroutineDispatcher defaultDispatcher = (CoroutineDispatcher)appComponent.defaultDispatcher.get();
      model.ioDispatcher = (CoroutineDispatcher)appComponent.ioDispatcher.get();
      model.mainDispatcher = (CoroutineDispatcher)appComponent.mainDispatcher.get();
      model.sessionManager = (SessionManager)appComponent.sessionManager.get();
      model.dataStoreManager = (AuthTokenStore)appComponent.authTokenStore.get();
      model.aesGcmEncryption = new AesGcmHelper();
      model.gson = (Gson)appComponent.gson.get();
   }

   public static void injectCoHostingViewModel(ViewModelComponentImpl component, com.app.ellatro.features.live.battle.viewmodel.CoHostingViewModel model) {
      AppComponent appComponent = component.appComponent;
      CoroutineDispatcher defaultDispatcher = (CoroutineDispatcher)appComponent.defaultDispatcher.get();
      model.ioDispatcher = (CoroutineDispatcher)appComponent.ioDispatcher.get();
      model.mainDispatcher = (CoroutineDispatcher)appComponent.mainDispatcher.get();
      model.sessionManager = (SessionManager)appComponent.sessionManager.get();
      model.dataStoreManager = (AuthTokenStore)appComponent.authTokenStore.get();
      model.aesGcmEncryption = new AesGcmHelper();
      model.gson = (Gson)appComponent.gson.get();
   }

   public static void injectAddTopicViewModel(ViewModelComponentImpl component, AddTopicViewModel model) {
      AppComponent appComponent = component.appComponent;
      CoroutineDispatcher defaultDispatcher = (CoroutineDispatcher)appComponent.defaultDispatcher.get();
      model.ioDispatcher = (CoroutineDispatcher)appComponent.ioDispatcher.get();
      model.mainDispatcher = (CoroutineDispatcher)appComponent.mainDispatcher.get();
      model.sessionManager = (SessionManager)appComponent.sessionManager.get();
      model.dataStoreManager = (AuthTokenStore)appComponent.authTokenStore.get();
      model.aesGcmEncryption = new AesGcmHelper();
      model.gson = (Gson)appComponent.gson.get();
   }

   public static void injectGoalsScreenViewModel(ViewModelComponentImpl component, GoalsScreenViewModel model) {
      AppComponent appComponent = component.appComponent;
      CoroutineDispatcher defaultDispatcher = (CoroutineDispatcher)appComponent.defaultDispatcher.get();
      model.ioDispatcher = (CoroutineDispatcher)appComponent.ioDispatcher.get();
      model.mainDispatcher = (CoroutineDispatcher)appComponent.mainDispatcher.get();
      model.sessionManager = (SessionManager)appComponent.sessionManager.get();
      model.dataStoreManager = (AuthTokenStore)appComponent.authTokenStore.get();
      model.aesGcmEncryption = new AesGcmHelper();
      model.gson = (Gson)appComponent.gson.get();
   }

   public static void injectLiveChatViewModel(ViewModelComponentImpl component, LiveChatViewModel model) {
      AppComponent appComponent = component.appComponent;
      CoroutineDispatcher defaultDispatcher = (CoroutineDispatcher)appComponent.defaultDispatcher.get();
      model.ioDispatcher = (CoroutineDispatcher)appComponent.ioDispatcher.get();
      model.mainDispatcher = (CoroutineDispatcher)appComponent.mainDispatcher.get();
      model.sessionManager = (SessionManager)appComponent.sessionManager.get();
      model.dataStoreManager = (AuthTokenStore)appComponent.authTokenStore.get();
      model.aesGcmEncryption = new AesGcmHelper();
      model.gson = (Gson)appComponent.gson.get();
   }

   /**
    * Only the two dispatchers are set; session manager, token store, encryption helper and Gson
    * are not assigned by this method.
    */
   public static void injectLiveViewModel(ViewModelComponentImpl component, com.app.ellatro.features.live.broadcast.presentation.viewmodel.LiveViewModel model) {
      AppComponent appComponent = component.appComponent;
      model.ioDispatcher = (CoroutineDispatcher)appComponent.ioDispatcher.get();
      model.mainDispatcher = (CoroutineDispatcher)appComponent.mainDispatcher.get();
   }

   public static void injectLiveStreamsViewModel(ViewModelComponentImpl component, com.app.ellatro.features.live.streams.presentation.viewmodel.LiveStreamsViewModel model) {
      AppComponent appComponent = component.appComponent;
      CoroutineDispatcher defaultDispatcher = (CoroutineDispatcher)appComponent.defaultDispatcher.get();
      model.ioDispatcher = (CoroutineDispatcher)appComponent.ioDispatcher.get();
      model.mainDispatcher = (CoroutineDispatcher)appComponent.mainDispatcher.get();
      model.sessionManager = (SessionManager)appComponent.sessionManager.get();
      model.dataStoreManager = (AuthTokenStore)appComponent.authTokenStore.get();
      model.aesGcmEncryption = new AesGcmHelper();
      model.gson = (Gson)appComponent.gson.get();
      // On top of the common set, networkUtil is filled from appConfigProviderProvider and cast to
      // AppConfigProvider.
      model.networkUtil = (app.config.AppConfigProvider)appComponent.appConfigProviderProvider.get();
   }

   /**
    * Sets the io and main dispatchers, session manager, token store, a new AesGcmHelper and Gson.
    */
   public static void injectGiftsViewModel(ViewModelComponentImpl component, com.app.ellatro.features.gifts.presentation.viewmodel.GiftsViewModel model) {
      AppComponent appComponent = component.appComponent;
      model.ioDispatcher = (CoroutineDispatcher)appComponent.ioDispatcher.get();
      model.mainDispatcher = (CoroutineDispatcher)appComponent.mainDispatcher.get();
      model.sessionManager = (SessionManager)appComponent.sessionManager.get();
      model.dataStoreManager = (AuthTokenStore)appComponent.authTokenStore.get();
      model.aesGcmEncryption = new AesGcmHelper();
      model.gson = (Gson)appComponent.gson.get();
   }

   public static void injectChatViewModel(ViewModelComponentImpl component, ChatViewModel model) {
      AppComponent appComponent = component.appComponent;
      CoroutineDispatcher defaultDispatcher = (CoroutineDispatcher)appComponent.defaultDispatcher.get();
      model.ioDispatcher = (CoroutineDispatcher)appComponent.ioDispatcher.get();
      model.mainDispatcher = (CoroutineDispatcher)appComponent.mainDispatcher.get();
      model.sessionManager = (SessionManager)appComponent.sessionManager.get();
      model.dataStoreManager = (AuthTokenStore)appComponent.authTokenStore.get();
      model.aesGcmEncryption = new AesGcmHelper();
      model.gson = (Gson)appComponent.gson.get();
   }

   public static void injectNewFollowersViewModel(ViewModelComponentImpl component, NewFollowersViewModel model) {
      AppComponent appComponent = component.appComponent;
      CoroutineDispatcher defaultDispatcher = (CoroutineDispatcher)appComponent.defaultDispatcher.get();
      model.ioDispatcher = (CoroutineDispatcher)appComponent.ioDispatcher.get();
      model.mainDispatcher = (CoroutineDispatcher)appComponent.mainDispatcher.get();
      model.sessionManager = (SessionManager)appComponent.sessionManager.get();
      model.dataStoreManager = (AuthTokenStore)appComponent.authTokenStore.get();
      model.aesGcmEncryption = new AesGcmHelper();
      model.gson = (Gson)appComponent.gson.get();
   }

   public static GiftsProvider giftsProvider(ViewModelComponentImpl component) {
      // Reads transactionService directly as a field rather than through a provider's get, so
      // every provider built from it here wraps whatever object that field holds at the time of
      // the call.
      return new GiftsProvider(component.appComponent.transactionService);
   }

   public static TopicsProvider topicsProvider(ViewModelComponentImpl component) {
      // Same construction as giftsProvider over the same transactionService field.
      return new TopicsProvider(component.appComponent.transactionService);
   }

   public static StoryPostsProvider storyPostsProvider(ViewModelComponentImpl component) {
      // Same construction as giftsProvider, over the same field.
      return new StoryPostsProvider(component.appComponent.transactionService);
   }

   public static FollowersProvider followersProvider(ViewModelComponentImpl component) {
      // Same construction again; chatItemsProvider further down also follows it.
      return new FollowersProvider(component.appComponent.transactionService);
   }

   public static void injectLiveStreamGoalsViewModel(ViewModelComponentImpl component, LiveStreamGoalsViewModel model) {
      AppComponent appComponent = component.appComponent;
      CoroutineDispatcher defaultDispatcher = (CoroutineDispatcher)appComponent.defaultDispatcher.get();
      model.ioDispatcher = (CoroutineDispatcher)appComponent.ioDispatcher.get();
      model.mainDispatcher = (CoroutineDispatcher)appComponent.mainDispatcher.get();
      model.sessionManager = (SessionManager)appComponent.sessionManager.get();
      model.dataStoreManager = (AuthTokenStore)appComponent.authTokenStore.get();
      model.aesGcmEncryption = new AesGcmHelper();
      model.gson = (Gson)appComponent.gson.get();
   }

   public static void injectLoginViewModel(ViewModelComponentImpl component, LoginViewModel model) {
      AppComponent appComponent = component.appComponent;
      CoroutineDispatcher defaultDispatcher = (CoroutineDispatcher)appComponent.defaultDispatcher.get();
      model.ioDispatcher = (CoroutineDispatcher)appComponent.ioDispatcher.get();
      model.mainDispatcher = (CoroutineDispatcher)appComponent.mainDispatcher.get();
      model.sessionManager = (SessionManager)appComponent.sessionManager.get();
      model.dataStoreManager = (AuthTokenStore)appComponent.authTokenStore.get();
      model.aesGcmEncryption = new AesGcmHelper();
      model.gson = (Gson)appComponent.gson.get();
   }

   public static void injectNotificationsViewModel(ViewModelComponentImpl component, NotificationsViewModel model) {
      AppComponent appComponent = component.appComponent;
      CoroutineDispatcher defaultDispatcher = (CoroutineDispatcher)appComponent.defaultDispatcher.get();
      model.ioDispatcher = (CoroutineDispatcher)appComponent.ioDispatcher.get();
      model.mainDispatcher = (CoroutineDispatcher)appComponent.mainDispatcher.get();
      model.sessionManager = (SessionManager)appComponent.sessionManager.get();
      model.dataStoreManager = (AuthTokenStore)appComponent.authTokenStore.get();
      model.aesGcmEncryption = new AesGcmHelper();
      model.gson = (Gson)appComponent.gson.get();
   }

   public static void injectOtpVerificationViewModel(ViewModelComponentImpl component, OtpVerificationViewModel model) {
      AppComponent appComponent = component.appComponent;
      CoroutineDispatcher defaultDispatcher = (CoroutineDispatcher)appComponent.defaultDispatcher.get();
      model.ioDispatcher = (CoroutineDispatcher)appComponent.ioDispatcher.get();
      model.mainDispatcher = (CoroutineDispatcher)appComponent.mainDispatcher.get();
      model.sessionManager = (SessionManager)appComponent.sessionManager.get();
      model.dataStoreManager = (AuthTokenStore)appComponent.authTokenStore.get();
      model.aesGcmEncryption = new AesGcmHelper();
      model.gson = (Gson)appComponent.gson.get();
      // Also gets GradleUtil from the same gradleUtil provider that serverConfigUseCase reads its
      // base URL through.
      model.gradleUtil = (GradleUtil)appComponent.gradleUtil.get();
   }

   public static GetFollowersUseCase getFollowersUseCase(ViewModelComponentImpl component) {
      // Takes only the social repository; handleFollowRequestUseCase and the two after it also
      // take ApiConstants and RequestHelper.
      return new GetFollowersUseCase(AppComponent.socialRepository(component.appComponent));
   }

   public static void injectAudioStreamViewModel(ViewModelComponentImpl component, AudioStreamViewModel model) {
      AppComponent appComponent = component.appComponent;
      CoroutineDispatcher defaultDispatcher = (CoroutineDispatcher)appComponent.defaultDispatcher.get();
      model.ioDispatcher = (CoroutineDispatcher)appComponent.ioDispatcher.get();
      model.mainDispatcher = (CoroutineDispatcher)appComponent.mainDispatcher.get();
      model.sessionManager = (SessionManager)appComponent.sessionManager.get();
      model.dataStoreManager = (AuthTokenStore)appComponent.authTokenStore.get();
      model.aesGcmEncryption = new AesGcmHelper();
      model.gson = (Gson)appComponent.gson.get();
   }
   /**
    * Friend use cases take the friends service holder (FriendsApi) from the app component on each call.
    */
   public static FollowUserUseCase followUserUseCase(ViewModelComponentImpl component) {
      // A single-argument use case over the social repository's result, as are the five helpers
      // that follow.
      return new FollowUserUseCase(AppComponent.socialRepository(component.appComponent));
   }

   public static SearchFriendsUseCase searchFriendsUseCase(ViewModelComponentImpl component) {
      return new SearchFriendsUseCase(AppComponent.socialRepository(component.appComponent));
   }

   public static GetFollowingsUseCase getFollowingsUseCase(ViewModelComponentImpl component) {
      return new GetFollowingsUseCase(AppComponent.socialRepository(component.appComponent));
   }

   public static GetFollowRequestsUseCase getFollowRequestsUseCase(ViewModelComponentImpl component) {
      return new GetFollowRequestsUseCase(AppComponent.socialRepository(component.appComponent));
   }

   public static GetPagedFollowRequestsUseCase getPagedFollowRequestsUseCase(ViewModelComponentImpl component) {
      return new GetPagedFollowRequestsUseCase(AppComponent.socialRepository(component.appComponent));
   }

   public static FriendsPageLoader friendsPageLoader(ViewModelComponentImpl component) {
      return new FriendsPageLoader(AppComponent.socialRepository(component.appComponent));
   }

   public static HandleFollowRequestUseCase handleFollowRequestUseCase(ViewModelComponentImpl component) {
      AppComponent appComponent = component.appComponent;
      // From here on, ApiConstants and RequestHelper follow the repository, in that order.
      return new HandleFollowRequestUseCase(AppComponent.socialRepository(appComponent), (ApiConstants)appComponent.apiConstants.get(), (RequestHelper)appComponent.requestHelper.get());
   }

   public static RemoveFollowerUseCase removeFollowerUseCase(ViewModelComponentImpl component) {
      AppComponent appComponent = component.appComponent;
      return new RemoveFollowerUseCase(AppComponent.socialRepository(appComponent), (ApiConstants)appComponent.apiConstants.get(), (RequestHelper)appComponent.requestHelper.get());
   }

   public static GetUserProfileUseCase getUserProfileUseCase(ViewModelComponentImpl component) {
      AppComponent appComponent = component.appComponent;
      return new GetUserProfileUseCase(AppComponent.socialRepository(appComponent), (ApiConstants)appComponent.apiConstants.get(), (RequestHelper)appComponent.requestHelper.get());
   }

   /**
    * The settings sources share the settings dependencies (SettingsApi) built by the app component.
    */
   public static AccountSource accountSource(ViewModelComponentImpl component) {
      // createSettingsDependencies is called once per source, so each settings helper works on the
      // result of its own call.
      return new AccountSource(AppComponent.createSettingsDependencies(component.appComponent));
   }

   public static UserInfoSource userInfoSource(ViewModelComponentImpl component) {
      return new UserInfoSource(AppComponent.createSettingsDependencies(component.appComponent));
   }

   public static PrivacySource privacySource(ViewModelComponentImpl component) {
      return new PrivacySource(AppComponent.createSettingsDependencies(component.appComponent));
   }

   public static FeedbackSubmitter feedbackSubmitter(ViewModelComponentImpl component) {
      AppComponent appComponent = component.appComponent;
      // Feedback and privacy-update calls also get ApiConstants and RequestHelper after the
      // settings dependencies; the three sources above take the dependencies alone.
      return new FeedbackSubmitter(AppComponent.createSettingsDependencies(appComponent), (ApiConstants)appComponent.apiConstants.get(), (RequestHelper)appComponent.requestHelper.get());
   }

   public static PrivacyUpdateFetcher privacyUpdateFetcher(ViewModelComponentImpl component) {
      AppComponent appComponent = component.appComponent;
      return new PrivacyUpdateFetcher(AppComponent.createSettingsDependencies(appComponent), (ApiConstants)appComponent.apiConstants.get(), (RequestHelper)appComponent.requestHelper.get());
   }

   public static CoinsHistoryRefundFunction coinsHistoryRefundFunction(ViewModelComponentImpl component) {
      // Gets only a new MediaHelper and nothing from the app component, so it depends on no graph
      // state.
      return new CoinsHistoryRefundFunction(new MediaHelper());
   }

   /**
    * The coin packages: the loader answers its packages from code and reads nothing from its source (a null check
    * only); the graph's object for it, app.album.EffectHostCallbacks, is pending (camera part).
    */
   public static CoinPackagesLoader coinPackagesLoader(ViewModelComponentImpl component) {
      // The empty anonymous body compiles only because CoinsSource leaves no abstract method to
      // implement; created in a static method, the instance holds no reference to this component.
      return new CoinPackagesLoader(new CoinsSource() {
      });
   }

   /**
    * The coin-exchange packages: the function answers its packages from code and reads nothing from its source (a
    * null check only); the graph's object for it, app.effects6.PlayerFactory, is pending (camera part).
    */
   public static CoinRechargeListFunction coinRechargeListFunction(ViewModelComponentImpl component) {
      // As with the coin source, the empty body requires CoinRechargeRepository to have no
      // abstract method left, and each call makes a new instance.
      return new CoinRechargeListFunction(new CoinRechargeRepository() {
      });
   }

   public static ServerConfigUseCase serverConfigUseCase(ViewModelComponentImpl component) {
      AppComponent appComponent = component.appComponent;
      // Gson, GradleUtil and the service HTTP client are read before the builder exists; Gson is
      // reused below for the JSON converter.
      Gson gson = (Gson)appComponent.gson.get();
      GradleUtil gradleUtil = (GradleUtil)appComponent.gradleUtil.get();
      HttpClient okHttpClient = (HttpClient)appComponent.serviceHttpClientProvider.get();
      // A separate Retrofit instance on the configured base URL with the shared HTTP client
      Gc.k_2 builder = new Gc.k_2();
      // The base URL is read from gradleUtil.buildConfig at each call, so each ServerConfigUseCase
      // gets the value current at that moment.
      builder.a(gradleUtil.buildConfig.baseUrl);
      // The app component's service HTTP client is assigned straight to the builder's field.
      builder.c = okHttpClient;
      PlainConverterFactory firstFactory = new PlainConverterFactory();
      // The collection held by builder.e is cast to List for adding; the plain factory goes in
      // first and the JSON factory second, so they sit in that order.
      AbstractCollection converterFactories = (AbstractCollection)builder.e;
      ((List)converterFactories).add(firstFactory);
      JsonConverterFactory gsonFactory = JsonConverterFactory.create(gson);
      ((List)converterFactories).add(gsonFactory);
      // The result is cast to ServerApi and passed to ColorResources.checkNotNull before it is
      // stored anywhere.
      ServerApi serverApi = (ServerApi)builder.b().b(ServerApi.class);
      ColorResources.checkNotNull(serverApi);
      // The holder is made empty with (0, 0) and its api field set next, so the use case receives
      // a holder already pointing at this ServerApi.
      ServiceHolder apiHolder = new ServiceHolder(0, 0);
      apiHolder.api = serverApi;
      return new ServerConfigUseCase(apiHolder);
   }

   /**
    * The user level's source: the level use cases answer from code and read nothing from it (a null check only); the
    * graph's object for it, app.album.EffectHostCallbacks.
    */
   public static UserLevelRepository userLevelRepository(ViewModelComponentImpl component) {
      // A new object per call, handed out only through its UserLevelRepository type.
      return new app.album.EffectHostCallbacks();
   }

   /** The wallet read: the wallet route of the shared service registry, handed on as it answers. */
   public static RepositoryPassthroughFunction repositoryPassthroughFunction(ViewModelComponentImpl component) {
      // Source is looked up in the registry on each call, checked, then wrapped in a new
      // DelegatingProvider for a new function.
      Source walletApi = (Source)component.appComponent.createServiceRegistry().getService(Source.class);
      ColorResources.checkNotNull(walletApi);
      return new RepositoryPassthroughFunction(new DelegatingProvider(walletApi));
   }

   /**
    * Live broadcast use cases take the live service holder (LiveBroadcastApi) from the app component.
    */
   public static CreateBroadcastUseCase createBroadcastUseCase(ViewModelComponentImpl component) {
      AppComponent appComponent = component.appComponent;
      // liveRepository is called per use case, so each broadcast use case gets the result of its
      // own call, followed by ApiConstants and RequestHelper.
      return new CreateBroadcastUseCase(AppComponent.liveRepository(appComponent), (ApiConstants)appComponent.apiConstants.get(), (RequestHelper)appComponent.requestHelper.get());
   }

   public static JoinBroadcastUseCase joinBroadcastUseCase(ViewModelComponentImpl component) {
      AppComponent appComponent = component.appComponent;
      return new JoinBroadcastUseCase(AppComponent.liveRepository(appComponent), (ApiConstants)appComponent.apiConstants.get(), (RequestHelper)appComponent.requestHelper.get());
   }

   public static LeaveBroadcastUseCase leaveBroadcastUseCase(ViewModelComponentImpl component) {
      AppComponent appComponent = component.appComponent;
      return new LeaveBroadcastUseCase(AppComponent.liveRepository(appComponent), (ApiConstants)appComponent.apiConstants.get(), (RequestHelper)appComponent.requestHelper.get());
   }

   public static HostBroadcastUseCase hostBroadcastUseCase(ViewModelComponentImpl component) {
      AppComponent appComponent = component.appComponent;
      return new HostBroadcastUseCase(AppComponent.liveRepository(appComponent), (ApiConstants)appComponent.apiConstants.get(), (RequestHelper)appComponent.requestHelper.get());
   }

   public static EndBroadcastUseCase endBroadcastUseCase(ViewModelComponentImpl component) {
      AppComponent appComponent = component.appComponent;
      return new EndBroadcastUseCase(AppComponent.liveRepository(appComponent), (ApiConstants)appComponent.apiConstants.get(), (RequestHelper)appComponent.requestHelper.get());
   }

   public static RemoveParticipantUseCase removeParticipantUseCase(ViewModelComponentImpl component) {
      AppComponent appComponent = component.appComponent;
      return new RemoveParticipantUseCase(AppComponent.liveRepository(appComponent), (ApiConstants)appComponent.apiConstants.get(), (RequestHelper)appComponent.requestHelper.get());
   }

   public static ParticipantUseCase participantUseCase(ViewModelComponentImpl component) {
      AppComponent appComponent = component.appComponent;
      return new ParticipantUseCase(AppComponent.liveRepository(appComponent), (ApiConstants)appComponent.apiConstants.get(), (RequestHelper)appComponent.requestHelper.get());
   }

   public static ZaltaRexKickRequest zaltaRexKickRequest(ViewModelComponentImpl component) {
      AppComponent appComponent = component.appComponent;
      // Built with the same three arguments as the broadcast use cases above.
      return new ZaltaRexKickRequest(AppComponent.liveRepository(appComponent), (ApiConstants)appComponent.apiConstants.get(), (RequestHelper)appComponent.requestHelper.get());
   }

   public static BattleInviteRequest battleInviteRequest(ViewModelComponentImpl component) {
      // Gets only the live repository, without ApiConstants or RequestHelper.
      return new BattleInviteRequest(AppComponent.liveRepository(component.appComponent));
   }

   /** AppViewModel's config source: the config use case on its own Retrofit, and the application context. */
   public static ConfigRepository configRepository(ViewModelComponentImpl component) {
      // Calls serverConfigUseCase, so every ConfigRepository brings a new builder, converter setup
      // and ServerApi; the context comes from appComponent.appContext.context.
      return new ConfigRepository(component.appComponent.appContext.context, serverConfigUseCase(component));
   }

   /**
    * AppViewModel gets the common set only; the ConfigRepository built just above is not assigned
    * by this method.
    */
   public static void injectAppViewModel(ViewModelComponentImpl component, AppViewModel model) {
      AppComponent appComponent = component.appComponent;
      CoroutineDispatcher defaultDispatcher = (CoroutineDispatcher)appComponent.defaultDispatcher.get();
      model.ioDispatcher = (CoroutineDispatcher)appComponent.ioDispatcher.get();
      model.mainDispatcher = (CoroutineDispatcher)appComponent.mainDispatcher.get();
      model.sessionManager = (SessionManager)appComponent.sessionManager.get();
      model.dataStoreManager = (AuthTokenStore)appComponent.authTokenStore.get();
      model.aesGcmEncryption = new AesGcmHelper();
      model.gson = (Gson)appComponent.gson.get();
   }

   public static ApiRequestHandler apiRequestHandler(ViewModelComponentImpl component) {
      // Built over liveRepository alone, like battleInviteRequest.
      return new ApiRequestHandler(AppComponent.liveRepository(component.appComponent));
   }

   /**
    * The session and participant use cases each get a new holder on SessionApi or ParticipantApi.
    */
   public static SessionUseCase sessionUseCase(ViewModelComponentImpl component) {
      // SessionApi is looked up on each call and, after the null check, placed in a new
      // ServiceHolder(0, 0).
      SessionApi sessionApi = (SessionApi)component.appComponent.createServiceRegistry().getService(SessionApi.class);
      ColorResources.checkNotNull(sessionApi);
      ServiceHolder serviceHolder = new ServiceHolder(0, 0);
      serviceHolder.api = sessionApi;
      return new SessionUseCase(serviceHolder);
   }

   public static ParticipantListUseCase participantListUseCase(ViewModelComponentImpl component) {
      AppComponent appComponent = component.appComponent;
      // The participant list goes through SessionApi, not ParticipantApi, and a new Config is
      // passed third, between ApiConstants and RequestHelper.
      SessionApi sessionApi = (SessionApi)appComponent.createServiceRegistry().getService(SessionApi.class);
      ColorResources.checkNotNull(sessionApi);
      ServiceHolder serviceHolder = new ServiceHolder(0, 0);
      serviceHolder.api = sessionApi;
      return new ParticipantListUseCase(serviceHolder, (ApiConstants)appComponent.apiConstants.get(), new Config(), (RequestHelper)appComponent.requestHelper.get());
   }

   public static ParticipantDetailsUseCase participantDetailsUseCase(ViewModelComponentImpl component) {
      AppComponent appComponent = component.appComponent;
      // Details and summary each call participantRepository, so they hold separate repositories
      // over ParticipantApi.
      return new ParticipantDetailsUseCase(participantRepository(appComponent), (ApiConstants)appComponent.apiConstants.get(), (RequestHelper)appComponent.requestHelper.get());
   }

   public static ParticipantSummaryUseCase participantSummaryUseCase(ViewModelComponentImpl component) {
      AppComponent appComponent = component.appComponent;
      return new ParticipantSummaryUseCase(participantRepository(appComponent), (ApiConstants)appComponent.apiConstants.get(), (RequestHelper)appComponent.requestHelper.get());
   }

   /**
    * Shared by the details and summary helpers: the VideoSearchRepository is created with (0, 0),
    * then given ParticipantApi in its api field before it is returned.
    */
   private static VideoSearchRepository participantRepository(AppComponent appComponent) {
      ParticipantApi participantApi = (ParticipantApi)appComponent.createServiceRegistry().getService(ParticipantApi.class);
      ColorResources.checkNotNull(participantApi);
      VideoSearchRepository repository = new VideoSearchRepository(0, 0);
      repository.api = participantApi;
      return repository;
   }

   /**
    * The gift API goes into a holder that is filled before the handler is built.
    */
   public static GiftRequestHandler giftRequestHandler(ViewModelComponentImpl component) {
      AppComponent appComponent = component.appComponent;
      GiftApi giftApi = (GiftApi)appComponent.createServiceRegistry().getService(GiftApi.class);
      ColorResources.checkNotNull(giftApi);
      com.google.android.gms.internal.recaptcha.m_2 apiHolder = new com.google.android.gms.internal.recaptcha.m_2();
      apiHolder.x = giftApi;
      // ApiConstants and RequestHelper are fetched after the holder is filled and passed in that
      // order after it.
      ApiConstants apiConstants = (ApiConstants)appComponent.apiConstants.get();
      RequestHelper requestHelper = (RequestHelper)appComponent.requestHelper.get();
      return new GiftRequestHandler(apiHolder, apiConstants, requestHelper);
   }

   public static MarkNotificationsUseCase markNotificationsUseCase(ViewModelComponentImpl component) {
      AppComponent appComponent = component.appComponent;
      // Same holder pattern as giftRequestHandler, with InboxApi stored in field x in place of
      // GiftApi.
      InboxApi inboxApi = (InboxApi)appComponent.createServiceRegistry().getService(InboxApi.class);
      ColorResources.checkNotNull(inboxApi);
      com.google.android.gms.internal.recaptcha.m_2 apiHolder = new com.google.android.gms.internal.recaptcha.m_2();
      apiHolder.x = inboxApi;
      ApiConstants apiConstants = (ApiConstants)appComponent.apiConstants.get();
      RequestHelper requestHelper = (RequestHelper)appComponent.requestHelper.get();
      return new MarkNotificationsUseCase(apiHolder, apiConstants, requestHelper);
   }

   public static ChatItemsProvider chatItemsProvider(ViewModelComponentImpl component) {
      // Same construction as giftsProvider over the shared transactionService field.
      return new ChatItemsProvider(component.appComponent.transactionService);
   }

   /**
    * Sign-in goes through the app component's ApiClient, with a new AesGcmHelper and the shared Gson.
    */
   public static LoginCall loginCall(ViewModelComponentImpl component) {
      AppComponent appComponent = component.appComponent;
      // Uses createApiClient, where deleteDraftUseCase uses AppComponent.apiClient; each LoginCall
      // gets its own AesGcmHelper.
      return new LoginCall(AppComponent.createApiClient(appComponent), new AesGcmHelper(), (Gson)appComponent.gson.get());
   }

   public static ProfileUpdateCall profileUpdateCall(ViewModelComponentImpl component) {
      AppComponent appComponent = component.appComponent;
      // ProfileApi goes into profileService rather than api, which the other ServiceHolder(0, 0)
      // users set.
      ProfileApi profileApi = (ProfileApi)appComponent.createServiceRegistry().getService(ProfileApi.class);
      ColorResources.checkNotNull(profileApi);
      ServiceHolder serviceHolder = new ServiceHolder(0, 0);
      serviceHolder.profileService = profileApi;
      // The ApiConstants passed is a new config.ApiConstants, not the one from the app component's
      // provider.
      return new ProfileUpdateCall(serviceHolder, new config.ApiConstants(), (RequestHelper)appComponent.requestHelper.get());
   }

   /**
    * Likes go through the ApiClient service in a new holder; the adapter takes RequestHelper before
    * ApiConstants.
    */
   public static LikeVideoAdapter likeVideoAdapter(ViewModelComponentImpl component) {
      AppComponent appComponent = component.appComponent;
      // The ApiClient service is handed to the one-argument ServiceHolder constructor, not the (0,
      // 0) form used by the other helpers.
      ApiClient apiClient = (ApiClient)appComponent.createServiceRegistry().getService(ApiClient.class);
      ColorResources.checkNotNull(apiClient);
      ServiceHolder serviceHolder = new ServiceHolder(apiClient);
      RequestHelper requestHelper = (RequestHelper)appComponent.requestHelper.get();
      ApiConstants apiConstants = (ApiConstants)appComponent.apiConstants.get();
      return new LikeVideoAdapter(serviceHolder, requestHelper, apiConstants);
   }

   /**
    * The OTP submit call goes through the app component's ApiClient with a new AesGcmHelper.
    */
   public static SubmitOtpLambda userProfileCall(ViewModelComponentImpl component) {
      AppComponent appComponent = component.appComponent;
      // Argument order is ApiClient, ApiConstants, RequestHelper, then a new AesGcmHelper; the
      // method is named userProfileCall but returns a SubmitOtpLambda.
      return new SubmitOtpLambda(AppComponent.createApiClient(appComponent), (ApiConstants)appComponent.apiConstants.get(), (RequestHelper)appComponent.requestHelper.get(), new AesGcmHelper());
   }

   public static DataRepository dataRepository(ViewModelComponentImpl component) {
      // Calls profileUpdateCall, so each DataRepository has its own ProfileApi holder and its own
      // ApiConstants, beside an ApiClient from createApiClient.
      return new DataRepository(AppComponent.createApiClient(component.appComponent), profileUpdateCall(component));
   }
}
