/*
 * Supplies the Koin definition bodies for the playback objects; each instance's id selects what
 * invoke builds from the scope and parameters that Koin passes. DiModule registers the five
 * constants: a RendererPool over the scope, a PlaybackListener built from resolved dependencies,
 * fixed PlayerType and AudioOutputType values, and an audio output provider chosen by the resolved
 * PlayerType. Because the PlayerType definition returns EXO, the audio output provider under those
 * registrations takes the EXO branch.
 */
package app.di5;

import N0.IllegalStateSignal;

import org.koin.core.scope.Scope;

import app.di.ScopeHolder;

import org.koin.core.parameter.ParametersHolder;

import app.audio.output.AudioOutputProvider;

import app.effects.controller.AudioOutputFactory;

import app.effects.controller.PlaybackListener;

import app.effects.drawer.MaskRendererFactory;

import app.effects.event.PlayerType;

import app.effects.event.RendererPool;

import app.profile.ui.CloseableUtils;

import app.video2.PositionIndex;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import yg.Reflection;

import kotlin.jvm.internal.ReflectionFactory;

public final class DiDefinition extends Lambda implements Function2 {
    public static final DiDefinition SINGLE_VIDEO_PLAYER = new DiDefinition(0);
    public static final DiDefinition FACTORY_PLAYBACK_LISTENER = new DiDefinition(1);
    public static final DiDefinition FACTORY_PLAYER_STATE = new DiDefinition(2);
    public static final DiDefinition FACTORY_AUDIO_OUTPUT = new DiDefinition(3);
    public static final DiDefinition SINGLE_AUDIO_PLAYER = new DiDefinition(4);

    /**
     * Selects the branch in invoke; ids 0 to 3 have their own cases, and 4 or any other value
     * falls to the default.
     */
    public final int id;

    public DiDefinition(int id) {
        // Arity 2: Koin calls the body with the scope and the parameters.
        super(2);
        this.id = id;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        switch (this.id) {
            case 0: {
                Scope viewModelOwner = (Scope) o;
                ParametersHolder parametersHolder = (ParametersHolder) o2;
                Intrinsics.checkNotNullParameter(viewModelOwner, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return new RendererPool(new ScopeHolder(viewModelOwner));
            }
            case 1: {
                Scope viewModelOwner = (Scope) o;
                ParametersHolder parametersHolder = (ParametersHolder) o2;
                Intrinsics.checkNotNullParameter(viewModelOwner, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // Each dependency is resolved from the same scope with no qualifier or parameters,
                // so its own definition decides whether a shared or a new instance comes back.
                ReflectionFactory factory = Reflection.factory;
                return new PlaybackListener(
                        (MaskRendererFactory) viewModelOwner.get(factory.getOrCreateKotlinClass(MaskRendererFactory.class), null, null),
                        (PositionIndex) viewModelOwner.get(factory.getOrCreateKotlinClass(PositionIndex.class), null, null),
                        (AudioOutputFactory) viewModelOwner.get(factory.getOrCreateKotlinClass(AudioOutputFactory.class), null, null),
                        CloseableUtils.resolveStore(viewModelOwner));
            }
            case 2: {
                Scope viewModelOwner = (Scope) o;
                ParametersHolder parametersHolder = (ParametersHolder) o2;
                Intrinsics.checkNotNullParameter(viewModelOwner, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // A fixed choice; the default case reads it back through the scope.
                return PlayerType.EXO;
            }
            case 3: {
                Scope viewModelOwner = (Scope) o;
                ParametersHolder parametersHolder = (ParametersHolder) o2;
                Intrinsics.checkNotNullParameter(viewModelOwner, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                // A fixed output type, which the AV branch below resolves.
                return com.fenriro.sdk.playback.internal.avplayer.audio.AudioOutputType.OBOE;
            }
            default: {
                Scope viewModelOwner = (Scope) o;
                ParametersHolder parametersHolder = (ParametersHolder) o2;
                Intrinsics.checkNotNullParameter(viewModelOwner, "$this$single");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                ReflectionFactory factory = Reflection.factory;
                // Resolved when this singleton is built; a different PlayerType definition would
                // change which provider is built.
                PlayerType playerType = (PlayerType) viewModelOwner.get(factory.getOrCreateKotlinClass(PlayerType.class), null, null);
                AudioOutputProvider audioOutputProvider;
                switch (playerType) {
                    case EXO:
                        // EXO branch: PositionIndex is not resolved here. A ResolveFunction bound
                        // to this scope is passed instead, and it resolves PositionIndex each time
                        // it is invoked.
                        audioOutputProvider = new AudioOutputProvider(
                                CloseableUtils.resolveStore(viewModelOwner),
                                new ResolveFunction(0, viewModelOwner, Scope.class,
                                        "get",
                                        "get(Lorg/koin/core/qualifier/Qualifier;Lkotlin/jvm/functions/Function0;)Ljava/lang/Object;",
                                        0)
                        );
                        break;
                    case AV:
                        // AV branch: the AudioOutputType is resolved now and passed in place of
                        // the function.
                        audioOutputProvider = new AudioOutputProvider(
                                CloseableUtils.resolveStore(viewModelOwner),
                                (com.fenriro.sdk.playback.internal.avplayer.audio.AudioOutputType) viewModelOwner.get(
                                        factory.getOrCreateKotlinClass(com.fenriro.sdk.playback.internal.avplayer.audio.AudioOutputType.class), null, null)
                        );
                        break;
                    default:
                        // Any other PlayerType makes the creation fail with IllegalStateSignal.
                        throw new IllegalStateSignal(0);
                }
                return audioOutputProvider;
            }
        }
    }
}
