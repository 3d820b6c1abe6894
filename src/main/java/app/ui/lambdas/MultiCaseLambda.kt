/*
 * Routes many unrelated two-argument callbacks through one class. invoke switches on caseIndex,
 * casts p1, p2 and primary to the types that case expects, and either handles them inline or
 * forwards to audioStreamItemShown, renderContent, onStateChange or alignOffset, which switch on
 * caseIndex again. Each helper has an else branch, so any caseIndex it does not name falls into
 * that branch; invoke must forward only a caseIndex whose helper body matches its casts. primary
 * is a val, so every call on one instance works on the same captured object. A wrong pairing of
 * caseIndex and arguments fails at the first cast with ClassCastException.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.ui.lambdas

import D.E0_2
import D.G0_2
import O.w0_2
import O.y0_2
import W.J0_2
import W.L1_2
import W.M1_2
import Z.H0_2
import Z.N0_2
import android.graphics.RectF
import androidx.lifecycle.D0_2
import androidx.media3.ui.PlayerView
import com.airbnb.epoxy.paging3.PagedListEpoxyController
import com.airbnb.epoxy.paging3.PagingDataEpoxyController
import com.app.ellatro.features.audio.presentation.fragments.AudioSelectionFragment
import com.app.ellatro.features.editprofile.presentation.fragment.EditBioFragment
import com.app.ellatro.features.editprofile.presentation.fragment.EditNameFragment
import com.app.ellatro.features.editprofile.presentation.fragment.EditProfileFragment
import com.app.ellatro.features.editprofile.presentation.fragment.UpdateEmailFragment
import com.app.ellatro.features.editprofile.presentation.viewmodel.EditProfileViewModel
import com.app.ellatro.features.gifts.presentation.fragments.ComposeCoinExchangeFragment
import com.app.ellatro.features.home.presentation.fragments.ReelViewFragment
import com.app.ellatro.features.home.presentation.viewmodel.ReelsViewModel
import com.app.ellatro.features.live.battle.view.LeaveMatchDialog
import com.app.ellatro.features.live.battle.view.MatchInviteDialog
import com.app.ellatro.features.live.battle.view.StartLiveMatchDialog
import com.app.ellatro.features.live.battle.viewmodel.CoHostingViewModel
import com.ellatro.core.data.audio.model.AudioStream
import kotlin.jvm.internal.Lambda

/**
 * Single [Function2] implementation shared by many call sites. [caseIndex] selects
 * which lambda body runs; [primary] holds the captured value that body works on.
 */
