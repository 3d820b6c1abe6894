/*
 * Receives each ApiResult emitted for the live broadcast screen and turns it into fragment
 * actions, mostly by launching one of the sibling one-shot coroutines through the fragment's
 * lifecycle helpers. create stores the emitted value in event, so every emission runs in its own
 * instance, and invoke runs that instance at once. Cancelled and Pending results do nothing, and
 * so does any subtype not tested. A Toggled result with enabled set also wires up the comment list
 * and starts the broadcast's background collectors.
 */
package broadcast;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.border.BorderDrawable;
import app.border.BorderPalette;
import app.chat.ui.FadeItemAnimator;
import app.chat.ui.MessageAdapter;
import app.lifecycle.collectors.LifecycleFlowsKt;
import app.media2.BaseImageDecoder;
import app.result.ApiResult;
import app.result.Cancelled;
import app.result.Empty;
import app.result.Errored;
import app.result.Failed;
import app.result.Fetched;
import app.result.Idle;
import app.result.Loaded;
import app.result.Pending;
import app.result.Refreshed;
import app.result.Toggled;
import app.result.Updated;
import app.ui.binding.BroadcastStageBinding;
import com.app.ellatro.features.live.broadcast.presentation.fragments.LiveBroadcastFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class LiveBroadcastEventHandlerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Set only by create. It stays null on an instance built directly by the constructor.
    */
   public Object event;
   public final LiveBroadcastFragment fragment;

   public LiveBroadcastEventHandlerCoroutine(LiveBroadcastFragment fragment, Continuation completion) {
      super(2, completion);
      this.fragment = fragment;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      LiveBroadcastEventHandlerCoroutine coroutine = new LiveBroadcastEventHandlerCoroutine(this.fragment, completion);
      coroutine.event = value;
      return coroutine;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // A fresh instance per call keeps event from being overwritten when emissions arrive back to
      // back. The value returned by invokeSuspend is dropped because no branch suspends.
      LiveBroadcastEventHandlerCoroutine coroutine = (LiveBroadcastEventHandlerCoroutine) this.create(value, (Continuation) completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(result);
      ApiResult event = (ApiResult) this.event;
      if (event instanceof Empty) {
         // Empty marks the start of loading, so the host's progress indicator is shown.
         LifecycleFlowsKt.launchWhenCreated(this.fragment, new LiveLoadingStartCoroutine(this.fragment, null));
      } else if (!(event instanceof Cancelled)) {
         if (event instanceof Loaded) {
            // Loaded only records that the fragment is broadcasting; no UI changes here.
            this.fragment.isBroadcasting = true;
         } else if (event instanceof Fetched) {
            // Each Fetched result gets its own ParticipantViewAttacher bound to that result,
            // launched once the fragment is at least CREATED.
            LifecycleFlowsKt.launchWhenCreated(this.fragment, (Function2) (scope, c) -> new ParticipantViewAttacher(this.fragment, event).invoke((Continuation) c));
         } else if (event instanceof Refreshed) {
            // Refreshed is handled the same way, with a ParticipantViewDetacher.
            LifecycleFlowsKt.launchWhenCreated(this.fragment, (Function2) (scope, c) -> new ParticipantViewDetacher(this.fragment, event).invoke((Continuation) c));
         } else if (event instanceof Failed) {
            // Failed results open the error dialog. That coroutine also hides the progress
            // indicator.
            LifecycleFlowsKt.launchWhenCreated(this.fragment, new ShowStageErrorDialogCoroutine(this.fragment, event, null));
         } else if (!(event instanceof Pending)) {
            if (event instanceof Updated) {
               int defaultState = LiveBroadcastFragment.DEFAULT_STATE;
               // The stream list refresh is requested directly, before FinishLiveActivityCoroutine
               // stops the preview and finishes the host activity.
               this.fragment.getLiveStreamsViewModel().refresh();
               LifecycleFlowsKt.launchWhenCreated(this.fragment, new FinishLiveActivityCoroutine(this.fragment, null));
            } else if (event instanceof Toggled) {
               // The UI switch is launched for both values of enabled; everything below runs only
               // when enabled is true.
               LifecycleFlowsKt.launchWhenCreated(this.fragment, new UpdateLiveBroadcastUiCoroutine(this.fragment, event, null));
               if (((Toggled) event).enabled) {
                  int defaultState = LiveBroadcastFragment.DEFAULT_STATE;
                  UnitLambda unitLambda = UnitLambda.INSTANCE_FIRST;
                  NoOpAction noOpAction = NoOpAction.INSTANCE;
                  // Every enabled Toggled installs a new MessageAdapter. A repeated one replaces
                  // the adapter and launches another set of the collectors below.
                  MessageAdapter adapter = new MessageAdapter(noOpAction, unitLambda);
                  RecyclerView commentsListView = ((BroadcastStageBinding) this.fragment.getBinding()).heartView;
                  commentsListView.setAdapter(adapter);
                  ((BroadcastStageBinding) this.fragment.getBinding()).heartView.setItemAnimator(new FadeItemAnimator());
                  Context context = this.fragment.requireContext();
                  LinearLayoutManager layoutManager = new LinearLayoutManager(context, 1, false);
                  // A vertical, non-reversed list filled from the bottom, so the newest items sit
                  // against the bottom edge.
                  layoutManager.setStackFromEnd(true);
                  ((BroadcastStageBinding) this.fragment.getBinding()).heartView.setLayoutManager(layoutManager);
                  BaseImageDecoder.makeVisible(commentsListView);
                  // Launched in the view lifecycle's scope, so it is cancelled when the fragment's
                  // view is destroyed, not when the fragment is.
                  BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, c) -> new SecondaryFlowStarter(this.fragment).invoke((Continuation) c));
                  // Runs only when the arguments carry an empty ownerId. This is the same case in
                  // which UpdateLiveBroadcastUiCoroutine shows the session user's photo.
                  if (((LiveBroadcastFragmentArgs) this.fragment.viewModelDelegate.getValue()).ownerId.length() == 0) {
                     BroadcastStageBinding binding = (BroadcastStageBinding) this.fragment.getBinding();
                     Context drawableContext = this.fragment.requireContext();
                     BorderDrawable borderDrawable = new BorderDrawable(drawableContext, null);
                     // Kept on the fragment so the drawable can still be reached after this call
                     // returns.
                     this.fragment.broadcastDialog = borderDrawable;
                     Resources resources = this.fragment.getResources();
                     // The colour is resolved with a null theme.
                     int borderColor = ResourcesCompat.getColor(resources, 2131100568, null);
                     // Recolour both palette entries only when the resolved colour differs from the current one
                     if (borderDrawable.paintState.paint.getColor() != borderColor) {
                        BorderPalette palette = borderDrawable.palette;
                        palette.primary.color = borderColor;
                        palette.secondary.color = borderColor;
                        borderDrawable.refresh();
                     }
                     borderDrawable.setActive(true);
                     View localVideoView = binding.badgeContainer;
                     localVideoView.setForeground(borderDrawable);
                     // The listener gets both the drawable and the fragment, and runs on each
                     // layout change of badgeContainer, whose foreground is the drawable.
                     localVideoView.addOnLayoutChangeListener(new BroadcastLayoutChangeListener(borderDrawable, this.fragment));
                     // Both collectors start once the fragment reaches STARTED.
                     LifecycleFlowsKt.launchWhenStarted(this.fragment, new LiveStreamsFlowCollector(this.fragment, null));
                     LifecycleFlowsKt.launchWhenStarted(this.fragment, new LiveChatFirstFlowCollector(this.fragment, null));
                  }

                  // Unlike the two collectors above, this one is launched for every enabled
                  // Toggled, whatever ownerId holds.
                  BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment.getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LiveBroadcastStartedCollector(this.fragment, null));
               }
            } else if (event instanceof Errored) {
               // Errored results go to AttachCameraSurfaceCoroutine, which casts its state to
               // Errored without checking.
               LifecycleFlowsKt.launchWhenCreated(this.fragment, new AttachCameraSurfaceCoroutine(this.fragment, event, null));
            } else if (event instanceof Idle) {
               // Idle hides the progress indicator again, the counterpart of the Empty branch.
               LifecycleFlowsKt.launchWhenCreated(this.fragment, new StopLiveLoadingCoroutine(this.fragment, null));
            }
         }
      }

      return Unit.INSTANCE;
   }
}
