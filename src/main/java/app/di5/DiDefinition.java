package app.di5;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

import app.di.ScopeHolder;

import app.effects.event.RendererPool;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

/**
 * Minimal form of the first-commit DiDefinition (in pending/: ids 1 and 4 build the SDK player's PlaybackListener over
 * AudioOutputFactory and its AudioOutputProvider, which stand nowhere, with the audio sessions that CloseableUtils
 * resolves): ids 0, the renderer pool, and 2, 3 (the player type EXO, the audio output OBOE, factories) copied as they stand with Koin's names as the README's table says
 * (ViewModelOwner is the Scope, RendererPool's ScopeHolder app.di's); the other ids throw. The first-commit file
 * replaces this one when it compiles.
 * <p>
 * Each instance is one definition body, and id selects what invoke builds. Ids 0 and 4 are
 * registered as singletons and ids 1 to 3 as factories. Every case rejects a null scope or
 * parameters holder before it does anything else.
 */
public final class DiDefinition extends Lambda implements Function2 {
    public static final DiDefinition SINGLE_VIDEO_PLAYER = new DiDefinition(0);
    public static final DiDefinition FACTORY_PLAYER_STATE = new DiDefinition(2);
    public static final DiDefinition FACTORY_AUDIO_OUTPUT = new DiDefinition(3);

    public final int id;

    public DiDefinition(int id) {
        // Arity 2: the scope receiver and the parameters holder.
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
            case 2: {
                Scope viewModelOwner = (Scope) o;
                ParametersHolder parametersHolder = (ParametersHolder) o2;
                Intrinsics.checkNotNullParameter(viewModelOwner, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return app.effects.event.PlayerType.EXO;
            }
            case 3: {
                Scope viewModelOwner = (Scope) o;
                ParametersHolder parametersHolder = (ParametersHolder) o2;
                Intrinsics.checkNotNullParameter(viewModelOwner, "$this$factory");
                Intrinsics.checkNotNullParameter(parametersHolder, "it");
                return com.fenriro.sdk.playback.internal.avplayer.audio.AudioOutputType.OBOE;
            }
            default:
                throw new IllegalStateException("DiDefinition " + this.id + " is not in the build");
        }
    }
}
