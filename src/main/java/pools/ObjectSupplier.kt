package pools

/** Makes a pool's new object (written from ObjectFactory, which implements it). */
interface ObjectSupplier {
    fun create(): Any?
}
