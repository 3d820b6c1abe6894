package modulesupport;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

/**
 * Invented name for R8's outlined body of Koin's Module.single {} (as app.hash.HashUtils.createFactory): the
 * definition's SingleInstanceFactory, indexed under its primary type in the module, handed back.
 */
public final class SingleDefinitions {
    private SingleDefinitions() {
    }

    public static SingleInstanceFactory registerSingle(BeanDefinition definition, Module module) {
        SingleInstanceFactory factory = new SingleInstanceFactory(definition);
        module.indexPrimaryType(factory);
        return factory;
    }
}
