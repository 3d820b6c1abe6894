package app.di.viewmodel;

import Nh.z_2;

import accountapi.AccountApi;
import android.content.Context;
import assets.AssetJsonReader;
import auth.AuthTokenStore;
import chat.SendMessageUseCase;
import chatdata.ChatRepository;
import com.app.ellatro.base.BasePlaybackViewModel;
import com.app.ellatro.features.audio.presentation.viewmodel.AudioStreamViewModel;
import com.app.ellatro.features.chat.viewmodel.ChatViewModel;
import com.app.ellatro.features.chat.viewmodel.NewFollowersViewModel;
import com.app.mizmiz.features.creator.presentation.viewmodel.CreateVideoViewModel;
import com.app.ellatro.features.editprofile.presentation.viewmodel.EditProfileViewModel;
import com.app.ellatro.features.friends.presentation.viewmodel.FriendsHomeViewModel;
import com.app.ellatro.features.friends.presentation.viewmodel.FriendsViewModel;
import com.app.ellatro.features.gifts.presentation.viewmodel.CoinViewModel;
import com.app.ellatro.features.gifts.presentation.viewmodel.GiftsViewModel;
import com.app.ellatro.features.home.config.AppViewModel;
import com.app.ellatro.features.inbox.presentation.viewmodel.NotificationsViewModel;
import com.app.ellatro.features.live.battle.viewmodel.CoHostInviteViewModel;
import com.app.ellatro.features.live.battle.viewmodel.CoHostingViewModel;
import com.app.ellatro.features.live.broadcast.presentation.viewmodel.LiveViewModel;
import com.app.ellatro.features.live.chat.presentation.viewmodel.LiveChatViewModel;
import com.app.ellatro.features.live.details.presentation.viewmodel.AddTopicViewModel;
import com.app.ellatro.features.live.details.presentation.viewmodel.GoalsScreenViewModel;
import com.app.ellatro.features.live.streams.presentation.viewmodel.ContributorRankingViewModel;
import com.app.ellatro.features.live.streams.presentation.viewmodel.LiveStreamGoalsViewModel;
import com.app.ellatro.features.live.streams.presentation.viewmodel.LiveStreamsViewModel;
import com.app.ellatro.features.onboarding.presentation.login.LoginViewModel;
import com.app.ellatro.features.onboarding.presentation.register.viewmodel.CountrySelectFragmentViewModel;
import com.app.ellatro.features.onboarding.presentation.register.viewmodel.OtpVerificationViewModel;
import com.app.ellatro.features.settings.presentation.viewmodel.AccountDetailsViewModel;
import com.app.ellatro.features.settings.presentation.viewmodel.AccountInformationViewModel;
import com.app.ellatro.features.settings.presentation.viewmodel.AccountPrivacyViewModel;
import com.app.ellatro.features.wallet.presentation.viewmodel.CoinExchangeViewModel;
import com.app.ellatro.features.wallet.presentation.viewmodel.CoinHistoryRefundViewModel;
import com.google.gson.Gson;
import config.GradleUtil;
import config.PreferenceStore;
import contacts.GetFriendsUseCase;
import contacts.LoadContactsUseCase;
import country.GetCountriesUseCase;
import country.GetCountryCodesUseCase;
import crypto.AesGcmHelper;
import di.C_2;
import filters.FilterDataSource;
import followers.FollowUseCase;
import app.friends3.GetFollowersUseCase;
import friends.AcceptRequestUseCase;
import friends.BlockUserUseCase;
import friends.CancelRequestUseCase;
import friends.DeclineRequestUseCase;
import friends.RemoveFriendUseCase;
import friends.SearchUsersUseCase;
import friends.SendRequestUseCase;
import friends.UnblockUserUseCase;
import giftapi.GiftApi;
import giftdata.GiftDataSource;
import gifts.GetGiftAnimationsUseCase;
import gifts.GetGiftCategoriesUseCase;
import gifts.GetGiftsUseCase;
import giftsend.SendGiftUseCase;
import network.ServiceHolder;
import image.ImageLoader;
import inbox.GetNotificationsUseCase;
import inbox.MarkNotificationsUseCase;
import inboxapi.InboxApi;
import live.CreateStreamUseCase;
import live.EndStreamUseCase;
import live.GetCoHostsUseCase;
import live.GetContributorsUseCase;
import live.GetLiveStreamsUseCase;
import live.GetStreamGoalsUseCase;
import live.GetStreamUseCase;
import live.GetTopicsUseCase;
import live.GetViewersUseCase;
import live.JoinStreamUseCase;
import live.LeaveStreamUseCase;
import live.StartStreamUseCase;
import liveapi.LiveApi;
import livesource.LiveRemoteSource;
import login.LoginUseCase;
import login.SaveUserUseCase;
import login.VerifyOtpUseCase;
import media.GetFiltersUseCase;
import media.GetMusicUseCase;
import media.GetStickersUseCase;
import mediaapi.MediaApi;
import mediasource.MediaRemoteSource;
import config.ApiConstants;
import network.AppConfigProvider;
import parser.JsonAssetParser;
import profile.UpdateProfileUseCase;
import remote.ApiHolder;
import request.RequestHelper;
import server.ServerConfigUseCase;
import serverapi.ServerApi;
import session.AccountSettingsUseCase;
import app.auth.SessionManager;
import social.GetPostsUseCase;
import social.GetProfileUseCase;
import social.GetSuggestionsUseCase;
import social.UpdateSettingsUseCase;
import socialapi.SocialApi;
import wallet.ExchangeCoinsUseCase;
import wallet.GetBalanceUseCase;
import wallet.GetRefundsUseCase;
import wallet.GetTransactionsUseCase;
import wallet.RequestRefundUseCase;

import java.util.AbstractCollection;
import java.util.List;

/**
 * Holds 53 view model factories, indexed 0 to 52, and the app-wide component they draw from. Each
 * one differs only by the index it is given. Every static method below builds a fresh object on
 * each call and caches nothing, so sharing happens only through the app component's providers.
 */
