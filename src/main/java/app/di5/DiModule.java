package app.di5;

import org.koin.core.definition.BeanDefinition;

import org.koin.core.definition.Kind;

import org.koin.core.instance.SingleInstanceFactory;

import org.koin.core.module.Module;
import com.google.android.gms.internal.recaptcha.s4_2;

import org.koin.core.qualifier.Qualifier;

import org.koin.core.registry.ScopeRegistry;

import modulesupport.SingleDefinitions;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import app.effects.event.RendererPool;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import yg.Reflection;

import kotlin.jvm.internal.ReflectionFactory;

/**
 * Minimal form of the first-commit DiModule (in pending/: its definitions of DiDefinition's ids 1 and 4,
 * the playback listener and audio player, are not in the build): the video player's renderer pool, the player type and the audio output, registered as the first commit registers it, with Koin's
 * names as the README's table says (KoinModule is the Module, HashUtils.createSingle its single, Qualifiers.ROOT the
 * root scope's qualifier). The first-commit file replaces this one when it compiles.
 * <p>
 * Registers five definitions in the root scope. The two singletons are also queued as eager
 * instances when the module is created at start.
 */
public final class DiModule extends Lambda implements Function1 {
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
        Qualifier root = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory videoPlayerInstance = SingleDefinitions.registerSingle(new BeanDefinition(root, factory.getOrCreateKotlinClass(RendererPool.class), null, diDefinition, kind, CollectionsKt.emptyList()), module);
        // Read once here and reused for the second singleton below.
        boolean createdAtStart = module.get_createdAtStart();
        if (createdAtStart) {
            module.getEagerInstances().add(videoPlayerInstance);
        }

        diDefinition = DiDefinition.FACTORY_PLAYER_STATE;
        s4_2.v(new BeanDefinition(root, factory.getOrCreateKotlinClass(app.effects.event.PlayerType.class), null, diDefinition, Kind.Factory, CollectionsKt.emptyList()), module);

        diDefinition = DiDefinition.FACTORY_AUDIO_OUTPUT;
        s4_2.v(new BeanDefinition(root, factory.getOrCreateKotlinClass(com.fenriro.sdk.playback.internal.avplayer.audio.AudioOutputType.class), null, diDefinition, Kind.Factory, CollectionsKt.emptyList()), module);

        return Unit.INSTANCE;
    }
}
