/*
 * A Koin module body that registers DiDefinition's playback definitions in the root scope, keyed
 * by class. RendererPool and AudioOutputFactory are singletons, which are also made eager when the
 * module is created at start. PlaybackErrorPublisher, PlayerType and AudioOutputType are factory
 * definitions handed to s4_2.v together with the module.
 */
package app.di5;

import com.google.android.gms.internal.recaptcha.s4_2;

import org.koin.core.definition.BeanDefinition;

import org.koin.core.definition.Kind;

import org.koin.core.instance.SingleInstanceFactory;

import org.koin.core.module.Module;

import org.koin.core.qualifier.Qualifier;

import org.koin.core.registry.ScopeRegistry;

import modulesupport.SingleDefinitions;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import app.effects.controller.AudioOutputFactory;

import app.effects.event.PlaybackErrorPublisher;

import app.effects.event.PlayerType;

import app.effects.event.RendererPool;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import yg.Reflection;

import kotlin.jvm.internal.ReflectionFactory;

public final class DiModule extends Lambda implements Function1 {
    /**
     * Arity 1: Koin passes in the module being filled.
     */
    public static final DiModule INSTANCE = new DiModule(1);

    public DiModule(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj) {
        Module module = (Module) obj;
        Intrinsics.checkNotNullParameter(module, "$this$module");

        DiDefinition diDefinition = DiDefinition.SINGLE_VIDEO_PLAYER;
        Kind kind = Kind.Singleton;
        ReflectionFactory factory = Reflection.factory;
        // Every definition here uses the root scope qualifier, with no qualifier of its own and no
        // secondary types.
        Qualifier root = ScopeRegistry.Companion.getRootScopeQualifier();
        // registerSingle returns the instance factory, which is what the eager list holds.
        SingleInstanceFactory videoPlayerInstance = SingleDefinitions.registerSingle(new BeanDefinition(root, factory.getOrCreateKotlinClass(RendererPool.class), null, diDefinition, kind, CollectionsKt.emptyList()), module);
        // Read once and reused for both singletons.
        boolean createdAtStart = module.get_createdAtStart();
        if (createdAtStart) {
            module.getEagerInstances().add(videoPlayerInstance);
        }

        diDefinition = DiDefinition.FACTORY_PLAYBACK_LISTENER;
        // kind stays Factory for the next two registrations as well, so moving these blocks means
        // setting kind again.
        kind = Kind.Factory;
        s4_2.v(new BeanDefinition(root, factory.getOrCreateKotlinClass(PlaybackErrorPublisher.class), null, diDefinition, kind, CollectionsKt.emptyList()), module);

        diDefinition = DiDefinition.FACTORY_PLAYER_STATE;
        s4_2.v(new BeanDefinition(root, factory.getOrCreateKotlinClass(PlayerType.class), null, diDefinition, kind, CollectionsKt.emptyList()), module);

        diDefinition = DiDefinition.FACTORY_AUDIO_OUTPUT;
        s4_2.v(new BeanDefinition(root, factory.getOrCreateKotlinClass(com.fenriro.sdk.playback.internal.avplayer.audio.AudioOutputType.class), null, diDefinition, kind, CollectionsKt.emptyList()), module);

        DiDefinition sweep = DiDefinition.SINGLE_AUDIO_PLAYER;
        kind = Kind.Singleton;
        // Registered under AudioOutputFactory; its body builds an AudioOutputProvider using the
        // PlayerType definition above.
        SingleInstanceFactory audioPlayerInstance = SingleDefinitions.registerSingle(new BeanDefinition(root, factory.getOrCreateKotlinClass(AudioOutputFactory.class), null, sweep, kind, CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            module.getEagerInstances().add(audioPlayerInstance);
        }

        // Unit is the result that a Function1 module body returns.
        return Unit.INSTANCE;
    }
}
