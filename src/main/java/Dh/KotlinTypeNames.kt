package Dh

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor

/** kotlin-reflect's KotlinType under the first commit's name; `I0()` its constructor, whose `m()` is its declaration. */
typealias B_2 = KotlinType

fun KotlinType.I0(): TypeConstructor = constructor

fun TypeConstructor.m() = declarationDescriptor
