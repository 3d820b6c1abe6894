package loaders

// Written from their one caller, com.fenriro.sdk.ve.media.ObjectFactory (a loader factory of the SDK known only by
// its names; nothing in the first commit calls it): a factory builds a loader for a registry; a lazy loader takes its
// supplier, an empty one loads nothing.
interface Loader

interface LoaderRegistry

interface LoaderFactory {
    fun build(registry: LoaderRegistry): Loader
}

class EmptyLoader(@JvmField val kind: Int) : Loader

class LazyLoader(@JvmField val supplier: suppliers.LoaderSupplier, @JvmField val kind: Int) : Loader
