/*
 * Packs several unrelated one-argument callbacks into one Function1, with the branch picked by the
 * mode fixed at construction; every branch works on the same Android Context. Mode 0 restores
 * navigation state from a Bundle, mode 1 shows a short toast built from a number, and mode 2 turns
 * an effect descriptor into its localized name. Mode 3 starts the Koin container: it first builds
 * a second instance of this class in mode 4 or 5 and invokes it on a fresh module, so the context
 * bean is loaded on its own before the ten feature modules. Mode 4 and any other value go through
 * configure, which declares the context bean.
 */
package app.chat.nav;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import app.di.modules.AppModuleDefinition;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import org.koin.core.Koin;
import org.koin.core.KoinApplication;
import kotlin.Unit;
import coremodule.CoreModule;
import app.di.AppDependencyModule;
import app.di5.DiModule;
import app.effects.model.VideoEffectDescriptor;
import app.di2.EffectsModule;
import app.export.di.ExportModule;
import org.koin.core.instance.SingleInstanceFactory;
import kotlin.jvm.functions.Function1;
import modulesupport.SingleDefinitions;
import kotlin.jvm.internal.Lambda;
import yg.Reflection;
import app.di4.KoinModuleLambda;
import kotlin.jvm.internal.Intrinsics;
import loading.ModuleLoadLambda;
import org.koin.core.logger.Level;
import org.koin.core.logger.Logger;
import org.koin.core.module.Module;
import androidx.navigation.NavController;
import network.NetworkModule;
import params.ParamHolder;
import org.koin.core.qualifier.Qualifier;
import kotlin.reflect.KClass;
import org.koin.core.registry.ScopeRegistry;
import app.profile.ui.CloseableUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class AppInitializer extends Lambda implements Function1 {
    /**
     * Every mode uses this context. In mode 3 it also decides whether the Application definition
     * or the plain Context definition is registered.
     */
    public final Context context;
    
    /**
     * Selects the branch in invoke and in configure. Modes 0 to 3 are handled in invoke only; mode
     * 4 and any other value reach configure.
     */
    public final int mode;

    public AppInitializer(Context context, int mode) {
        super(1);
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final Object invoke(Object value) {
        // Each case casts its argument to the type it expects, so a value of another type throws
        // ClassCastException.
        switch (this.mode) {
            case 0: {
                Bundle it = (Bundle) value;
                // Looks up the controller for this context, restores its saved state from the
                // Bundle, and returns that same controller.
                NavController ref = CloseableUtils.getNavigationController(this.context);
                ref.restoreState(it);
                return ref;
            }

            case 1: {
                Number reportId = (Number) value;
                // Formats the string resource with the number as its only argument and shows it; 0
                // is Toast.LENGTH_SHORT.
                Toast.makeText(this.context, (CharSequence) this.context.getString(
                    2132018400, new Object[]{reportId.intValue()}), 0).show();
                return Unit.INSTANCE;
            }

            case 2: {
                VideoEffectDescriptor effect = (VideoEffectDescriptor) value;
                Intrinsics.checkNotNullParameter(effect, "effect");
                // Resolves the descriptor's string resource against this context and returns the
                // text rather than the id.
                String name = this.context.getString(effect.getNameRes());
                Intrinsics.checkNotNullExpressionValue(name, "context.getString(effect.nameRes)");
                return name;
            }

            case 3: {
                KoinApplication $this$startKoin = (KoinApplication) value;
                Intrinsics.checkNotNullParameter($this$startKoin, "$this$startKoin");
                // Checks the context here, before any definition is built from it.
                Intrinsics.checkNotNullParameter(this.context, "androidContext");
                Koin koin = $this$startKoin.getKoin();
                Logger logger = koin.getLogger();
                Level level = Level.INFO;
                
                // The log line is built only when INFO is enabled. The same check later chooses
                // between the timed load and the untimed load.
                if (logger.isAt(level)) {
                    logger.log(level, "[init] declare Android Context");
                }

                // An Application context goes through mode 4, which registers it under Application
                // with Context and Application as extra types. Any other context goes through mode
                // 5, the default branch, which registers it only under Context. Either way, its
                // module is loaded before the feature modules.
                if (this.context instanceof Application) {
                    AppInitializer action = new AppInitializer(context, 4);
                    Module module = new Module(false);
                    action.invoke(module);
                    koin.loadModules(CollectionsKt.listOf(module), true, false);
                } else {
                    AppInitializer action = new AppInitializer(context, 5);
                    
                    Module module = new Module(false);
                    action.invoke(module);
                    koin.loadModules(CollectionsKt.listOf(module), true, false);
                }

                // With override allowed, a definition in a later module replaces one with the same
                // key from an earlier module. The order of the array below therefore decides which
                // definition wins.
                $this$startKoin.allowOverride(true);
                // Each slot gets a new non-eager module, which the matching definition object
                // fills. The array is then viewed as a list for loading.
                Module[] moduleBuilders = new Module[10];
                AppModuleDefinition.INSTANCE.invoke(moduleBuilders[0] = new Module(false));
                ExportModule.INSTANCE.invoke(moduleBuilders[1] = new Module(false));
                DiModule.INSTANCE.invoke(moduleBuilders[2] = new Module(false));
                app.di3.MediaModule.INSTANCE.invoke(moduleBuilders[3] = new Module(false));
                EffectsModule.INSTANCE.invoke(moduleBuilders[4] = new Module(false));
                NetworkModule.INSTANCE.invoke(moduleBuilders[5] = new Module(false));
                KoinModuleLambda.INSTANCE.invoke(moduleBuilders[6] = new Module(false));
                AppDependencyModule.INSTANCE.invoke(moduleBuilders[7] = new Module(false));
                media2.MediaModule.INSTANCE.invoke(moduleBuilders[8] = new Module(false));
                CoreModule.INSTANCE.invoke(moduleBuilders[9] = new Module(false));

                List modules = ArraysKt.asList(moduleBuilders);

                if (logger.isAt(level)) {
                    // Load the modules and log how long it took
                    ModuleLoadLambda modulesComplete = new ModuleLoadLambda($this$startKoin, 22, modules);

                    // Dividing the nanoTime difference by 1E6 gives milliseconds; for example,
                    // 2,500,000 ns gives 2.5 ms.
                    long startTime = System.nanoTime();
                    modulesComplete.invoke();

                    double duration = Double.valueOf((System.nanoTime() - startTime) / 1E06).doubleValue();
                    // The count covers every instance factory in the registry, including the
                    // context bean loaded earlier, not only those from these ten modules.
                    String msg = "loaded " + koin.getInstanceRegistry().getInstances().size() + " definitions - " + duration + " ms";
                    Intrinsics.checkNotNullParameter(msg, "msg");
                    logger.log(level, msg);
                } else {
                    // Without INFO logging, the modules are loaded directly and nothing is timed.
                    koin.loadModules(modules, true, false);
                }

                return Unit.INSTANCE;
            }

            case 4: {
                configure((Module) value);
                return Unit.INSTANCE;
            }

            default: {
                configure((Module) value);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds a root-scope singleton definition with no name qualifier, using a ParamHolder over
     * the context as its factory (variant 0 in mode 4, variant 1 otherwise). It then registers the
     * definition in the given module, which must not be null.
     */
    public final void configure(Module moduleBuilder) {
        switch (this.mode) {
            case 4: {
                Module $this$module = moduleBuilder;
                Intrinsics.checkNotNullParameter(moduleBuilder, "$this$module");
                ParamHolder it = new ParamHolder(this.context, 0);
                Kind kind = Kind.Singleton;
                // In mode 4 the primary type is Application, and the bean starts with an empty
                // list of secondary types.
                KClass clazz = Reflection.factory.getOrCreateKotlinClass(Application.class);
                Qualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                BeanDefinition bean = new BeanDefinition(qualifier, clazz, null, it, kind, CollectionsKt.emptyList());
                
                SingleInstanceFactory factory = SingleDefinitions.registerSingle(bean, $this$module);

                // Modules built in invoke are created with false, so on that path the factory is
                // never added to the eager list.
                if ($this$module.get_createdAtStart()) {
                    $this$module.getEagerInstances().add(factory);
                }

                // Also register the singleton under Context and Application
                KClass[] kClassRefContextAndAppClass = new KClass[]{Reflection.factory.getOrCreateKotlinClass(
                    Context.class), Reflection.factory.getOrCreateKotlinClass(Application.class)};

                Collection secondaryTypes = (Collection) bean.getSecondaryTypes();
                Intrinsics.checkNotNullParameter(secondaryTypes, "<this>");
                // Sized for the existing secondary types plus the two added here; for example, 0 +
                // 2 = 2.
                ArrayList let = new ArrayList(secondaryTypes.size() + kClassRefContextAndAppClass.length);
                let.addAll(secondaryTypes);
                CollectionsKt.addAll(let, kClassRefContextAndAppClass);
                bean.setSecondaryTypes(let);

                // Saves one index key for each extra type, all pointing at the same factory, so a
                // lookup by Context or by Application returns the one shared instance.
                for (int i = 0; i < kClassRefContextAndAppClass.length; ++i) {
                    String secondaryTypeName = org.koin.core.definition.BeanDefinitionKt.indexKey(kClassRefContextAndAppClass[i], bean.getQualifier(), bean.getScopeQualifier());
                    $this$module.saveMapping(secondaryTypeName, factory);
                }

                return;
            }

            default: {
                Module $this$module = moduleBuilder;
                Intrinsics.checkNotNullParameter(moduleBuilder, "$this$module");
                ParamHolder it = new ParamHolder(this.context, 1);
                Kind kind = Kind.Singleton;
                // In the default mode the context is registered only under Context, with no
                // secondary types.
                KClass clazz = Reflection.factory.getOrCreateKotlinClass(Context.class);
                Qualifier qualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                BeanDefinition bean = new BeanDefinition(qualifier, clazz, null, it, kind, CollectionsKt.emptyList());
                SingleInstanceFactory beanFactory = SingleDefinitions.registerSingle(bean, $this$module);
                
                if ($this$module.get_createdAtStart()) {
                    $this$module.getEagerInstances().add(beanFactory);
                }
                return;
            }
        }
    }
}