public final class ViewModelComponentImpl implements eg.g_2, hg.a_2 {
   public final AppComponent appComponent;
   public final ViewModelFactory provider0;
   public final ViewModelFactory provider1;
   public final ViewModelFactory provider2;
   public final ViewModelFactory provider3;
   public final ViewModelFactory provider4;
   public final ViewModelFactory provider5;
   public final ViewModelFactory provider6;
   public final ViewModelFactory provider7;
   public final ViewModelFactory provider8;
   public final ViewModelFactory provider9;
   public final ViewModelFactory provider10;
   public final ViewModelFactory provider11;
   public final ViewModelFactory provider12;
   public final ViewModelFactory provider13;
   public final ViewModelFactory provider14;
   public final ViewModelFactory provider15;
   public final ViewModelFactory provider16;
   public final ViewModelFactory provider17;
   public final ViewModelFactory provider18;
   public final ViewModelFactory provider19;
   public final ViewModelFactory provider20;
   public final ViewModelFactory provider21;
   public final ViewModelFactory provider22;
   public final ViewModelFactory provider23;
   public final ViewModelFactory provider24;
   public final ViewModelFactory provider25;
   public final ViewModelFactory provider26;
   public final ViewModelFactory provider27;
   public final ViewModelFactory provider28;
   public final ViewModelFactory provider29;
   public final ViewModelFactory provider30;
   public final ViewModelFactory provider31;
   public final ViewModelFactory provider32;
   public final ViewModelFactory provider33;
   public final ViewModelFactory provider34;
   public final ViewModelFactory provider35;
   public final ViewModelFactory provider36;
   public final ViewModelFactory provider37;
   public final ViewModelFactory provider38;
   public final ViewModelFactory provider39;
   public final ViewModelFactory provider40;
   public final ViewModelFactory provider41;
   public final ViewModelFactory provider42;
   public final ViewModelFactory provider43;
   public final ViewModelFactory provider44;
   public final ViewModelFactory provider45;
   public final ViewModelFactory provider46;
   public final ViewModelFactory provider47;
   public final ViewModelFactory provider48;
   public final ViewModelFactory provider49;
   public final ViewModelFactory provider50;
   public final ViewModelFactory provider51;
   public final ViewModelFactory provider52;

