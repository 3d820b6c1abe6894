/*
 * Packs many small zero-argument factories into one function object. The kind chosen at
 * construction picks the branch that invoke runs, and source is cast to whatever type that branch
 * expects. Kinds 2–3, 4 and 6, and 26–27 go through createAutoCutState, invokeUnit and
 * createLookupMap, which switch on kind again to choose between their two cases. A source whose
 * type does not match its kind fails with a ClassCastException at the cast.
 */
package app.drafts2

import Ha.VideoTrimmerViewModel
import Ig.J_2
import Ig.K_2
import Ig.L_2
import Ig.M_2
import Ig.N_2
import Ig.O_2
import Ig.q0_2
import Ig.s0_2
import Ig.u0_2
import Lg.p_2
import Lg.q_2
import Og.V_2
import Pg.n_2
import Rg.A_2
import Ug.v_2
import Xg.e_2
import Xg.k_2
import action.ActionLambda
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.util.Log
import animators.AnimatorUpdateLambda
import app.autocut2.AutoCutViewModel
import broadcast.BroadcastSession
import app.live.stage.BroadcastSessionListener
import com.fenriro.sdk.veui.domain.SerializableAutoCutEffectsParams
import com.fenriro.sdk.veui.ui.widget.BoardView
import com.fenriro.sdk.veui.ui.widget.InterestView
import domain.LoadingType
import app.editor4.SerializableColorParams
import app.effects7.Draft
import app.editor3.SerializedEditorEffects
import host.ScreenHost
import interest.InterestViewHelper
import kotlin.jvm.internal.Lambda
import app.loading.LoadingSheetFragment
import mh.h_2
import oh.o_2
import rh.i_2
import screen.ScreenParams
import settings.SettingsHolder
import settings.SettingsMapper
import app.trimmer.TrimmerSession

/**
 * source is read only through casts, so kind and source must be chosen together. kind is never
 * checked, and any value outside 0–28 falls to the final options-copying branch of invoke.
 */
