/*
 * Gathers unrelated helpers behind one class whose integer mode selects what each interface method
 * returns. Companion functions lazily share a float buffer, remove a key from a linked map held in
 * an atomically swapped reference, build Android Typefaces from a family name, weight and style,
 * and enter, observe, restore and notify snapshots on the current thread. enterSnapshot and
 * restoreSnapshot work as a pair: a reused snapshot has its observer field cleared on entry and
 * put back on restore, while a new one is made current and later disposed. Instance methods switch
 * on mode for a scale pair, an extended rectangle, a collection or one of two io.sentry objects.
 */
package app.runtime

import androidx.compose.ui.text.font.FontWeight
import android.graphics.Typeface
import androidx.compose.ui.layout.a_2
import com.google.gson.internal.ObjectConstructor
import H0.n_2
import io.sentry.P0_2
import io.sentry.Q0_2
import io.sentry.a1_2
import io.sentry.g1_2
import l.z_2
import app.graphics2.M_2
import app.graphics2.O_2
import app.graphics2.Z_2
import java.util.LinkedHashSet
import java.util.TreeMap

/**
 * Shared implementation of several small interfaces; what each method does depends on [mode].
 */
class ModeStrategy(var mode: Int = 0) :
    z_2, Z_2, n_2, xh.f_2, ObjectConstructor<Any>, Q0_2 {

    // Modes other than 2 and 4..29 fall back to mode 1.
    constructor(mode: Int, unused: Int) : this(if (mode == 2 || mode in 4..29) mode else 1)

    companion object {

        /**
         * Returns the shared 91-element buffer, creating it on first use.
         */
        @JvmStatic
        fun getSharedFloats(): FloatArray {
            // The buffer is created lazily and stored in A.v_2.s, so every later call returns that
            // same array and sees writes made through earlier calls.
            var floats = A.v_2.s
            if (floats == null) {
                floats = FloatArray(91)
                A.v_2.s = floats
            }
            return floats
        }

        /**
         * Removes [key] from the ordered set held by Z.N0_2.v, relinking its neighbours,
         * and retries until the compare-and-set succeeds.
         */
        @JvmStatic
        fun updateEntry(key: h.y_2?) {
            // The state is read again on each pass, so a pass that loses the compare-and-set
            // rebuilds from the newer state rather than from a stale one.
            do {
                val applied = Z.N0_2.v
                val currentState = applied.value as c0.d_2
                // b starts as the very same object as currentState; if key is absent it stays so,
                // and the identity test in the loop condition ends the loop without a write.
                var b = currentState as f0.b_2
                var entries = b.z
                val stateMapEntry = entries.get(key) as f0.a_2?
                if (stateMapEntry != null) {
                    val hash = key?.hashCode() ?: 0
                    val root = entries.x
                    // The key is removed from the root node by its hash; a null result means the
                    // map became empty and gets the shared empty constant, otherwise the size
                    // drops by one.
                    val result = root.v(hash, key, 0)
                    if (root !== result) {
                        entries = if (result == null) {
                            e0.d_2.R
                        } else {
                            e0.d_2(result, entries.y - 1)
                        }
                    }
                    // g0.b_2.a marks a missing neighbour; each entry holds its previous key in a
                    // and its next key in b.
                    val unset = g0.b_2.a
                    var previous = stateMapEntry.a
                    val next = stateMapEntry.b
                    // Each neighbour is relinked around the removed key. For order A, B, C,
                    // removing B gives A the next C and gives C the previous A.
                    if (previous !== unset) {
                        val previousEntry = entries.get(previous)!! as f0.a_2
                        entries = entries.a(previous, f0.a_2(previousEntry.a, next))
                    }
                    if (next !== unset) {
                        val nextEntry = entries.get(next)!! as f0.a_2
                        entries = entries.a(next, f0.a_2(previous, nextEntry.b))
                    }
                    // The new first and last keys follow from which neighbours exist: removing A
                    // leaves first B and last unchanged, removing C leaves first unchanged and
                    // last B, and removing a middle key keeps both.
                    val first: Any? = if (previous !== unset) b.x else next
                    if (next !== unset) {
                        previous = b.y
                    }
                    b = f0.b_2(first, previous, entries)
                }
            } while (currentState !== b && !applied.l(currentState, b))
        }

        /**
         * Creates a Typeface for [familyName] with the weight of [fontWeight] and the style [fontStyle].
         */
        @JvmStatic
        fun createTypeface(
            familyName: String?,
            fontWeight: FontWeight,
            fontStyle: Int
        ): Typeface {
            // The name is ignored only when the style matches 0, the weight is FontWeight.Normal and the
            // name is null or empty.
            if (W0.z_2.a(fontStyle, 0) &&
                fontWeight == FontWeight.Normal && (familyName == null || familyName.isEmpty())
            ) {
                // Do not try to create typeface from the name. Keep the default.
                return Typeface.DEFAULT
            } else {
                // Here a non-null name is used even when it is empty, because the early return
                // only covers the case where style and weight are also at their defaults.
                val base = if (familyName == null) {
                    Typeface.DEFAULT
                } else {
                    Typeface.create(familyName, Typeface.NORMAL)
                }
                // Uses the overload that takes a numeric weight and an italic flag: fontWeight.x
                // is the weight, and the flag is true when fontStyle matches 1.
                return Typeface.create(base, fontWeight.x, W0.z_2.a(fontStyle, 1))
            }
        }

        /**
         * Creates a Typeface for [familyName] from the Android style derived from [fontWeight] and [fontStyle].
         */
        @JvmStatic
        fun createTypefaceFromStyle(
            familyName: String?,
            fontWeight: FontWeight,
            fontStyle: Int
        ): Typeface {
            if (W0.z_2.a(
                    fontStyle,
                    0
                ) && fontWeight == FontWeight.Normal && (familyName == null || familyName.isEmpty())
            ) {
                // Do not try to create typeface from the name. Keep the default.
                return Typeface.DEFAULT
            }

            // Unlike createTypeface, the weight and style are folded into one style value, so the
            // Typeface gets that value rather than a numeric weight.
            val androidStyle = s.a_2.G(
                fontWeight,
                fontStyle
            )

            // An empty name falls back to the default family with the derived style instead of
            // being passed to Typeface.create.
            return if (familyName != null && familyName.isNotEmpty()) {
                Typeface.create(familyName, androidStyle)
            } else {
                Typeface.defaultFromStyle(androidStyle)
            }
        }

        @JvmStatic
        fun currentSnapshot(): j0.i_2? {
            return j0.p_2.a.a() as j0.i_2?
        }

        @JvmStatic
        fun hasCurrentSnapshot(): Boolean {
            return j0.p_2.a.a() != null
        }

        /**
         * Reuses a transparent snapshot owned by the current thread, clearing its observer;
         * otherwise creates a new snapshot and makes it current.
         */
        @JvmStatic
        fun enterSnapshot(snapshot: j0.i_2?): j0.i_2 {
            // A matching snapshot is returned as is with its observer field cleared;
            // restoreSnapshot detects this by identity and puts the observer back.
            if (snapshot is j0.D_2 && snapshot.u == com.bumptech.glide.d_2.y()) {
                snapshot.s = null
                return snapshot
            }
            if (snapshot is j0.E_2 && snapshot.j == com.bumptech.glide.d_2.y()) {
                snapshot.i = null
                return snapshot
            }
            // Any other case gets a new snapshot that is made current here; restoreSnapshot later
            // restores the previous one and disposes this.
            val created = j0.p_2.g(snapshot, null, false)
            created.j()
            return created
        }

        /**
         * Runs [block] with [readObserver] attached to the current snapshot.
         */
        @JvmStatic
        fun withReadObserver(block: kotlin.jvm.functions.Function0, readObserver: kotlin.jvm.functions.Function1?): Any? {
            // A null observer needs no snapshot, so the block runs directly.
            if (readObserver == null) {
                return block.invoke()
            }
            val current = j0.p_2.a.a() as j0.i_2?
            if (current is j0.D_2 && current.u == com.bumptech.glide.d_2.y()) {
                val previousRead = current.s
                val previousWrite = current.t
                // The saved observers are written back in finally, so the reused snapshot is reset
                // even if the block throws.
                try {
                    current.s = j0.p_2.k(readObserver, previousRead, true)
                    current.t = j0.p_2.a(null, previousWrite)
                    return block.invoke()
                } finally {
                    current.s = previousRead
                    current.t = previousWrite
                }
            }
            val snapshot: j0.i_2
            // A current snapshot that is not j0.c_2 yields a nested one through t; otherwise a new
            // j0.D_2 is built on the current one, or on none.
            if (current != null && current !is j0.c_2) {
                if (readObserver == null) {
                    return block.invoke()
                }
                snapshot = current.t(readObserver)
            } else {
                snapshot = j0.D_2(current as? j0.c_2, readObserver, null, true, false)
            }
            // The inner finally restores the previous current snapshot before the outer one
            // disposes the temporary snapshot, so disposal never happens while it is still
            // current.
            return try {
                val previous = snapshot.j()
                try {
                    block.invoke()
                } finally {
                    j0.i_2.p(previous)
                }
            } finally {
                snapshot.c()
            }
        }

        @JvmStatic
        fun addObserver(observer: z.g_2): j0.h_2 {
            // j0.p_2.e runs before registration; the observer list in j0.p_2.g is then replaced
            // under the j0.p_2.b lock, which notifyChanges also takes.
            j0.p_2.e(j0.o_2.R)
            synchronized(j0.p_2.b) {
                j0.p_2.g = lg.u_2.T1(observer, j0.p_2.g)
            }
            return j0.h_2(observer, 0)
        }

        /**
         * Restores [previous] after [snapshot] was used; a reused transparent snapshot only gets
         * [readObserver] back.
         */
        @JvmStatic
        fun restoreSnapshot(previous: j0.i_2?, snapshot: j0.i_2, readObserver: kotlin.jvm.functions.Function1?) {
            if (previous === snapshot) {
                if (previous is j0.D_2) {
                    previous.s = readObserver
                } else {
                    if (previous !is j0.E_2) {
                        // Only the two transparent types may be passed back as the same object;
                        // any other type reused this way is rejected.
                        throw IllegalStateException("Non-transparent snapshot was reused: $previous")
                    }
                    previous.i = readObserver
                }
            } else {
                // Restores the previous current snapshot first, then disposes the one entered.
                j0.i_2.p(previous)
                snapshot.c()
            }
        }

        @JvmStatic
        fun notifyChanges() {
            var hasChanges = false
            // The check runs under the lock, but j0.p_2.e is called only after the lock is
            // released and only when a modified set exists and its c() is true.
            synchronized(j0.p_2.b) {
                val modified = (j0.p_2.i.get() as j0.b_2).i
                if (modified != null && modified.c()) {
                    hasChanges = true
                }
            }
            if (hasChanges) {
                j0.p_2.e(j0.o_2.y)
            }
        }

        @JvmStatic
        fun takeMutableSnapshot(readObserver: Z.I_2?, writeObserver: B.v_2?): j0.c_2 {
            // Succeeds only when the current snapshot is a j0.c_2 and B returns a snapshot; a
            // read-only current snapshot, or a null from B, ends in the exception below.
            val current = j0.p_2.j()
            val mutable = current as? j0.c_2
            if (mutable != null) {
                val snapshot = mutable.B(readObserver, writeObserver)
                if (snapshot != null) {
                    return snapshot
                }
            }
            throw IllegalStateException("Cannot create a mutable snapshot of an read-only snapshot")
        }
    }

    /**
     * Returns the packed scale factor for content of [srcSize] drawn into [dstSize].
     */
    override fun a(
        srcSize: Long,
        dstSize: Long
    ): Long = when (mode) {
        // With ratios of 2 from d and 3 from b, mode 0 returns (3, 3), mode 1 (2, 3) and mode 4
        // (2, 2).
        0 -> {
            val scaleFactor = maxOf(
                r0.f_2.d(dstSize) / r0.f_2.d(srcSize),
                r0.f_2.b(dstSize) / r0.f_2.b(srcSize)
            )
            a_2.b(scaleFactor, scaleFactor)
        }

        1 -> a_2.b(
            r0.f_2.d(dstSize) / r0.f_2.d(srcSize),
            r0.f_2.b(dstSize) / r0.f_2.b(srcSize)
        )

        4 -> {
            val minScaleFactor = minOf(
                r0.f_2.d(dstSize) / r0.f_2.d(srcSize),
                r0.f_2.b(dstSize) / r0.f_2.b(srcSize)
            )
            a_2.b(minScaleFactor, minScaleFactor)
        }

        else -> {
            // Every other mode, 2 and 5..29 included, never enlarges: a source no larger in both
            // components keeps (1, 1), and otherwise it shrinks by the smaller ratio as mode 4
            // does.
            if (r0.f_2.d(srcSize) <= r0.f_2.d(dstSize) && r0.f_2.b(srcSize) <= r0.f_2.b(dstSize)) {
                a_2.b(1.0f, 1.0f)
            } else {
                val scaleFactor = minOf(
                    r0.f_2.d(dstSize) / r0.f_2.d(srcSize),
                    r0.f_2.b(dstSize) / r0.f_2.b(srcSize)
                )
                a_2.b(scaleFactor, scaleFactor)
            }
        }
    }

    /**
     * Returns a rectangle of [size] extended by B.G_2.a vertically (mode 0) or horizontally.
     */
    override fun b(
        size: Long,
        layoutDirection: d1.k_2,
        density: d1.b_2
    ): O_2 {
        return when (mode) {
            // With an extension of 4 and size components 100 and 50, mode 0 gives the rectangle
            // (0, -4, 100, 54) and every other mode gives (-4, 0, 104, 50).
            0 -> {
                val absValue = density.l0(B.G_2.a)
                M_2(
                    r0.d_2(
                        0f, -absValue, r0.f_2.d(size),
                        r0.f_2.b(size) + absValue
                    )
                )
            }

            else -> {
                val absValue = density.l0(B.G_2.a)
                M_2(
                    r0.d_2(-absValue, 0f, r0.f_2.d(size) + absValue, r0.f_2.b(size))
                )
            }
        }
    }

    override fun c(): P0_2 {
        return when (mode) {
            0 -> a1_2()
            else -> g1_2()
        }
    }

    /**
     * Mode 0 yields a TreeMap; every other mode yields a LinkedHashSet.
     */
    override fun construct(): Any {
        return when (mode) {
            0 -> TreeMap<Any, Any>()
            else -> LinkedHashSet<Any>()
        }
    }

    /**
     * Throws in every mode.
     */
    override fun getType(): Dh.B_2 {
        return when (mode) {
            0 -> throw IllegalStateException("This method should not be called")
            1 -> throw IllegalStateException("This method should not be called")
            else -> throw IllegalStateException("This method should not be called")
        }
    }

    /**
     * Menu callbacks do nothing, and z always reports false.
     */
    override fun v(
        menu: l.o_2,
        closing: Boolean
    ) {
    }

    override fun z(menu: l.o_2): Boolean {
        return false
    }
}