   /**
    * Every factory gets this component before the constructor returns. Fields are assigned in
    * index order, so while factory N is being built, factories N+1 to 52 are still null. A factory
    * that read sibling providers inside its own constructor would see nulls.
    */
   public ViewModelComponentImpl(AppComponent appComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
      this.appComponent = appComponent;
      // The index is the only thing that tells the factories apart. Keep each field's number equal
      // to its index, and keep the indices unique and contiguous, when adding or removing entries.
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
    * Each call builds a new AesGcmHelper just for this use case. The repository, constants and
    * request helper come from the app component.
    */
   public static UpdateProfileUseCase updateProfileUseCase(ViewModelComponentImpl component) {
      AppComponent appComponent = component.appComponent;
      return new UpdateProfileUseCase(AppComponent.accountRepository(appComponent), (ApiConstants)appComponent.apiConstants.get(), (RequestHelper)appComponent.requestHelper.get(), new AesGcmHelper());
   }

   /**
    * Country data comes from a new JsonAssetParser and needs nothing from the component.
    */
   public static GetCountriesUseCase getCountriesUseCase(ViewModelComponentImpl component) {
      return new GetCountriesUseCase(new JsonAssetParser());
   }

   /**
    * Read-only live use cases take just the live repository, fetched from the app component on
    * each call.
    */
   public static GetLiveStreamsUseCase getLiveStreamsUseCase(ViewModelComponentImpl component) {
      return new GetLiveStreamsUseCase(AppComponent.liveRepository(component.appComponent));
   }

   /**
    * This bypasses the account repository and talks to AccountApi directly through a holder. The
    * API is created from the shared retrofit() instance on every call.
    */
   public static VerifyOtpUseCase verifyOtpUseCase(ViewModelComponentImpl component) {
      AppComponent appComponent = component.appComponent;
      AccountApi accountApi = (AccountApi)appComponent.retrofit().j(AccountApi.class);
      Wc.a_2.p(accountApi);
      // The holder is constructed first and gets its service afterwards. The assignment must stay
      // before the use case is built, or the use case would get a holder with no service.
      ServiceHolder serviceHolder = new ServiceHolder(0, 0);
      serviceHolder.service = accountApi;
      ApiConstants apiConstants = (ApiConstants)appComponent.apiConstants.get();
      RequestHelper requestHelper = (RequestHelper)appComponent.requestHelper.get();
      return new VerifyOtpUseCase(serviceHolder, apiConstants, requestHelper);
   }

   public static GetFriendsUseCase getFriendsUseCase(ViewModelComponentImpl component) {
      return new GetFriendsUseCase(AppComponent.socialRepository(component.appComponent));
   }

   /**
    * The remote source is built here instead of coming from a repository, so each call creates a
    * new LiveApi-backed source.
    */
   public static EndStreamUseCase endStreamUseCase(ViewModelComponentImpl component) {
      AppComponent appComponent = component.appComponent;
      LiveApi liveApi = (LiveApi)appComponent.retrofit().j(LiveApi.class);
      Wc.a_2.p(liveApi);
      PreferenceStore preferenceStore = (PreferenceStore)appComponent.preferenceStore.get();
      // The remote source and the use case each get a PreferenceStore from the same provider.
      // Whether they are one instance depends on that provider's scope.
      LiveRemoteSource remoteSource = new LiveRemoteSource(liveApi, preferenceStore);
      ApiConstants apiConstants = (ApiConstants)appComponent.apiConstants.get();
      RequestHelper requestHelper = (RequestHelper)appComponent.requestHelper.get();
      PreferenceStore store = (PreferenceStore)appComponent.preferenceStore.get();
      return new EndStreamUseCase(remoteSource, apiConstants, requestHelper, store);
   }

   /**
    * Country codes are read through AssetJsonReader, not the JsonAssetParser used for the country
    * list.
    */
   public static GetCountryCodesUseCase getCountryCodesUseCase(ViewModelComponentImpl component) {
      return new GetCountryCodesUseCase(new AssetJsonReader());
   }

   /**
    * Same wiring as the profile update use case: account repository, constants, request helper and
    * its own new AesGcmHelper.
    */
   public static LoginUseCase loginUseCase(ViewModelComponentImpl component) {
      AppComponent appComponent = component.appComponent;
      return new LoginUseCase(AppComponent.accountRepository(appComponent), (ApiConstants)appComponent.apiConstants.get(), (RequestHelper)appComponent.requestHelper.get(), new AesGcmHelper());
   }

   /**
    * Stream actions that change state, such as create, join and leave, also get ApiConstants and
    * RequestHelper. Read-only live use cases get only the repository.
    */
   public static JoinStreamUseCase joinStreamUseCase(ViewModelComponentImpl component) {
      AppComponent appComponent = component.appComponent;
      return new JoinStreamUseCase(AppComponent.liveRepository(appComponent), (ApiConstants)appComponent.apiConstants.get(), (RequestHelper)appComponent.requestHelper.get());
   }

   /**
    * The view model already exists when this runs, so none of these fields can be used in its
    * constructor or field initializers. They are filled in afterwards, in the order shown, and
    * each one overwrites whatever the model held before.
    */
   public static void injectAccountDetailsViewModel(ViewModelComponentImpl component, AccountDetailsViewModel model) {
      AppComponent appComponent = component.appComponent;
      z_2 defaultDispatcher = (z_2)appComponent.defaultDispatcher.get();
      // The IO and main dispatchers come from separate providers. Code in the model that switches
      // between them depends on both being set.
      model.ioDispatcher = (z_2)appComponent.ioDispatcher.get();
      model.mainDispatcher = (z_2)appComponent.mainDispatcher.get();
      model.sessionManager = (SessionManager)appComponent.sessionManager.get();
      model.authTokenStore = (AuthTokenStore)appComponent.authTokenStore.get();
      // A new AesGcmHelper is created for every injected model, while the other fields come from
      // the app component's providers. Two view models therefore never share a helper instance
      // through this method.
      model.aesGcmEncryption = new AesGcmHelper();
      model.gson = (Gson)appComponent.gson.get();
   }

   /**
    * Same field set and order as the account details view model.
    */
   public static void injectAccountInformationViewModel(ViewModelComponentImpl component, AccountInformationViewModel model) {
      AppComponent appComponent = component.appComponent;
      z_2 defaultDispatcher = (z_2)appComponent.defaultDispatcher.get();
      model.ioDispatcher = (z_2)appComponent.ioDispatcher.get();
      model.mainDispatcher = (z_2)appComponent.mainDispatcher.get();
      model.sessionManager = (SessionManager)appComponent.sessionManager.get();
      model.authTokenStore = (AuthTokenStore)appComponent.authTokenStore.get();
      model.aesGcmEncryption = new AesGcmHelper();
      model.gson = (Gson)appComponent.gson.get();
   }

   public static void injectAccountPrivacyViewModel(ViewModelComponentImpl component, AccountPrivacyViewModel model) {
      AppComponent appComponent = component.appComponent;
      z_2 defaultDispatcher = (z_2)appComponent.defaultDispatcher.get();
      model.ioDispatcher = (z_2)appComponent.ioDispatcher.get();
      model.mainDispatcher = (z_2)appComponent.mainDispatcher.get();
      model.sessionManager = (SessionManager)appComponent.sessionManager.get();
      model.authTokenStore = (AuthTokenStore)appComponent.authTokenStore.get();
      model.aesGcmEncryption = new AesGcmHelper();
      model.gson = (Gson)appComponent.gson.get();
   }

   public static void injectAddTopicViewModel(ViewModelComponentImpl component, AddTopicViewModel model) {
      AppComponent appComponent = component.appComponent;
      z_2 defaultDispatcher = (z_2)appComponent.defaultDispatcher.get();
      model.ioDispatcher = (z_2)appComponent.ioDispatcher.get();
      model.mainDispatcher = (z_2)appComponent.mainDispatcher.get();
      model.sessionManager = (SessionManager)appComponent.sessionManager.get();
      model.authTokenStore = (AuthTokenStore)appComponent.authTokenStore.get();
      model.aesGcmEncryption = new AesGcmHelper();
      model.gson = (Gson)appComponent.gson.get();
   }

   /**
    * Same field set as the other view models in this component.
    */
   public static void injectAppViewModel(ViewModelComponentImpl component, AppViewModel model) {
      AppComponent appComponent = component.appComponent;
      z_2 defaultDispatcher = (z_2)appComponent.defaultDispatcher.get();
      model.ioDispatcher = (z_2)appComponent.ioDispatcher.get();
      model.mainDispatcher = (z_2)appComponent.mainDispatcher.get();
      model.sessionManager = (SessionManager)appComponent.sessionManager.get();
      model.authTokenStore = (AuthTokenStore)appComponent.authTokenStore.get();
      model.aesGcmEncryption = new AesGcmHelper();
      model.gson = (Gson)appComponent.gson.get();
   }

   public static void injectAudioStreamViewModel(ViewModelComponentImpl component, AudioStreamViewModel model) {
      AppComponent appComponent = component.appComponent;
      z_2 defaultDispatcher = (z_2)appComponent.defaultDispatcher.get();
      model.ioDispatcher = (z_2)appComponent.ioDispatcher.get();
      model.mainDispatcher = (z_2)appComponent.mainDispatcher.get();
      model.sessionManager = (SessionManager)appComponent.sessionManager.get();
      model.authTokenStore = (AuthTokenStore)appComponent.authTokenStore.get();
      model.aesGcmEncryption = new AesGcmHelper();
      model.gson = (Gson)appComponent.gson.get();
   }

   /**
    * Injects the shared fields declared on the playback base type. Subclasses still need their own
    * inject method for any extra fields.
    */
   public static void injectBasePlaybackViewModel(ViewModelComponentImpl component, BasePlaybackViewModel model) {
      AppComponent appComponent = component.appComponent;
      z_2 defaultDispatcher = (z_2)appComponent.defaultDispatcher.get();
      model.ioDispatcher = (z_2)appComponent.ioDispatcher.get();
      model.mainDispatcher = (z_2)appComponent.mainDispatcher.get();
      model.sessionManager = (SessionManager)appComponent.sessionManager.get();
      model.authTokenStore = (AuthTokenStore)appComponent.authTokenStore.get();
      model.aesGcmEncryption = new AesGcmHelper();
      model.gson = (Gson)appComponent.gson.get();
   }

   public static void injectChatViewModel(ViewModelComponentImpl component, ChatViewModel model) {
      AppComponent appComponent = component.appComponent;
      z_2 defaultDispatcher = (z_2)appComponent.defaultDispatcher.get();
      model.ioDispatcher = (z_2)appComponent.ioDispatcher.get();
      model.mainDispatcher = (z_2)appComponent.mainDispatcher.get();
      model.sessionManager = (SessionManager)appComponent.sessionManager.get();
      model.authTokenStore = (AuthTokenStore)appComponent.authTokenStore.get();
      model.aesGcmEncryption = new AesGcmHelper();
      model.gson = (Gson)appComponent.gson.get();
   }

   public static void injectCoHostInviteViewModel(ViewModelComponentImpl component, CoHostInviteViewModel model) {
      AppComponent appComponent = component.appComponent;
      z_2 defaultDispatcher = (z_2)appComponent.defaultDispatcher.get();
      model.ioDispatcher = (z_2)appComponent.ioDispatcher.get();
      model.mainDispatcher = (z_2)appComponent.mainDispatcher.get();
      model.sessionManager = (SessionManager)appComponent.sessionManager.get();
      model.authTokenStore = (AuthTokenStore)appComponent.authTokenStore.get();
      model.aesGcmEncryption = new AesGcmHelper();
      model.gson = (Gson)appComponent.gson.get();
   }

   public static void injectCoHostingViewModel(ViewModelComponentImpl component, CoHostingViewModel model) {
      AppComponent appComponent = component.appComponent;
      z_2 defaultDispatcher = (z_2)appComponent.defaultDispatcher.get();
      model.ioDispatcher = (z_2)appComponent.ioDispatcher.get();
      model.mainDispatcher = (z_2)appComponent.mainDispatcher.get();
      model.sessionManager = (SessionManager)appComponent.sessionManager.get();
      model.authTokenStore = (AuthTokenStore)appComponent.authTokenStore.get();
      model.aesGcmEncryption = new AesGcmHelper();
      model.gson = (Gson)appComponent.gson.get();
   }

   public static void injectCoinExchangeViewModel(ViewModelComponentImpl component, CoinExchangeViewModel model) {
      AppComponent appComponent = component.appComponent;
      z_2 defaultDispatcher = (z_2)appComponent.defaultDispatcher.get();
      model.ioDispatcher = (z_2)appComponent.ioDispatcher.get();
      model.mainDispatcher = (z_2)appComponent.mainDispatcher.get();
      model.sessionManager = (SessionManager)appComponent.sessionManager.get();
      model.authTokenStore = (AuthTokenStore)appComponent.authTokenStore.get();
      model.aesGcmEncryption = new AesGcmHelper();
      model.gson = (Gson)appComponent.gson.get();
   }

   public static void injectCoinHistoryRefundViewModel(ViewModelComponentImpl component, CoinHistoryRefundViewModel model) {
      AppComponent appComponent = component.appComponent;
      z_2 defaultDispatcher = (z_2)appComponent.defaultDispatcher.get();
      model.ioDispatcher = (z_2)appComponent.ioDispatcher.get();
      model.mainDispatcher = (z_2)appComponent.mainDispatcher.get();
      model.sessionManager = (SessionManager)appComponent.sessionManager.get();
      model.authTokenStore = (AuthTokenStore)appComponent.authTokenStore.get();
      model.aesGcmEncryption = new AesGcmHelper();
      model.gson = (Gson)appComponent.gson.get();
   }

   public static void injectCoinViewModel(ViewModelComponentImpl component, CoinViewModel model) {
      AppComponent appComponent = component.appComponent;
      z_2 defaultDispatcher = (z_2)appComponent.defaultDispatcher.get();
      model.ioDispatcher = (z_2)appComponent.ioDispatcher.get();
      model.mainDispatcher = (z_2)appComponent.mainDispatcher.get();
      model.sessionManager = (SessionManager)appComponent.sessionManager.get();
      model.authTokenStore = (AuthTokenStore)appComponent.authTokenStore.get();
      model.aesGcmEncryption = new AesGcmHelper();
      model.gson = (Gson)appComponent.gson.get();
   }

   public static void injectContributorRankingViewModel(ViewModelComponentImpl component, ContributorRankingViewModel model) {
      AppComponent appComponent = component.appComponent;
      z_2 defaultDispatcher = (z_2)appComponent.defaultDispatcher.get();
      model.ioDispatcher = (z_2)appComponent.ioDispatcher.get();
      model.mainDispatcher = (z_2)appComponent.mainDispatcher.get();
      model.sessionManager = (SessionManager)appComponent.sessionManager.get();
      model.authTokenStore = (AuthTokenStore)appComponent.authTokenStore.get();
      model.aesGcmEncryption = new AesGcmHelper();
      model.gson = (Gson)appComponent.gson.get();
   }

   public static void injectCountrySelectFragmentViewModel(ViewModelComponentImpl component, CountrySelectFragmentViewModel model) {
      AppComponent appComponent = component.appComponent;
      z_2 defaultDispatcher = (z_2)appComponent.defaultDispatcher.get();
      model.ioDispatcher = (z_2)appComponent.ioDispatcher.get();
      model.mainDispatcher = (z_2)appComponent.mainDispatcher.get();
      model.sessionManager = (SessionManager)appComponent.sessionManager.get();
      model.authTokenStore = (AuthTokenStore)appComponent.authTokenStore.get();
      model.aesGcmEncryption = new AesGcmHelper();
      model.gson = (Gson)appComponent.gson.get();
   }

   public static void injectCreateVideoViewModel(ViewModelComponentImpl component, CreateVideoViewModel model) {
      AppComponent appComponent = component.appComponent;
      z_2 defaultDispatcher = (z_2)appComponent.defaultDispatcher.get();
      model.ioDispatcher = (z_2)appComponent.ioDispatcher.get();
      model.mainDispatcher = (z_2)appComponent.mainDispatcher.get();
      model.sessionManager = (SessionManager)appComponent.sessionManager.get();
      model.authTokenStore = (AuthTokenStore)appComponent.authTokenStore.get();
      model.aesGcmEncryption = new AesGcmHelper();
      model.gson = (Gson)appComponent.gson.get();
   }

   public static void injectEditProfileViewModel(ViewModelComponentImpl component, EditProfileViewModel model) {
      AppComponent appComponent = component.appComponent;
      z_2 defaultDispatcher = (z_2)appComponent.defaultDispatcher.get();
      model.ioDispatcher = (z_2)appComponent.ioDispatcher.get();
      model.mainDispatcher = (z_2)appComponent.mainDispatcher.get();
      model.sessionManager = (SessionManager)appComponent.sessionManager.get();
      model.authTokenStore = (AuthTokenStore)appComponent.authTokenStore.get();
      model.aesGcmEncryption = new AesGcmHelper();
      model.gson = (Gson)appComponent.gson.get();
   }

   public static void injectFriendsHomeViewModel(ViewModelComponentImpl component, FriendsHomeViewModel model) {
      AppComponent appComponent = component.appComponent;
      z_2 defaultDispatcher = (z_2)appComponent.defaultDispatcher.get();
      model.ioDispatcher = (z_2)appComponent.ioDispatcher.get();
      model.mainDispatcher = (z_2)appComponent.mainDispatcher.get();
      model.sessionManager = (SessionManager)appComponent.sessionManager.get();
      model.authTokenStore = (AuthTokenStore)appComponent.authTokenStore.get();
      model.aesGcmEncryption = new AesGcmHelper();
      model.gson = (Gson)appComponent.gson.get();
   }

   public static void injectFriendsViewModel(ViewModelComponentImpl component, FriendsViewModel model) {
      AppComponent appComponent = component.appComponent;
      z_2 defaultDispatcher = (z_2)appComponent.defaultDispatcher.get();
      model.ioDispatcher = (z_2)appComponent.ioDispatcher.get();
      model.mainDispatcher = (z_2)appComponent.mainDispatcher.get();
      model.sessionManager = (SessionManager)appComponent.sessionManager.get();
      model.authTokenStore = (AuthTokenStore)appComponent.authTokenStore.get();
      model.aesGcmEncryption = new AesGcmHelper();
      model.gson = (Gson)appComponent.gson.get();
   }

   public static void injectGiftsViewModel(ViewModelComponentImpl component, GiftsViewModel model) {
      AppComponent appComponent = component.appComponent;
      z_2 defaultDispatcher = (z_2)appComponent.defaultDispatcher.get();
      model.ioDispatcher = (z_2)appComponent.ioDispatcher.get();
      model.mainDispatcher = (z_2)appComponent.mainDispatcher.get();
      model.sessionManager = (SessionManager)appComponent.sessionManager.get();
      model.authTokenStore = (AuthTokenStore)appComponent.authTokenStore.get();
      model.aesGcmEncryption = new AesGcmHelper();
      model.gson = (Gson)appComponent.gson.get();
   }

   public static void injectGoalsScreenViewModel(ViewModelComponentImpl component, GoalsScreenViewModel model) {
      AppComponent appComponent = component.appComponent;
      z_2 defaultDispatcher = (z_2)appComponent.defaultDispatcher.get();
      model.ioDispatcher = (z_2)appComponent.ioDispatcher.get();
      model.mainDispatcher = (z_2)appComponent.mainDispatcher.get();
      model.sessionManager = (SessionManager)appComponent.sessionManager.get();
      model.authTokenStore = (AuthTokenStore)appComponent.authTokenStore.get();
      model.aesGcmEncryption = new AesGcmHelper();
      model.gson = (Gson)appComponent.gson.get();
   }

   /**
    * Wallet reads take only the repository. Exchanges and refund requests also get ApiConstants
    * and RequestHelper.
    */
   public static GetBalanceUseCase getBalanceUseCase(ViewModelComponentImpl component) {
      return new GetBalanceUseCase(AppComponent.walletRepository(component.appComponent));
   }

   public static void injectLiveChatViewModel(ViewModelComponentImpl component, LiveChatViewModel model) {
      AppComponent appComponent = component.appComponent;
      z_2 defaultDispatcher = (z_2)appComponent.defaultDispatcher.get();
      model.ioDispatcher = (z_2)appComponent.ioDispatcher.get();
      model.mainDispatcher = (z_2)appComponent.mainDispatcher.get();
      model.sessionManager = (SessionManager)appComponent.sessionManager.get();
      model.authTokenStore = (AuthTokenStore)appComponent.authTokenStore.get();
      model.aesGcmEncryption = new AesGcmHelper();
      model.gson = (Gson)appComponent.gson.get();
   }

   public static GetTransactionsUseCase getTransactionsUseCase(ViewModelComponentImpl component) {
      return new GetTransactionsUseCase(AppComponent.walletRepository(component.appComponent));
   }

   public static void injectLiveStreamGoalsViewModel(ViewModelComponentImpl component, LiveStreamGoalsViewModel model) {
      AppComponent appComponent = component.appComponent;
      z_2 defaultDispatcher = (z_2)appComponent.defaultDispatcher.get();
      model.ioDispatcher = (z_2)appComponent.ioDispatcher.get();
      model.mainDispatcher = (z_2)appComponent.mainDispatcher.get();
      model.sessionManager = (SessionManager)appComponent.sessionManager.get();
      model.authTokenStore = (AuthTokenStore)appComponent.authTokenStore.get();
      model.aesGcmEncryption = new AesGcmHelper();
      model.gson = (Gson)appComponent.gson.get();
   }

   /**
    * Same three-argument wiring as the other wallet use cases that change state.
    */
   public static ExchangeCoinsUseCase exchangeCoinsUseCase(ViewModelComponentImpl component) {
      AppComponent appComponent = component.appComponent;
      return new ExchangeCoinsUseCase(AppComponent.walletRepository(appComponent), (ApiConstants)appComponent.apiConstants.get(), (RequestHelper)appComponent.requestHelper.get());
   }

   /**
    * Gets the same fields as the other view models plus the app config provider.
    */
   public static void injectLiveStreamsViewModel(ViewModelComponentImpl component, LiveStreamsViewModel model) {
      AppComponent appComponent = component.appComponent;
      z_2 defaultDispatcher = (z_2)appComponent.defaultDispatcher.get();
      model.ioDispatcher = (z_2)appComponent.ioDispatcher.get();
      model.mainDispatcher = (z_2)appComponent.mainDispatcher.get();
      model.sessionManager = (SessionManager)appComponent.sessionManager.get();
      model.authTokenStore = (AuthTokenStore)appComponent.authTokenStore.get();
      model.aesGcmEncryption = new AesGcmHelper();
      model.gson = (Gson)appComponent.gson.get();
      // The field name says network, but the value is the AppConfigProvider instance from the app
      // component.
      model.networkUtil = (AppConfigProvider)appComponent.appConfigProvider.get();
   }

   public static GetRefundsUseCase getRefundsUseCase(ViewModelComponentImpl component) {
      return new GetRefundsUseCase(AppComponent.walletRepository(component.appComponent));
   }

   /**
    * Only the two dispatchers are set here. The session, token store, encryption helper and Gson
    * fields that the other view models receive are not touched by this method.
    */
   public static void injectLiveViewModel(ViewModelComponentImpl component, LiveViewModel model) {
      AppComponent appComponent = component.appComponent;
      z_2 defaultDispatcher = (z_2)appComponent.defaultDispatcher.get();
      model.ioDispatcher = (z_2)appComponent.ioDispatcher.get();
      model.mainDispatcher = (z_2)appComponent.mainDispatcher.get();
   }

   /**
    * Uses the Context held by the app component's context module. A new ImageLoader is created on
    * every call.
    */
   public static ImageLoader imageLoader(ViewModelComponentImpl component) {
      Context context = component.appComponent.contextModule.a;
      Wc.a_2.p(context);
      return new ImageLoader(context);
   }

   public static void injectLoginViewModel(ViewModelComponentImpl component, LoginViewModel model) {
      AppComponent appComponent = component.appComponent;
      z_2 defaultDispatcher = (z_2)appComponent.defaultDispatcher.get();
      model.ioDispatcher = (z_2)appComponent.ioDispatcher.get();
      model.mainDispatcher = (z_2)appComponent.mainDispatcher.get();
      model.sessionManager = (SessionManager)appComponent.sessionManager.get();
      model.authTokenStore = (AuthTokenStore)appComponent.authTokenStore.get();
      model.aesGcmEncryption = new AesGcmHelper();
      model.gson = (Gson)appComponent.gson.get();
   }

   /**
    * Social actions that change state, such as follow, friend requests, block and search, share
    * this three-argument form: repository, ApiConstants, RequestHelper.
    */
   public static FollowUseCase followUseCase(ViewModelComponentImpl component) {
      AppComponent appComponent = component.appComponent;
      return new FollowUseCase(AppComponent.socialRepository(appComponent), (ApiConstants)appComponent.apiConstants.get(), (RequestHelper)appComponent.requestHelper.get());
   }

   public static void injectNewFollowersViewModel(ViewModelComponentImpl component, NewFollowersViewModel model) {
      AppComponent appComponent = component.appComponent;
      z_2 defaultDispatcher = (z_2)appComponent.defaultDispatcher.get();
      model.ioDispatcher = (z_2)appComponent.ioDispatcher.get();
      model.mainDispatcher = (z_2)appComponent.mainDispatcher.get();
      model.sessionManager = (SessionManager)appComponent.sessionManager.get();
      model.authTokenStore = (AuthTokenStore)appComponent.authTokenStore.get();
      model.aesGcmEncryption = new AesGcmHelper();
      model.gson = (Gson)appComponent.gson.get();
   }

   /**
    * Returns a new parser built with no arguments, the same as the asset-backed use cases create
    * inline.
    */
   public static JsonAssetParser jsonAssetParser(ViewModelComponentImpl component) {
      Gson gson = (Gson)component.appComponent.gson.get();
      return new JsonAssetParser();
   }

   public static void injectNotificationsViewModel(ViewModelComponentImpl component, NotificationsViewModel model) {
      AppComponent appComponent = component.appComponent;
      z_2 defaultDispatcher = (z_2)appComponent.defaultDispatcher.get();
      model.ioDispatcher = (z_2)appComponent.ioDispatcher.get();
      model.mainDispatcher = (z_2)appComponent.mainDispatcher.get();
      model.sessionManager = (SessionManager)appComponent.sessionManager.get();
      model.authTokenStore = (AuthTokenStore)appComponent.authTokenStore.get();
      model.aesGcmEncryption = new AesGcmHelper();
      model.gson = (Gson)appComponent.gson.get();
   }

   public static AcceptRequestUseCase acceptRequestUseCase(ViewModelComponentImpl component) {
      AppComponent appComponent = component.appComponent;
      return new AcceptRequestUseCase(AppComponent.socialRepository(appComponent), (ApiConstants)appComponent.apiConstants.get(), (RequestHelper)appComponent.requestHelper.get());
   }

   /**
    * Gets the common fields plus GradleUtil, which no other view model in this component receives.
    */
   public static void injectOtpVerificationViewModel(ViewModelComponentImpl component, OtpVerificationViewModel model) {
      AppComponent appComponent = component.appComponent;
      z_2 defaultDispatcher = (z_2)appComponent.defaultDispatcher.get();
      model.ioDispatcher = (z_2)appComponent.ioDispatcher.get();
      model.mainDispatcher = (z_2)appComponent.mainDispatcher.get();
      model.sessionManager = (SessionManager)appComponent.sessionManager.get();
      model.authTokenStore = (AuthTokenStore)appComponent.authTokenStore.get();
      model.aesGcmEncryption = new AesGcmHelper();
      model.gson = (Gson)appComponent.gson.get();
      model.gradleUtil = (GradleUtil)appComponent.gradleUtil.get();
   }

   public static CreateStreamUseCase createStreamUseCase(ViewModelComponentImpl component) {
      AppComponent appComponent = component.appComponent;
      return new CreateStreamUseCase(AppComponent.liveRepository(appComponent), (ApiConstants)appComponent.apiConstants.get(), (RequestHelper)appComponent.requestHelper.get());
   }

   public static RemoveFriendUseCase removeFriendUseCase(ViewModelComponentImpl component) {
      AppComponent appComponent = component.appComponent;
      return new RemoveFriendUseCase(AppComponent.socialRepository(appComponent), (ApiConstants)appComponent.apiConstants.get(), (RequestHelper)appComponent.requestHelper.get());
   }

   public static DeclineRequestUseCase declineRequestUseCase(ViewModelComponentImpl component) {
      AppComponent appComponent = component.appComponent;
      return new DeclineRequestUseCase(AppComponent.socialRepository(appComponent), (ApiConstants)appComponent.apiConstants.get(), (RequestHelper)appComponent.requestHelper.get());
   }

   /**
    * Reads profiles through SocialApi directly, not through the social repository that the friend
    * and follower use cases use.
    */
   public static GetProfileUseCase getProfileUseCase(ViewModelComponentImpl component) {
      AppComponent appComponent = component.appComponent;
      SocialApi socialApi = (SocialApi)appComponent.retrofit().j(SocialApi.class);
      Wc.a_2.p(socialApi);
      // The holder is filled with the API before it is handed on, the same way as in the posts and
      // server config use cases.
      ApiHolder apiHolder = new ApiHolder(0, 0);
      apiHolder.api = socialApi;
      ApiConstants apiConstants = (ApiConstants)appComponent.apiConstants.get();
      RequestHelper requestHelper = (RequestHelper)appComponent.requestHelper.get();
      return new GetProfileUseCase(apiHolder, apiConstants, requestHelper);
   }

   /**
    * Categories come from a new GiftDataSource on each call, so no state is shared between
    * callers.
    */
   public static GetGiftCategoriesUseCase getGiftCategoriesUseCase(ViewModelComponentImpl component) {
      return new GetGiftCategoriesUseCase(new GiftDataSource());
   }

   public static BlockUserUseCase blockUserUseCase(ViewModelComponentImpl component) {
      AppComponent appComponent = component.appComponent;
      return new BlockUserUseCase(AppComponent.socialRepository(appComponent), (ApiConstants)appComponent.apiConstants.get(), (RequestHelper)appComponent.requestHelper.get());
   }

   public static GetStickersUseCase getStickersUseCase(ViewModelComponentImpl component) {
      return new GetStickersUseCase(new JsonAssetParser());
   }

   public static UnblockUserUseCase unblockUserUseCase(ViewModelComponentImpl component) {
      AppComponent appComponent = component.appComponent;
      return new UnblockUserUseCase(AppComponent.socialRepository(appComponent), (ApiConstants)appComponent.apiConstants.get(), (RequestHelper)appComponent.requestHelper.get());
   }

   /**
    * Contacts are loaded through AssetJsonReader, not through the social repository.
    */
   public static LoadContactsUseCase loadContactsUseCase(ViewModelComponentImpl component) {
      return new LoadContactsUseCase(new AssetJsonReader());
   }

   /**
    * Built exactly like the profile use case, but with its own SocialApi instance from retrofit().
    */
   public static GetPostsUseCase getPostsUseCase(ViewModelComponentImpl component) {
      AppComponent appComponent = component.appComponent;
      SocialApi socialApi = (SocialApi)appComponent.retrofit().j(SocialApi.class);
      Wc.a_2.p(socialApi);
      ApiHolder apiHolder = new ApiHolder(0, 0);
      apiHolder.api = socialApi;
      ApiConstants apiConstants = (ApiConstants)appComponent.apiConstants.get();
      RequestHelper requestHelper = (RequestHelper)appComponent.requestHelper.get();
      return new GetPostsUseCase(apiHolder, apiConstants, requestHelper);
   }

   /**
    * Filters come from a new FilterDataSource on each call.
    */
   public static GetFiltersUseCase getFiltersUseCase(ViewModelComponentImpl component) {
      return new GetFiltersUseCase(new FilterDataSource());
   }

   /**
    * SendMessageUseCase takes RequestHelper before ApiConstants. That is the reverse of the other
    * use cases here, so keep the argument order if you change the variables.
    */
   public static SendMessageUseCase sendMessageUseCase(ViewModelComponentImpl component) {
      AppComponent appComponent = component.appComponent;
      ChatRepository chatRepository = AppComponent.chatRepository(appComponent);
      ApiConstants apiConstants = (ApiConstants)appComponent.apiConstants.get();
      RequestHelper requestHelper = (RequestHelper)appComponent.requestHelper.get();
      return new SendMessageUseCase(chatRepository, requestHelper, apiConstants);
   }

   /**
    * Music gets only a remote source on MediaApi, with no ApiConstants or RequestHelper. Stickers
    * and filters come from local sources instead.
    */
   public static GetMusicUseCase getMusicUseCase(ViewModelComponentImpl component) {
      MediaApi mediaApi = (MediaApi)component.appComponent.retrofit().j(MediaApi.class);
      Wc.a_2.p(mediaApi);
      MediaRemoteSource remoteSource = new MediaRemoteSource(mediaApi);
      return new GetMusicUseCase(remoteSource);
   }

   public static GetSuggestionsUseCase getSuggestionsUseCase(ViewModelComponentImpl component) {
      return new GetSuggestionsUseCase(AppComponent.socialRepository(component.appComponent));
   }

   /**
    * Builds a separate client for server configuration instead of using the shared retrofit()
    * instance. It still reuses the shared HTTP client. A new builder, and a new API instance, is
    * created on every call, so callers that need it repeatedly should hold on to the result.
    */
   public static ServerConfigUseCase serverConfigUseCase(ViewModelComponentImpl component) {
      AppComponent appComponent = component.appComponent;
      Gson gson = (Gson)appComponent.gson.get();
      GradleUtil gradleUtil = (GradleUtil)appComponent.gradleUtil.get();
      C_2 okHttpClient = (C_2)appComponent.okHttpClient.get();
      // A separate Retrofit instance on the configured base URL with the shared HTTP client
      Gc.k_2 builder = new Gc.k_2();
      // The base URL comes from the build config held by GradleUtil, not from ApiConstants.
      // Changing the URL used by the other APIs does not affect this one.
      builder.a(gradleUtil.buildConfig.baseUrl);
      builder.c = okHttpClient;
      // The order of this list matters. This factory is added ahead of the Gson factory, so it
      // gets the first chance at each type, and Gson handles whatever is left. Adding Gson first
      // would change which converter reads each response.
      Ti.k_2 firstFactory = new Ti.k_2();
      AbstractCollection converterFactories = builder.e;
      ((List)converterFactories).add(firstFactory);
      Ri.a_2 gsonFactory = Ri.a_2.c(gson);
      ((List)converterFactories).add(gsonFactory);
      // The API is created only after both converter factories are in the list. Anything added to
      // the list after this point does not reach this instance.
      ServerApi serverApi = (ServerApi)builder.b().b(ServerApi.class);
      Wc.a_2.p(serverApi);
      // The holder is built empty, and the API is set on it before the use case sees it. The use
      // case therefore never receives a holder without an API.
      ApiHolder apiHolder = new ApiHolder(0, 0);
      apiHolder.api = serverApi;
      return new ServerConfigUseCase(apiHolder);
   }

   /**
    * The argument order here is repository, ApiConstants, PreferenceStore, then RequestHelper.
    * RequestHelper comes last, unlike the three-argument use cases.
    */
   public static UpdateSettingsUseCase updateSettingsUseCase(ViewModelComponentImpl component) {
      AppComponent appComponent = component.appComponent;
      return new UpdateSettingsUseCase(AppComponent.socialRepository(appComponent), (ApiConstants)appComponent.apiConstants.get(), (PreferenceStore)appComponent.preferenceStore.get(), (RequestHelper)appComponent.requestHelper.get());
   }

   public static SendRequestUseCase sendRequestUseCase(ViewModelComponentImpl component) {
      AppComponent appComponent = component.appComponent;
      return new SendRequestUseCase(AppComponent.socialRepository(appComponent), (ApiConstants)appComponent.apiConstants.get(), (RequestHelper)appComponent.requestHelper.get());
   }

   /**
    * Reading notifications uses only the inbox repository.
    */
   public static GetNotificationsUseCase getNotificationsUseCase(ViewModelComponentImpl component) {
      return new GetNotificationsUseCase(AppComponent.inboxRepository(component.appComponent));
   }

   public static CancelRequestUseCase cancelRequestUseCase(ViewModelComponentImpl component) {
      AppComponent appComponent = component.appComponent;
      return new CancelRequestUseCase(AppComponent.socialRepository(appComponent), (ApiConstants)appComponent.apiConstants.get(), (RequestHelper)appComponent.requestHelper.get());
   }

   /**
    * This takes no ApiConstants or RequestHelper, only the repository, a new AesGcmHelper and the
    * shared Gson.
    */
   public static SaveUserUseCase saveUserUseCase(ViewModelComponentImpl component) {
      AppComponent appComponent = component.appComponent;
      return new SaveUserUseCase(AppComponent.accountRepository(appComponent), new AesGcmHelper(), (Gson)appComponent.gson.get());
   }

   /**
    * Besides the account repository, constants and request helper, this one also gets the app
    * component's local store as its last argument.
    */
   public static AccountSettingsUseCase accountSettingsUseCase(ViewModelComponentImpl component) {
      AppComponent appComponent = component.appComponent;
      return new AccountSettingsUseCase(AppComponent.accountRepository(appComponent), (ApiConstants)appComponent.apiConstants.get(), (RequestHelper)appComponent.requestHelper.get(), AppComponent.localStore(appComponent));
   }

   public static SearchUsersUseCase searchUsersUseCase(ViewModelComponentImpl component) {
      AppComponent appComponent = component.appComponent;
      return new SearchUsersUseCase(AppComponent.socialRepository(appComponent), (ApiConstants)appComponent.apiConstants.get(), (RequestHelper)appComponent.requestHelper.get());
   }

   public static RequestRefundUseCase requestRefundUseCase(ViewModelComponentImpl component) {
      AppComponent appComponent = component.appComponent;
      return new RequestRefundUseCase(AppComponent.walletRepository(appComponent), (ApiConstants)appComponent.apiConstants.get(), (RequestHelper)appComponent.requestHelper.get());
   }

   public static LeaveStreamUseCase leaveStreamUseCase(ViewModelComponentImpl component) {
      AppComponent appComponent = component.appComponent;
      return new LeaveStreamUseCase(AppComponent.liveRepository(appComponent), (ApiConstants)appComponent.apiConstants.get(), (RequestHelper)appComponent.requestHelper.get());
   }

   /**
    * The gift API goes into a holder that is filled before the use case is built. The other gift
    * use cases here read local data and make no network calls.
    */
   public static SendGiftUseCase sendGiftUseCase(ViewModelComponentImpl component) {
      AppComponent appComponent = component.appComponent;
      GiftApi giftApi = (GiftApi)appComponent.retrofit().j(GiftApi.class);
      Wc.a_2.p(giftApi);
      // This holder type is also used for the inbox API below. Its field is assigned right after
      // construction.
      com.google.android.gms.internal.recaptcha.m_2 apiHolder = new com.google.android.gms.internal.recaptcha.m_2();
      apiHolder.x = giftApi;
      ApiConstants apiConstants = (ApiConstants)appComponent.apiConstants.get();
      RequestHelper requestHelper = (RequestHelper)appComponent.requestHelper.get();
      return new SendGiftUseCase(apiHolder, apiConstants, requestHelper);
   }

   public static GetViewersUseCase getViewersUseCase(ViewModelComponentImpl component) {
      return new GetViewersUseCase(AppComponent.liveRepository(component.appComponent));
   }

   public static GetStreamUseCase getStreamUseCase(ViewModelComponentImpl component) {
      return new GetStreamUseCase(AppComponent.liveRepository(component.appComponent));
   }

   public static GetFollowersUseCase getFollowersUseCase(ViewModelComponentImpl component) {
      return new GetFollowersUseCase(AppComponent.socialRepository(component.appComponent));
   }

   /**
    * Animations are read through AssetJsonReader, like contacts and country codes.
    */
   public static GetGiftAnimationsUseCase getGiftAnimationsUseCase(ViewModelComponentImpl component) {
      return new GetGiftAnimationsUseCase(new AssetJsonReader());
   }

   /**
    * Marking notifications goes through InboxApi directly, while reading them goes through the
    * inbox repository.
    */
   public static MarkNotificationsUseCase markNotificationsUseCase(ViewModelComponentImpl component) {
      AppComponent appComponent = component.appComponent;
      InboxApi inboxApi = (InboxApi)appComponent.retrofit().j(InboxApi.class);
      Wc.a_2.p(inboxApi);
      com.google.android.gms.internal.recaptcha.m_2 apiHolder = new com.google.android.gms.internal.recaptcha.m_2();
      apiHolder.x = inboxApi;
      ApiConstants apiConstants = (ApiConstants)appComponent.apiConstants.get();
      RequestHelper requestHelper = (RequestHelper)appComponent.requestHelper.get();
      return new MarkNotificationsUseCase(apiHolder, apiConstants, requestHelper);
   }

   public static GetStreamGoalsUseCase getStreamGoalsUseCase(ViewModelComponentImpl component) {
      return new GetStreamGoalsUseCase(AppComponent.liveRepository(component.appComponent));
   }

   /**
    * Wired the same way as ending a stream: a new LiveRemoteSource on LiveApi, plus constants,
    * request helper and a PreferenceStore from the same provider as the source's.
    */
   public static StartStreamUseCase startStreamUseCase(ViewModelComponentImpl component) {
      AppComponent appComponent = component.appComponent;
      LiveApi liveApi = (LiveApi)appComponent.retrofit().j(LiveApi.class);
      Wc.a_2.p(liveApi);
      PreferenceStore preferenceStore = (PreferenceStore)appComponent.preferenceStore.get();
      LiveRemoteSource remoteSource = new LiveRemoteSource(liveApi, preferenceStore);
      ApiConstants apiConstants = (ApiConstants)appComponent.apiConstants.get();
      RequestHelper requestHelper = (RequestHelper)appComponent.requestHelper.get();
      PreferenceStore store = (PreferenceStore)appComponent.preferenceStore.get();
      return new StartStreamUseCase(remoteSource, apiConstants, requestHelper, store);
   }

   public static GetTopicsUseCase getTopicsUseCase(ViewModelComponentImpl component) {
      return new GetTopicsUseCase(AppComponent.liveRepository(component.appComponent));
   }

   /**
    * Gift data comes from a new JsonAssetParser with no network dependency. Sending a gift is the
    * only gift call that uses the API.
    */
   public static GetGiftsUseCase getGiftsUseCase(ViewModelComponentImpl component) {
      return new GetGiftsUseCase(new JsonAssetParser());
   }

   public static GetContributorsUseCase getContributorsUseCase(ViewModelComponentImpl component) {
      return new GetContributorsUseCase(AppComponent.liveRepository(component.appComponent));
   }

   public static GetCoHostsUseCase getCoHostsUseCase(ViewModelComponentImpl component) {
      return new GetCoHostsUseCase(AppComponent.liveRepository(component.appComponent));
   }
}