class MultiCaseLambda(@JvmField val primary: Any?, @JvmField val caseIndex: Int) :
  Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

  /**
   * Decides from the position alone whether another page is requested; stream is not read.
   * caseIndex 19 handles c5.m_2 with an offset of 5. Every other caseIndex, including 20 from
   * invoke, is treated as AudioSelectionFragment with an offset of 3 and the search page key.
   */
  fun audioStreamItemShown(position: Int, stream: AudioStream) {
    when (caseIndex) {
      19 -> {
        val fragment = primary as c5.m_2
        // The threshold is the adapter's a() minus 5, or -5 when there is no adapter. If a() gives
        // 25, only position 20 triggers the request, and only while nextPageKey is non-null, so a
        // missing key stops further requests.
        val count =
          ((fragment.binding as X4.u_2).b.adapter?.a() ?: 0) - 5
        if (position == count && fragment.viewModel.nextPageKey != null) {
          val model = fragment.viewModel
          val audioType = fragment.audioType
          Wd.b_2.P0(
            D0_2.f(model),
            Nh.P_2.b,
            null,
            d5.e_2(audioType, model, null),
            2,
          )
        }
      }

      else -> {
        val fragment = primary as AudioSelectionFragment
        val count =
          ((fragment.binding as X4.t_2).f.adapter?.a() ?: 0) - 3
        if (position == count && fragment.viewModel.nextSearchPageKey != null) {
          val model = fragment.viewModel
          // The returned value is kept in searchJob, and the request passes an empty string to
          // d5.k_2 together with the model.
          model.searchJob = Wd.b_2.P0(
            D0_2.f(model),
            model.ioDispatcher(),
            null,
            d5.k_2("", model, null),
            2,
          )
        }
      }
    }
  }

  /**
   * Each branch runs its body unless the masked changedArg equals 2 and E() returns true; in that
   * case it calls T() instead. caseIndex 15 masks with 3 and the rest mask with 0x0b. Any
   * caseIndex not listed falls to the StartLiveMatchDialog branch.
   */
  fun renderContent(composer: androidx.compose.runtime.Composer, changedArg: Int) {
    when (caseIndex) {
      15 -> {
        if ((changedArg and 3) != 2 || !(Z.s_2.of(composer)).E()) {
          (primary as K0.a_2).a(composer, 0)
        } else {
          (Z.s_2.of(composer)).T()
        }
      }

      // Cases 21 to 24 differ only in the fragment type, the fixed key given to h0.b_2.c and the
      // last ScreenContentLambda argument, 4 to 7. Each reads its EditProfileViewModel uiState
      // through yg.j_2.m and passes it, with the controller from Wd.b_2.h0, into the content that
      // W.j0_2.a receives with A6.AppTypography.a.
      21 -> {
        if ((changedArg and 0x0000000b) != 2 || !(Z.s_2.of(composer)).E()) {
          val fragment = primary as EditBioFragment
          val user = yg.j_2.m(
            (fragment.editProfileViewModel.value as EditProfileViewModel).uiState,
            composer,
          )
          val navController = Wd.b_2.h0(fragment)
          val content = h0.b_2.c(152165212, app.composables.ScreenContentLambda(navController, user, fragment, 4), composer)
          W.j0_2.a(
            null,
            null,
            A6.AppTypography.a,
            content,
            composer,
            0x00000d80,
            3,
          )
        } else {
          (Z.s_2.of(composer)).T()
        }
      }

      22 -> {
        if ((changedArg and 0x0000000b) != 2 || !(Z.s_2.of(composer)).E()) {
          val fragment = primary as EditNameFragment
          val user = yg.j_2.m(
            (fragment.editProfileViewModel.value as EditProfileViewModel).uiState,
            composer,
          )
          val navController = Wd.b_2.h0(fragment)
          val content = h0.b_2.c(1287933438, app.composables.ScreenContentLambda(navController, user, fragment, 5), composer)
          W.j0_2.a(
            null,
            null,
            A6.AppTypography.a,
            content,
            composer,
            0x00000d80,
            3,
          )
        } else {
          (Z.s_2.of(composer)).T()
        }
      }

      23 -> {
        if ((changedArg and 0x0000000b) != 2 || !(Z.s_2.of(composer)).E()) {
          val fragment = primary as EditProfileFragment
          val user = yg.j_2.m(
            (fragment.editProfileViewModel.value as EditProfileViewModel).uiState,
            composer,
          )
          val navController = Wd.b_2.h0(fragment)
          val content = h0.b_2.c(-354609796, app.composables.ScreenContentLambda(navController, user, fragment, 6), composer)
          W.j0_2.a(
            null,
            null,
            A6.AppTypography.a,
            content,
            composer,
            0x00000d80,
            3,
          )
        } else {
          (Z.s_2.of(composer)).T()
        }
      }

      24 -> {
        if ((changedArg and 0x0000000b) != 2 || !(Z.s_2.of(composer)).E()) {
          val fragment = primary as UpdateEmailFragment
          val user = yg.j_2.m(
            (fragment.editProfileViewModel.value as EditProfileViewModel).uiState,
            composer,
          )
          val navController = Wd.b_2.h0(fragment)
          val content = h0.b_2.c(533650428, app.composables.ScreenContentLambda(navController, user, fragment, 7), composer)
          W.j0_2.a(
            null,
            null,
            A6.AppTypography.a,
            content,
            composer,
            0x00000d80,
            3,
          )
        } else {
          (Z.s_2.of(composer)).T()
        }
      }

      25 -> {
        if ((changedArg and 0x0000000b) != 2 || !(Z.s_2.of(composer)).E()) {
          val modifier = androidx.compose.foundation.a_2.e(
            androidx.compose.foundation.layout.c_2.p(androidx.compose.ui.Modifier),
            s0.w_2.j,
            app.graphics2.U.a,
          )
          val fragment = primary as ComposeCoinExchangeFragment
          val columnPolicy = G.t_2.a(G.j_2.c, l0.b_2.b0, composer, 0)
          val row = Z.s_2.of(composer)
          val compositeKeyHash = row.P
          val localMap = row.n()
          val materialized = u9.b_2.c0(composer, modifier)
          val factory = J0.k_2.b
          // Inlined layout node: create or reuse the node, then apply policy, locals, hash and modifier.
          if (row.a !is Z.f_2) {
            // When row.a is not a Z.f_2, Wc.a_2.a0 runs and an exception is thrown, so the rest of
            // this branch requires that type.
            Wc.a_2.a0()
            throw NullPointerException()
          }
          row.c0()
          // When row.O is true a node is created from factory through m; otherwise l0 is called.
          // The policy, locals and modifier below are applied on both paths.
          if (row.O) {
            row.m(factory)
          } else {
            row.l0()
          }
          Nh.G_2.O0(composer, columnPolicy, J0.k_2.e)
          Nh.G_2.O0(composer, localMap, J0.k_2.d)
          val setCompositeKeyHash = J0.k_2.f
          // The hash is written when row.O is true or when row.O() differs from compositeKeyHash,
          // so an unchanged hash on a reused node is not written again.
          if (row.O || row.O() != compositeKeyHash) {
            s2.b_2.n(compositeKeyHash, row, compositeKeyHash, setCompositeKeyHash)
          }
          Nh.G_2.O0(composer, materialized, J0.k_2.c)
          // Y with a fixed key opens a block that r(false) closes. Inside it, onBack is rebuilt
          // through I0.e_2 only when g(fragment) returns true or the stored value equals Z.n_2.x,
          // and the new value is stored with i0. Later runs with the same fragment reuse the
          // stored value.
          row.Y(1167539813)
          val changed = row.g(fragment)
          var onBack = row.O()
          if (changed || onBack == Z.n_2.x) {
            onBack = I0.e_2(fragment, 29)
            row.i0(onBack)
          }
          row.r(false)
          Wd.b_2.k(null, true, onBack as () -> Unit, composer, 48, 1)
          row.r(true)
        } else {
          (Z.s_2.of(composer)).T()
        }
      }

      27 -> {
        if ((changedArg and 0x0000000b) != 2 || !(Z.s_2.of(composer)).E()) {
          // isLoading is read through yg.j_2.k with false as the starting value, and the result
          // goes into the content that J.x_2 builds with 15.
          val dialog = primary as LeaveMatchDialog
          val coHost = dialog.coHostingViewModel.value as CoHostingViewModel
          val isLeaving = yg.j_2.k(coHost.isLoading, false, composer, 56)
          val content = h0.b_2.c(-1987597644, J.x_2(isLeaving, 15, dialog), composer)
          W.j0_2.a(
            null,
            null,
            A6.AppTypography.a,
            content,
            composer,
            0x00000d80,
            3,
          )
        } else {
          (Z.s_2.of(composer)).T()
        }
      }

      28 -> {
        if ((changedArg and 0x0000000b) != 2 || !(Z.s_2.of(composer)).E()) {
          val dialog = primary as MatchInviteDialog
          // When currentUser() is null the method returns before both W.j0_2.a and T(), so nothing
          // is drawn.
          val user = dialog.viewModel.session().currentUser() ?: return
          val remaining = yg.j_2.m(dialog.viewModel.uiState, composer)
          val content = h0.b_2.c(-1169705770, J.x_2(remaining, 16, dialog), composer)
          W.j0_2.a(
            null,
            null,
            A6.AppTypography.a,
            content,
            composer,
            0x00000d80,
            3,
          )
        } else {
          (Z.s_2.of(composer)).T()
        }
      }

      else -> {
        if ((changedArg and 0x0000000b) != 2 || !(Z.s_2.of(composer)).E()) {
          val dialog = primary as StartLiveMatchDialog
          // Same null return as above. selectedMode and requestState come from two flows of one
          // view model, and remaining comes from CoHostingViewModel.isLoading with false as start.
          // All of them, plus dialog and user, go into StartMatchDialogContent.
          val user =
            dialog.viewModel.session().currentUser() ?: return
          val selectedMode = yg.j_2.m(dialog.viewModel.uiState, composer)
          val requestState = yg.j_2.m(dialog.viewModel.requestState, composer)
          val coHost = dialog.coHostingViewModel.value as CoHostingViewModel
          val remaining = yg.j_2.k(coHost.isLoading, false, composer, 56)
          val content = h0.b_2.c(
            654792210,
            v3.StartMatchDialogContent(selectedMode, remaining, requestState, dialog, user, 2),
            composer,
          )
          W.j0_2.a(
            null,
            null,
            A6.AppTypography.a,
            content,
            composer,
            0x00000d80,
            3,
          )
        } else {
          (Z.s_2.of(composer)).T()
        }
      }
    }
  }

  /**
   * Cases 10 and 11 accept a b0.g_2 set by scanning its storage directly and any other set by
   * iteration, applying the same filter on both paths. Every other caseIndex uses the
   * compare-and-set merge at the end. With an empty set, case 10 records nothing before calling
   * u() and case 11 sends nothing.
   */
  fun onStateChange(previous: Set<*>) {
    when (caseIndex) {
      10 -> {
        val job = primary as N0_2
        val previousSet = previous
        // The lock on job.b covers only the decision. resumeWith runs after the synchronized
        // block, so the lock is not held while the continuation resumes.
        val job2 = synchronized(job.b) {
          // A state ordered before H0_2.Idle records nothing and yields null, so nothing resumes.
          // Otherwise the value of job.u() after recording is resumed when it is non-null.
          if ((job.r.value as H0_2) < H0_2.Idle) {
            null
          } else {
            val invalidated = job.g
            // Both paths add a resource to job.g unless it is a j0.z_2 whose f(1) is false.
            if (previousSet is b0.g_2<*>) {
              // Walk the scatter set's metadata groups directly; a byte below 0x80 marks a full slot.
              val scatterSet = previousSet.x
              val elements = scatterSet.b
              val metadata = scatterSet.a
              // Each Long in metadata holds eight one-byte slot entries. When lastIndex is below
              // 0, as with a one-word metadata array, no word is scanned.
              val lastIndex = metadata.size - 2
              if (lastIndex >= 0) {
                var i = 0
                while (true) {
                  var slot = metadata[i]
                  // The masked value equals the all-high-bit pattern only when every byte has bit
                  // 7 set and bit 0 clear. Such a word is skipped, and any other word is scanned
                  // byte by byte.
                  if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // For i below lastIndex the difference is negative, its inverse is
                    // non-negative and the shift gives 0, so count is 8. At i equal to lastIndex
                    // the inverse of 0 is -1 and the shift gives 1, so count is 7. With lastIndex
                    // 2, words 0 and 1 scan eight slots and word 2 scans seven.
                    val count = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until count) {
                      if ((slot and 0xffL) < 128L) {
                        // Slot j of word i maps to element i*8+j, so word 1, slot 3 is element 11.
                        // Shifting slot right by 8 afterwards brings the next byte into the low
                        // position.
                        val resource = elements[(i shl 3) + j]
                        if (resource !is j0.z_2 || resource.f(1)) {
                          invalidated.d(resource)
                        }
                      }
                      slot = slot shr 8
                    }
                    // Only the final word has a count of 7, so this break ends the scan after it.
                    if (count != 8) {
                      break
                    }
                  }
                  if (i == lastIndex) {
                    break
                  }
                  i++
                }
              }
            } else {
              for (resource in previousSet) {
                if (resource is j0.z_2 && !resource.f(1)) {
                  continue
                }
                invalidated.d(resource)
              }
            }
            job.u()
          }
        }
        job2?.resumeWith(Result.success(Unit))
      }

      11 -> {
        // The whole set, not the matching element, is sent once through l as soon as any element
        // is not a j0.z_2 or has f(4) true. A set with no such element sends nothing.
        if (previous is b0.g_2<*>) {
          // Same scatter-set walk as above; stop at the first matching element.
          val scatterSet = previous.x
          val elements = scatterSet.b
          val metadata = scatterSet.a
          val lastIndex = metadata.size - 2
          if (lastIndex >= 0) {
            var i = 0
            while (true) {
              var slot = metadata[i]
              if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                val count = 8 - ((i - lastIndex).inv() ushr 31)
                for (j in 0 until count) {
                  if ((slot and 0xffL) < 128L) {
                    val resource = elements[(i shl 3) + j]
                    if (resource !is j0.z_2 || resource.f(4)) {
                      (primary as kotlinx.coroutines.channels.SendChannel<Any?>).l(previous)
                      return
                    }
                  }
                  slot = slot shr 8
                }
                if (count != 8) {
                  return
                }
              }
              if (i == lastIndex) {
                return
              }
              i++
            }
          }
          return
        }
        // The fallback loop also sends the set at most once, because break follows the first send.
        for (resource in previous) {
          if (resource is j0.z_2 && !resource.f(4)) {
            continue
          }
          val runner = primary as kotlinx.coroutines.channels.SendChannel<Any?>
          runner.l(previous)
          break
        }
        return
      }

      else -> {
        // Merges previous into originalNotifier.b without a lock. Each pass reads the current
        // value, builds the merged one and retries if compareAndSet finds that the value changed
        // in between.
        val originalNotifier = primary as j0.v_2
        var compareAndSet: Boolean
        do {
          val current = originalNotifier.b.get()
          val updated: Collection<*> = when (current) {
            // A null value stores previous as it is. A held Set is combined with previous through
            // te.e_2.A0, and a held List is joined with previous through lg.u_2.S1. Any other type
            // reaches Z.t_2.j and throws.
            null -> previous
            is Set<*> -> te.e_2.A0(arrayOf(current, previous)) as Collection<*>
            is List<*> -> lg.u_2.S1(te.e_2.z0(previous) as Iterable<*>, current as Collection<*>)
            else -> {
              Z.t_2.j("Unexpected notification")
              throw NullPointerException()
            }
          }
          compareAndSet = originalNotifier.b.compareAndSet(current, updated)
        } while (!compareAndSet)

        // Only after the merged value is stored, originalNotifier.a receives a SendChangesAction,
        // and only when j0.v_2.a returns true.
        if (j0.v_2.a(originalNotifier)) {
          originalNotifier.a.invoke(A.SendChangesAction(originalNotifier, 24))
        }
      }
    }
  }

  /**
   * size carries two 32-bit halves: size shr 32 is the high one and size and 0xffffffff is the low
   * one. For (100 shl 32) or 40, case 2 passes 40 and puts the result second in s.b_2.k, while the
   * else branch passes 100 and puts the result first. Case 3 passes the whole size and
   * layoutDirection.
   */
  fun alignOffset(size: Long, layoutDirection: d1.k_2): Long {
    when (caseIndex) {
      2 -> return s.b_2.k(0, (primary as l0.h_2).a(0, (size and 0xffffffffL).toInt()))
      3 -> return (primary as l0.e_2).a(0L, size, layoutDirection)
      else -> return s.b_2.k((primary as l0.g_2).a(0, (size shr 32).toInt(), layoutDirection), 0)
    }
  }

  /**
   * p1 and p2 mean different things for each caseIndex, and the casts in each branch fix what a
   * caller must pass.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? {
    when (caseIndex) {
      0 -> {
        val initial = p1 as app.ui.lambdas.G_2
        val target = p2 as app.ui.lambdas.G_2
        // Returns true only when both states are PostExit and primary's a.d is false.
        return initial == app.ui.lambdas.G_2.PostExit && target == app.ui.lambdas.G_2.PostExit && !(primary as app.ui.lambdas.W_2).a.d
      }

      1 -> {
        // Both numbers become floats and go with the fragment into E0_2, which is passed to
        // Wd.b_2.P0 with fragment.B0(). The branch always returns true.
        val expanded = (p1 as Number).toFloat()
        val collapsed = (p2 as Number).toFloat()
        val fragment = primary as G0_2
        Wd.b_2.P0(
          fragment.B0(),
          null,
          null,
          E0_2(fragment, expanded, collapsed, null),
          3,
        )
        return true
      }

      // Cases 2 to 4 unwrap the size from p1's a, call alignOffset with the direction in p2 and
      // wrap the result in d1.h_2. Case 4 reaches alignOffset's else branch.
      2 -> return d1.h_2(alignOffset((p1 as d1.j_2).a, p2 as d1.k_2))

      3 -> return d1.h_2(alignOffset((p1 as d1.j_2).a, p2 as d1.k_2))

      4 -> return d1.h_2(alignOffset((p1 as d1.j_2).a, p2 as d1.k_2))

      5 -> {
        val outerProgress = (p2 as Number).toInt()
        val model = primary as K.M_2
        // model.i computes a value from p2 and model.r.k receives it; p1 is not read.
        val spanForProgress = model.i(outerProgress)
        model.r.k(spanForProgress)
        return Unit
      }

      6 -> {
        (p2 as Number).toLong()
        // This case returns null, not Unit, after V4.x_2.y(primary).
        V4.x_2.y(primary)
        Unit
        return null
      }

      7 -> {
        (p2 as Number).toInt()
        // p1 serves as the composer. Y with a fixed key before resolvedString and r(false) after
        // it follow the pairing used in renderContent, so change both together.
        val composer = Z.s_2.of(p1)
        composer.Y(-1451087197)
        val nodeResult = (primary as w0_2).resolvedString(composer, 0)
        composer.r(false)
        return nodeResult
      }

      8 -> {
        (primary as y0_2).e((p2 as r0.c_2).a)
        return Unit
      }

      9 -> {
        // Builds J0_2 from p2's value after d1.a_2.h, p1's size and primary, then runs it on a new
        // X.u_2 scope. The map left in scope.a becomes the anchors for X.C_2.
        val scopeBatch = J0_2(
          d1.a_2.h((p2 as d1.a_2).a),
          (p1 as d1.j_2).a,
          primary as L1_2,
        )
        val scope = X.u_2()
        scopeBatch.invoke(scope)
        val anchors = scope.a
        val built = X.C_2(anchors)
        val m = primary as L1_2
        val snap = m.c.h.value as M1_2
        // Picks the next state from the one held in m.c.h. Hidden stays Hidden; PartiallyExpanded
        // stays if it has an anchor, otherwise moves to Expanded if that has one, and to Hidden if
        // not. Any other state throws N0.f_2, and the result pairs the built anchors with the
        // chosen state.
        val targetVisible =
          when (snap) {
            M1_2.Hidden -> M1_2.Hidden
            M1_2.PartiallyExpanded ->
              when {
                anchors.containsKey(M1_2.PartiallyExpanded) -> M1_2.PartiallyExpanded
                anchors.containsKey(M1_2.Expanded) -> M1_2.Expanded
                else -> M1_2.Hidden
              }

            M1_2.Expanded ->
              when {
                anchors.containsKey(M1_2.PartiallyExpanded) -> M1_2.PartiallyExpanded
                anchors.containsKey(M1_2.Expanded) -> M1_2.Expanded
                else -> M1_2.Hidden
              }

            else -> throw N0.f_2(0)
          }
        return kg.k_2(built, targetVisible)
      }

      10, 11, 12 -> {
        // p2 is ignored here. Case 12 reaches the compare-and-set branch of onStateChange.
        onStateChange(p1 as Set<*>)
        return Unit
      }

      13 -> {
        val base = p1 as l0.q_2
        val raw = p2 as l0.o_2
        // An l0.l_2 element is expanded first: its d is called with Modifier as receiver, the
        // composer in primary and 0, and the result passes through u9.b_2.b0. Any other element is
        // used as it is, and the outcome is joined onto base with k.
        val incoming = when (raw) {
          is l0.l_2 -> {
            val composed = raw.d as l0.q_2.(androidx.compose.runtime.Composer, Int) -> l0.q_2
            val composer = primary as androidx.compose.runtime.Composer
            u9.b_2.b0(
              composer,
              composed(androidx.compose.ui.Modifier, composer, 0),
            )
          }

          else -> raw
        }
        return base.k(incoming)
      }

      14 -> {
        val size = p1 as s0.t_2
        val constraints = p2 as v0.b_2
        val child = primary as J0.o0_2
        // When child.a0.V() is true, the work in B.r_2 runs through the snapshot observer and s0_3
        // is cleared; otherwise s0_3 is set. So s0_3 is true exactly when that work did not run on
        // this call.
        if (child.a0.V()) {
          val observer = (J0.N_2.a(child.a0) as K0.x_2).snapshotObserver
          observer.a(
            child,
            J0.f_2.Y,
            B.r_2(child, size, constraints, 8),
          )
          child.s0_3 = false
        } else {
          child.s0_3 = true
        }
        return Unit
      }

      15 -> {
        renderContent(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
        return Unit
      }

      16 -> {
        val rectShape = primary as androidx.compose.ui.text.TextInclusionStrategy
        // Both RectF values are converted through a_2.B before g receives them, and g's result is
        // returned.
        return rectShape.g(
          androidx.compose.ui.graphics.a_2.B(p1 as RectF),
          androidx.compose.ui.graphics.a_2.B(p2 as RectF),
        )
      }

      // Cases 17 and 18 return the model built for index p1, with p2 passed uncast as the item.
      17 -> return (primary as PagedListEpoxyController).buildItemModel(
        (p1 as Number).toInt(),
        p2,
      )

      18 -> return (primary as PagingDataEpoxyController).buildItemModel(
        (p1 as Number).toInt(),
        p2,
      )

      19 -> {
        // Case 19 takes the c5.m_2 branch of audioStreamItemShown, and case 20 takes its
        // AudioSelectionFragment branch.
        audioStreamItemShown((p1 as Number).toInt(), p2 as AudioStream)
        return Unit
      }

      20 -> {
        audioStreamItemShown((p1 as Number).toInt(), p2 as AudioStream)
        return Unit
      }

      21 -> {
        renderContent(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
        return Unit
      }

      22 -> {
        renderContent(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
        return Unit
      }

      23 -> {
        renderContent(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
        return Unit
      }

      24 -> {
        renderContent(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
        return Unit
      }

      25 -> {
        renderContent(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
        return Unit
      }

      26 -> {
        val playerView = p1 as PlayerView
        val pageIndex = (p2 as Number).toInt()
        val reelsFragment = primary as ReelViewFragment
        // currentPosition is updated before items[pageIndex] is read, and a pageIndex outside
        // items throws from that read.
        reelsFragment.currentPosition = pageIndex
        val items = reelsFragment.videoItems
        val currentVideo = items[pageIndex]
        val lastThreshold = items.size - reelsFragment.loadMoreOffset
        // Loading more happens on reaching size minus loadMoreOffset with at least pageSize items.
        // With 20 items and an offset of 5, index 15 triggers it.
        if (pageIndex == lastThreshold && items.size >= reelsFragment.pageSize) {
          reelsFragment.currentPage += 1
          val reload = reelsFragment.currentPage
          ReelsViewModel.loadReels(reelsFragment.viewModel, reload)
        }
        val nextIndex = pageIndex + 1
        // The next item is preloaded when one exists; on the last item preload is null.
        val preload =
          if (nextIndex < items.size) items[nextIndex] else null
        // currentPlayerView is switched to this view before the player for currentVideo is
        // attached to it.
        reelsFragment.currentPlayerView = playerView
        val player = reelsFragment.viewModel.playerFor(currentVideo, preload)
        playerView.setPlayer(player)
        return Unit
      }

      27 -> {
        renderContent(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
        return Unit
      }

      28 -> {
        renderContent(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
        return Unit
      }

      else -> {
        // Every caseIndex from 29 on, and any value not listed, draws the StartLiveMatchDialog
        // content in renderContent's else branch.
        renderContent(p1 as androidx.compose.runtime.Composer, (p2 as Number).toInt())
        return Unit
      }
    }
  }
}
