package app.di3;

import app.audio.browser.AudioBrowser;
import app.audio.browser.ErrorMapper;
import app.audio.browser.MubertApiConfig;
import app.audio.mubert.MubertClient;
import app.browser.AudioBrowserViewModel;
import app.browser.MusicLibraryViewModel;
import app.effects7.TimeFormatter;
import app.music2.MusicLibraryConfig;
import app.music3.ResponseMapper;
import app.music3.TrackCategoryRepository;
import app.ui.callbacks.AudioPlayerViewModel;

import com.google.android.gms.internal.recaptcha.s4_2;

import network.ApiProvider;
import network.DeviceStateCallback;

/**
 * Registers the media-screen bindings. View models and the duration formatter use the Factory
 * kind. Every other binding uses Singleton.
 */
public final class MediaModule extends yg.l_2 implements xg.k_2 {
    public static final MediaModule INSTANCE = new MediaModule(1);

    public MediaModule(int i) {
        super(i);
    }

    @Override // xg.k_2
    public final Object invoke(Object obj) {
        Fi.a_2 moduleDef = (Fi.a_2) obj;
        eg.c_2.E(moduleDef, "$this$module");
        app.di3.ModuleLambda moduleLambda = app.di3.ModuleLambda.audioBrowserViewModel;
        Bi.c_2 beanKind = Bi.c_2.Factory;
        yg.A_2 reflectionFactory = yg.z_2.a;
        Fg.c_2 classOf = reflectionFactory.b(AudioBrowserViewModel.class);
        Hi.a_2 qualifier = Ii.a_2.c;
        // Factory-kind definitions go through s4_2.v. Singleton ones go through s2.b_2.f and are
        // also added to moduleDef.c when moduleDef.a is set.
        Bi.b_2 beanDefinition = new Bi.b_2(qualifier, classOf, null, moduleLambda, beanKind);
        s4_2.v(beanDefinition, moduleDef);
        app.di3.ModuleLambda moduleLambda2 = app.di3.ModuleLambda.audioBrowser;
        Bi.c_2 beanKind2 = Bi.c_2.Singleton;
        Bi.b_2 beanDefinition2 = new Bi.b_2(qualifier, reflectionFactory.b(AudioBrowser.class), null, moduleLambda2, beanKind2);
        Di.c_2 registrationDeclare2 = s2.b_2.f(beanDefinition2, moduleDef);
        if (moduleDef.a) {
            moduleDef.c.add(registrationDeclare2);
        }
        app.di3.ModuleLambda moduleLambda3 = app.di3.ModuleLambda.errorMapper;
        Bi.b_2 beanDefinition3 = new Bi.b_2(qualifier, reflectionFactory.b(ErrorMapper.class), null, moduleLambda3, beanKind2);
        Di.c_2 registrationDeclare3 = s2.b_2.f(beanDefinition3, moduleDef);
        if (moduleDef.a) {
            moduleDef.c.add(registrationDeclare3);
        }
        // The two TrackCategoryRepository bindings are told apart only by these qualifier strings,
        // so a lookup must use exactly "remoteTrackLoader" or "localTrackLoader".
        Hi.a_2 qualifier2 = new Hi.a_2("remoteTrackLoader");
        app.di3.ModuleLambda moduleLambda4 = app.di3.ModuleLambda.remoteTrackLoader;
        Bi.b_2 beanDefinition4 = new Bi.b_2(qualifier, reflectionFactory.b(TrackCategoryRepository.class), qualifier2, moduleLambda4, beanKind2);
        Di.c_2 registrationDeclare4 = s2.b_2.f(beanDefinition4, moduleDef);
        if (moduleDef.a) {
            moduleDef.c.add(registrationDeclare4);
        }
        Hi.a_2 qualifier3 = new Hi.a_2("localTrackLoader");
        app.di3.ModuleLambda moduleLambda5 = app.di3.ModuleLambda.localTrackLoader;
        Bi.b_2 beanDefinition5 = new Bi.b_2(qualifier, reflectionFactory.b(TrackCategoryRepository.class), qualifier3, moduleLambda5, beanKind2);
        Di.c_2 registrationDeclare5 = s2.b_2.f(beanDefinition5, moduleDef);
        if (moduleDef.a) {
            moduleDef.c.add(registrationDeclare5);
        }
        app.di3.ModuleLambda moduleLambda6 = app.di3.ModuleLambda.mubertClient;
        Bi.b_2 beanDefinition6 = new Bi.b_2(qualifier, reflectionFactory.b(MubertClient.class), null, moduleLambda6, beanKind2);
        Di.c_2 registrationDeclare6 = s2.b_2.f(beanDefinition6, moduleDef);
        if (moduleDef.a) {
            moduleDef.c.add(registrationDeclare6);
        }
        // ResponseMapper is bound three times. The "getPlayMusic", "requestTrack" and
        // "trackStatus" qualifiers must stay distinct and match the strings used at lookup.
        Hi.a_2 qualifier4 = new Hi.a_2("getPlayMusic");
        app.di3.ModuleLambda moduleLambda7 = app.di3.ModuleLambda.playMusicMapper;
        Bi.b_2 beanDefinition7 = new Bi.b_2(qualifier, reflectionFactory.b(ResponseMapper.class), qualifier4, moduleLambda7, beanKind2);
        Di.c_2 registrationDeclare7 = s2.b_2.f(beanDefinition7, moduleDef);
        if (moduleDef.a) {
            moduleDef.c.add(registrationDeclare7);
        }
        Hi.a_2 qualifier5 = new Hi.a_2("requestTrack");
        app.di3.ModuleLambda moduleLambda8 = app.di3.ModuleLambda.requestTrackMapper;
        Bi.b_2 beanDefinition8 = new Bi.b_2(qualifier, reflectionFactory.b(ResponseMapper.class), qualifier5, moduleLambda8, beanKind2);
        Di.c_2 registrationDeclare8 = s2.b_2.f(beanDefinition8, moduleDef);
        if (moduleDef.a) {
            moduleDef.c.add(registrationDeclare8);
        }
        Hi.a_2 qualifier6 = new Hi.a_2("trackStatus");
        app.di3.ModuleLambda moduleLambda9 = app.di3.ModuleLambda.trackStatusMapper;
        Bi.b_2 beanDefinition9 = new Bi.b_2(qualifier, reflectionFactory.b(ResponseMapper.class), qualifier6, moduleLambda9, beanKind2);
        Di.c_2 registrationDeclare9 = s2.b_2.f(beanDefinition9, moduleDef);
        if (moduleDef.a) {
            moduleDef.c.add(registrationDeclare9);
        }
        app.di3.ModuleLambda moduleLambda10 = app.di3.ModuleLambda.mubertApiConfig;
        Bi.b_2 beanDefinition10 = new Bi.b_2(qualifier, reflectionFactory.b(MubertApiConfig.class), null, moduleLambda10, beanKind2);
        Di.c_2 registrationDeclare10 = s2.b_2.f(beanDefinition10, moduleDef);
        if (moduleDef.a) {
            moduleDef.c.add(registrationDeclare10);
        }
        // The formatter is Factory-kind and qualified, so each request gets its own TimeFormatter
        // under "audioBrowserDurationFormatter".
        Hi.a_2 qualifier7 = new Hi.a_2("audioBrowserDurationFormatter");
        app.di3.ModuleLambda moduleLambda11 = app.di3.ModuleLambda.timeFormatter;
        Bi.b_2 beanDefinition11 = new Bi.b_2(qualifier, reflectionFactory.b(TimeFormatter.class), qualifier7, moduleLambda11, beanKind);
        s4_2.v(beanDefinition11, moduleDef);
        app.di3.ModuleLambda moduleLambda12 = app.di3.ModuleLambda.floatEncodingPredicate;
        Bi.b_2 beanDefinition12 = new Bi.b_2(qualifier, reflectionFactory.b(FloatEncodingPredicate.class), null, moduleLambda12, beanKind2);
        Di.c_2 registrationDeclare11 = s2.b_2.f(beanDefinition12, moduleDef);
        if (moduleDef.a) {
            moduleDef.c.add(registrationDeclare11);
        }
        app.di3.ModuleLambda moduleLambda13 = app.di3.ModuleLambda.musicLibraryConfig;
        Bi.b_2 beanDefinition13 = new Bi.b_2(qualifier, reflectionFactory.b(MusicLibraryConfig.class), null, moduleLambda13, beanKind2);
        Di.c_2 registrationDeclare12 = s2.b_2.f(beanDefinition13, moduleDef);
        if (moduleDef.a) {
            moduleDef.c.add(registrationDeclare12);
        }
        app.di3.ModuleLambda moduleLambda14 = app.di3.ModuleLambda.apiProvider;
        Bi.b_2 beanDefinition14 = new Bi.b_2(qualifier, reflectionFactory.b(ApiProvider.class), null, moduleLambda14, beanKind2);
        Di.c_2 registrationDeclare13 = s2.b_2.f(beanDefinition14, moduleDef);
        if (moduleDef.a) {
            moduleDef.c.add(registrationDeclare13);
        }
        app.di3.ModuleLambda moduleLambda15 = app.di3.ModuleLambda.deviceStateCallback;
        Bi.b_2 beanDefinition15 = new Bi.b_2(qualifier, reflectionFactory.b(DeviceStateCallback.class), null, moduleLambda15, beanKind2);
        Di.c_2 registrationDeclare14 = s2.b_2.f(beanDefinition15, moduleDef);
        if (moduleDef.a) {
            moduleDef.c.add(registrationDeclare14);
        }
        // Both view models are Factory-kind, so every injection gets a new instance instead of a
        // shared singleton.
        app.di3.ModuleLambda moduleLambda16 = app.di3.ModuleLambda.musicLibraryViewModel;
        Bi.b_2 beanDefinition16 = new Bi.b_2(qualifier, reflectionFactory.b(MusicLibraryViewModel.class), null, moduleLambda16, beanKind);
        s4_2.v(beanDefinition16, moduleDef);
        app.di3.ModuleLambda moduleLambda17 = app.di3.ModuleLambda.audioPlayerViewModel;
        Bi.b_2 beanDefinition17 = new Bi.b_2(qualifier, reflectionFactory.b(AudioPlayerViewModel.class), null, moduleLambda17, beanKind);
        s4_2.v(beanDefinition17, moduleDef);
        return kg.w_2.a;
    }
}
