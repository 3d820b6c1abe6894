package zh

import kotlin.reflect.jvm.internal.impl.serialization.SerializerExtensionProtocol

/** kotlin-reflect's SerializerExtensionProtocol under the first commit's name; `p` its extension registry. */
typealias o_2 = SerializerExtensionProtocol

val SerializerExtensionProtocol.p get() = extensionRegistry
