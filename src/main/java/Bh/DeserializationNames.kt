package Bh

/**
 * kotlin-reflect's deserialization components as the first commit's B.r_2 kind 23 reads them (a metadata stream
 * parsed with the protocol's extensions): [b] the configuration, whose [o_2.Configuration.a] is the serializer protocol.
 */
abstract class o_2 {
    abstract val b: Configuration

    abstract class Configuration {
        abstract val a: Any
    }
}
