package app.hash;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;

/**
 * Invented name for R8's outlined body of Koin's Module.single {}: the definition's SingleInstanceFactory, indexed
 * under its primary type in the module, handed back (the caller queues it for creation at start).
 */
public final class HashUtils {
    private HashUtils() {
    }

    public static SingleInstanceFactory createFactory(BeanDefinition definition, Module module) {
        SingleInstanceFactory factory = new SingleInstanceFactory(definition);
        module.indexPrimaryType(factory);
        return factory;
    }
}
