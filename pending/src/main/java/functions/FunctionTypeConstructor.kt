package functions

import A.S0_2
import Ch.u_2
import Og.g_2
import org.jetbrains.kotlin.builtins.functions.FunctionClassDescriptor
import org.jetbrains.kotlin.builtins.functions.FunctionClassKind
import wh.h_2

/**
 * Declares one function for plain and suspend function classes and none for the other kinds.
 */
internal class FunctionTypeConstructor(
    storageManager: u_2,
    descriptor: g_2
) : h_2(storageManager, descriptor) {
    override fun h(): List<*> {
        val classDescriptor = b as FunctionClassDescriptor
        // Only plain and suspend function classes declare a function; the flag passed is false for
        // Function and true for SuspendFunction, and every other kind gets an empty list.
        return when (classDescriptor.functionKind) {
            FunctionClassKind.Function -> listOf(S0_2.I(classDescriptor, false))
            FunctionClassKind.SuspendFunction -> {
                listOf(S0_2.I(classDescriptor, true))
            }
            else -> emptyList()
        }
    }
}
