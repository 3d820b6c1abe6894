package nh

import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite
import kotlin.reflect.jvm.internal.impl.protobuf.Parser
import java.io.InputStream

/** kotlin-reflect's protobuf Parser under the first commit's name; `a` its parseFrom(stream, extensions). */
typealias c_2 = Parser<*>

fun Parser<*>.a(input: InputStream, extensions: ExtensionRegistryLite): Any? = parseFrom(input, extensions)
