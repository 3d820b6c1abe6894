/*
 * Passes each call straight to a library function and changes only the argument order or, for the
 * composition local, the changed flags. The methods share no state and need no call order, and
 * whatever the library returns or throws reaches the caller unchanged.
 */
package app.support;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import java.lang.reflect.Method;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.jvm.internal.calls.Caller;
import kotlin.reflect.jvm.internal.calls.ValueClassAwareCallerKt;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlinx.coroutines.BuildersKt;

/** Library steps the first commit's CommonUtils calls under one name: kotlin-reflect's value-class callers, Compose's
 * CompositionLocalProvider and kotlinx.coroutines' withContext, each handed on. */
public final class Helpers {
    private Helpers() {}

    public static Object coerceToExpectedReceiverType(Object receiver, CallableMemberDescriptor descriptor) {
        return ValueClassAwareCallerKt.coerceToExpectedReceiverType(receiver, descriptor);
    }

    public static Class toInlineClass(DeclarationDescriptor descriptor) {
        return ValueClassAwareCallerKt.toInlineClass(descriptor);
    }

    public static Method getInlineClassUnboxMethod(Class inlineClass, CallableMemberDescriptor descriptor) {
        return ValueClassAwareCallerKt.getInlineClassUnboxMethod(inlineClass, descriptor);
    }

    public static Caller createValueClassAwareCallerIfNeeded(Caller caller, CallableMemberDescriptor descriptor, boolean isDefault) {
        return ValueClassAwareCallerKt.createValueClassAwareCallerIfNeeded(caller, descriptor, isDefault);
    }

    /**
     * Keeps only bits 4 to 6 of the caller's changed flags, which is the group Compose keeps for
     * the second parameter, here content; for example, 0x7F arrives as 0x70.
     */
    public static void provideCompositionLocal(ProvidedValue value, Function2 content, Composer composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider(value, content, composer, changed & 0x70);
    }

    /**
     * The continuation comes first here but last for the library, and the result may be the
     * coroutine-suspended marker instead of the block's value.
     */
    public static Object withContext(Continuation continuation, CoroutineContext context, Function2 block) {
        return BuildersKt.withContext(context, block, continuation);
    }
}