class DispatchLambda(
    @JvmField val source: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(0), () -> Any? {

/**
 * Kind 2 returns source unchanged. Any other kind, which invoke reaches for kind 3, builds new
 * effects from an AutoCutViewModel: an empty-string color parameter, the floats 0 and 1, the
 * converted items, two empty lists and the theme's effects.
 */
fun createAutoCutState(): SerializedEditorEffects {
    return when (this.kind) {
        2 -> this.source as SerializedEditorEffects
        else -> {
            val colorParams = SerializableColorParams("")
            val autoCutViewModel = this.source as AutoCutViewModel
            val items = eg.c_2.F0(autoCutViewModel.items)
            // An empty list is used when either theme or its effects is null.
            val effects = autoCutViewModel.theme?.effects ?: emptyList<Any?>()
            val autoCutEffectsParams = SerializableAutoCutEffectsParams(eg.c_2.I0(effects))
            SerializedEditorEffects(colorParams, 0f, 1f, items, emptyList<Any?>(), emptyList<Any?>(), autoCutEffectsParams)
        }
    }
}

/**
 * Both cases give a map with one entry, or an empty map as soon as any step in the lookup chain
 * yields null.
 */
fun createLookupMap(): Map<*, *> {
    return when (this.kind) {
        26 -> {
            // The safe cast means a d of another type gives an empty map instead of throwing.
            val descriptor = (this.source as k_2).d as? dh.k_2
            val target = descriptor?.let { e_2.b[h_2.e((it as v_2).b.name).b()] as n_2? }
            val argument = target?.let { i_2(mh.c_2.k(p_2.v), h_2.e(it.name)) }
            argument?.let { mapOf(Xg.c_2.c to it) } ?: emptyMap<Any?, Any?>()
        }
        else -> {
            val lambda = this.source as Xg.l_2
            // Only the two listed reference types produce a value; anything else ends in an empty
            // map.
            val value = when (val ref = lambda.d) {
                is dh.e_2 -> e_2.a((ref as Ug.h_2).a())
                is dh.k_2 -> e_2.a(te.e_2.z0(ref))
                else -> null
            }
            value?.let { mapOf(Xg.c_2.b to it) } ?: emptyMap<Any?, Any?>()
        }
    }
}

override fun invoke(): Any? {
    return when (this.kind) {
        0 -> { val host = this.source as DraftsHost; ScreenParams(host.primary, host.secondary, host.extra) }
        1 -> org.koin.core.parameter.ParametersHolder(te.e_2.D0(s.b_2.p(this.source as org.koin.core.scope.Scope)))
        2 -> createAutoCutState()
        3 -> createAutoCutState()
        // Kinds 4 and 6 run invokeUnit only for its side effect, then return Unit so that invoke
        // still yields a value.
        4 -> { invokeUnit(); Unit }
        5 -> (this.source as LoadingSheetFragment).requireArguments().getSerializable("PARAM_LOADING_TYPE_KEY") as LoadingType
        6 -> { invokeUnit(); Unit }
        7 -> (this.source as VideoTrimmerViewModel).controller.state.enabled.value as Boolean
        8 -> {
            // Builds the animator without starting it, so the caller must start it. colors needs
            // at least two entries. ArgbEvaluator blends alpha, red, green and blue separately,
            // over 250 ms.
            val animator = ValueAnimator()
            val view = this.source as BoardView
            val colors = view.colors
            animator.setIntValues(colors[0], colors[1])
            animator.setEvaluator(ArgbEvaluator())
            animator.addUpdateListener(AnimatorUpdateLambda(view, 2))
            animator.duration = 250L
            animator
        }
        9 -> {
            val view = this.source as InterestView
            InterestViewHelper(view, view.findCachedViewById(2131362658))
        }
        10 -> ActionLambda(this.source as ScreenHost, 3)
        11 -> SettingsMapper.map((this.source as SettingsHolder).settings)
        12 -> BroadcastSessionListener(this.source as BroadcastSession)
        13 -> (this.source as Array<Any?>).iterator()
        14 -> (this.source as Iterable<*>).iterator()
        15 -> u0_2.a((this.source as Ig.G_2).b())
        16 -> J_2(this.source as K_2)
        17 -> L_2(this.source as M_2)
        18 -> N_2(this.source as O_2)
        19 -> (this.source as s0_2).x.upperBounds.map { q0_2(it, null) }
        20 -> {
            // Sum over entries of (127 * key hash) xor value hash, arrays hashed by content
            var result = 0
            for ((key, value) in this.source as Map<String, Any>) {
                val valueHash = when (value) {
                    is BooleanArray -> value.contentHashCode()
                    is CharArray -> value.contentHashCode()
                    is ByteArray -> value.contentHashCode()
                    is ShortArray -> value.contentHashCode()
                    is IntArray -> value.contentHashCode()
                    is FloatArray -> value.contentHashCode()
                    is LongArray -> value.contentHashCode()
                    is DoubleArray -> value.contentHashCode()
                    is Array<*> -> value.contentHashCode()
                    else -> value.hashCode()
                }
                // Because the entries are summed, the result does not depend on iteration order,
                // and overflow wraps. Example: for "a" mapped to true, "a".hashCode() is 97, times
                // 127 gives 12319, and true hashes to 1231, so the entry adds 1231 xor 12319 =
                // 13520.
                result += valueHash xor (key.hashCode() * 127)
            }
            result
        }
        21 -> ((this.source as Og.D_2).p0(q_2.h) as A_2).V
        // The stored initializer runs only once. f is cleared afterwards, so a second call on the
        // same source throws the AssertionError.
        22 -> {
            val builtIns = this.source as Ng.k_2
            val initializer = builtIns.f
                ?: throw AssertionError("JvmBuiltins instance has not been initialized properly")
            val result = initializer.invoke() as Ng.i_2
            builtIns.f = null
            result
        }
        23 -> { val scope = this.source as V_2; scope.b.invoke(scope.c) as wh.n_2 }
        24 -> { val holder = this.source as Pg.k_2; holder.a.i(holder.b).q() }
        25 -> {
            val state = this.source as Wg.A_2
            // Order of the entries: the description of a first, then the optional under-migration
            // entry, then one "@key:description" entry for each entry of c.
            val result = te.e_2.Q().apply {
                add(state.a.description)
                state.b?.let { add("under-migration:${it.description}") }
                state.c.forEach { (key, value) -> add("@$key:${value.description}") }
            }
            te.e_2.x(result).toTypedArray<String>()
        }
        26 -> createLookupMap()
        27 -> createLookupMap()
        28 -> {
            val scope = this.source as ah.d_2
            val values = (te.e_2.m0(scope.c.X, ah.r_2.b0[0]) as Map<*, fh.D_2>).values
            val members = ArrayList<Bh.p_2>()
            for (value in values) {
                val member = (scope.b.a as Zg.a_2).d.a(scope.c, value)
                // Values for which no member is produced are dropped rather than stored as nulls.
                if (member != null) {
                    members.add(member)
                }
            }
            s.b_2.Z(members).toTypedArray<wh.n_2>()
        }
        else -> {
            // Copies every non-static observable option field into a fresh options instance
            val renderer = this.source as o_2
            val options = renderer.a
            val copy = oh.u_2()
            // Java does not specify the order of declaredFields, so the copying step must not
            // depend on field order.
            for (field in oh.u_2::class.java.declaredFields) {
                if ((field.modifiers and 8) != 0) continue
                // Needed so that private fields can be read and written by reflection.
                field.isAccessible = true
                // Fields that do not hold a Bg.b_2 are skipped and keep the fresh instance's
                // defaults.
                val property = field.get(options) as? Bg.b_2 ?: continue
                val name = field.name
                name.startsWith("is", false)
                val kClass = oh.u_2::class
                field.name
                val builder = StringBuilder("get")
                var capitalized = field.name
                if (capitalized.length > 0) {
                    capitalized = Character.toUpperCase(capitalized[0]).toString() + capitalized.substring(1)
                }
                builder.append(capitalized)
                (kClass as yg.d_2).b()
                // The copy's field is set to the result of copy.o applied to the original
                // property's a; the original options are only read.
                field.set(copy, copy.o(property.a))
            }
            // Adds p_2.p and p_2.q after the existing list from n, then sets a and wraps the copy
            // in a new o_2.
            copy.p(copy.n() + listOf(p_2.p, p_2.q))
            copy.a = true
            o_2(copy)
        }
    }
}

/**
 * Kind 4 logs the draft whose removal was cancelled. Every other kind, which invoke reaches for
 * kind 6, marks the TrimmerSession as cancelled.
 */
fun invokeUnit() {
    when (this.kind) {
        4 -> Log.d("DraftsFragment", "Cancel draft removal: " + (this.source as Draft))
        else -> (this.source as TrimmerSession).isCancelled = true
    }
}

}
