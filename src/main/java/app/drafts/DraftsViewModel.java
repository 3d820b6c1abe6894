/*
 * View model for the drafts screen. It owns draftsLiveData, which the fragment's action handlers
 * feed with one-shot intents, and draftsFlow, which merges the DraftManager's drafts list with its
 * current draft into a single live-data stream for the UI.
 */
package app.drafts;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.h0_2;

import androidx.lifecycle.k_2;

import app.dialog.PopupFactory;

import app.draft.DraftManager;

import app.profile.ui.ComposeUiUtils;

import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.StateFlow;

import eg.Intrinsics;

import transform.FlowTransform;

public final class DraftsViewModel extends ViewModel {
   public final PopupFactory draftOptionsDialogProvider;
   public final DraftManager draftManager;
   public final h0_2 draftsLiveData;
   public final k_2 draftsFlow;

   public DraftsViewModel(PopupFactory draftOptionsDialogProvider, DraftManager draftManager) {
      super();
      Intrinsics.E(draftOptionsDialogProvider, "draftOptionsDialogProvider");
      Intrinsics.E(draftManager, "draftManager");
      this.draftOptionsDialogProvider = draftOptionsDialogProvider;
      this.draftManager = draftManager;
      this.draftsLiveData = new h0_2();
      DraftManager manager = (DraftManager)draftManager;
      // Read-only views of the manager's two state flows, so this class cannot write to them.
      StateFlow drafts = FlowKt.asStateFlow(manager.draftsState);
      StateFlow currentDraft = FlowKt.asStateFlow(manager.currentDraftState);
      FlowTransform transform = new FlowTransform(5, null);
      // the drafts list combined with the current draft, exposed as live data
      this.draftsFlow = ComposeUiUtils.stateFlowToLiveData(FlowKt.combine(drafts, currentDraft, transform));
   }
}
