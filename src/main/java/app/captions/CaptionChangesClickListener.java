/*
 * Handles the two buttons of the caption edit sheet, chosen by kind: kind 0 seeks to the active
 * caption and closes the dialog, and any other kind also applies the edited caption texts.
 * Applying reads the edited-text map from the sheet's CaptionsAdapter and the caption and effect
 * lists from the view model. It redraws the bitmap of each matching TextEffect with the new text,
 * rebuilds the caption list with the replaced texts, and pushes that list back through
 * notifyCheckableCaptions before dismissing.
 */
package app.captions;

import android.app.Dialog;
import android.util.Log;
import android.view.View;

import app.captions2.CaptionsAdapter;
import captions2.CaptionsData;
import app.captions3.EffectEditorCaptionsViewModel;
import app.effects5.TextEffect;
import app.effects5.TimelineEffect;
import app.effects7.CheckableData;
import app.editor5.Alignment;
import captions.CaptionsStyle;
import text.overlay.TextOnVideoAppearanceParams;

import com.bumptech.glide.c_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import eg.Intrinsics;
import kotlin.collections.EmptyList;
import lg.r_2;
import lg.u_2;

/**
 * One class serves both buttons: kind selects the branch in onClick, and majorParam is the sheet
 * whose view model, adapter and dialog it uses.
 */
public final class CaptionChangesClickListener implements View.OnClickListener {
    public final int kind;
    public final CaptionEditBottomSheet majorParam;

    public CaptionChangesClickListener(CaptionEditBottomSheet captionEditBottomSheet, int i) {
        this.kind = i;
        this.majorParam = captionEditBottomSheet;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object found;
        TextEffect textEffect;
        int i = this.kind;
        CaptionEditBottomSheet captionEditBottomSheet = this.majorParam;
        switch (i) {
            // Close action: seek to the active caption, then dismiss; when getDialog returns null
            // nothing is dismissed.
            case 0:
                int clinitOnDismiss = CaptionEditBottomSheet.$r8$clinit;
                Intrinsics.E(captionEditBottomSheet, "this$0");
                captionEditBottomSheet.getViewModel().seekToActiveCaption();
                Dialog dialog = captionEditBottomSheet.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            // Every kind other than 0 applies the edits.
            default:
                int clinitOnApply = CaptionEditBottomSheet.$r8$clinit;
                Intrinsics.E(captionEditBottomSheet, "this$0");
                captionEditBottomSheet.getViewModel().seekToActiveCaption();
                EffectEditorCaptionsViewModel viewModel = captionEditBottomSheet.getViewModel();
                // editedCaptions maps each original CaptionsData to the text typed for it; the
                // loop below looks texts up with the caption object from the list as the key, so
                // keys match through CaptionsData's own equality.
                Map<CaptionsData, String> map = ((CaptionsAdapter) captionEditBottomSheet.colorAdapter.getValue()).editedCaptions;
                Intrinsics.E(map, "changesMap");
                // A null list is treated as empty, so the no-change check below covers it.
                List<CheckableData> captionList = (List) viewModel.captionsLiveData.getValue();
                if (captionList == null) {
                    captionList = EmptyList.INSTANCE;
                }
                // With no edits or no captions nothing is rebuilt, but the dialog is still
                // dismissed after this block.
                if (map.isEmpty() || captionList.isEmpty()) {
                    Log.d("CaptionsProcessor", "Captions have no changes");
                } else {
                    // Builds lines such as "Hello -> Hi" for the debug log only; they do not
                    // affect the update.
                    ArrayList changeDescriptions = new ArrayList(map.size());
                    for (Map.Entry<CaptionsData, String> entry : map.entrySet()) {
                        changeDescriptions.add(entry.getKey().text + " -> " + entry.getValue());
                    }
                    Log.d("CaptionsProcessor", "Apply caption changes = \n" + u_2.H1(changeDescriptions, "\n", null, null, null, 62));
                    List<TimelineEffect> effects = (List) viewModel.effectsLiveData.getValue();
                    if (effects == null) {
                        effects = EmptyList.INSTANCE;
                    }
                    // The rebuilt list gets exactly one entry per caption, in the original order,
                    // whether or not that caption was edited.
                    ArrayList updatedCaptions = new ArrayList(r_2.g1(captionList, 10));
                    for (CheckableData checkableData : captionList) {
                        String str = map.get(checkableData.data);
                        CaptionsData captionsData = (CaptionsData) checkableData.data;
                        // A missing or empty edit means no bitmap is redrawn for this caption and
                        // it keeps its old text.
                        if (str == null || str.length() == 0) {
                            Log.d("CaptionsProcessor", "Cannot find new edited caption text");
                        } else {
                            // Find the timeline effect that renders this caption
                            Iterator<TimelineEffect> it = effects.iterator();
                            while (true) {
                                if (!it.hasNext()) {
                                    found = null;
                                    break;
                                }
                                found = it.next();
                                TimelineEffect timelineEffect = (TimelineEffect) found;
                                // The first effect that passes c_2.Z and carries the caption's
                                // uuid is taken; found stays null when the loop ends without a
                                // match.
                                if (c_2.Z(timelineEffect) && Intrinsics.v(timelineEffect.getUuid().getUuid(), captionsData.uuid)) {
                                    break;
                                }
                            }
                            // Only a TextEffect is redrawn; a match of any other type is skipped.
                            if (found instanceof TextEffect) {
                                textEffect = (TextEffect) found;
                            } else {
                                textEffect = null;
                            }
                            if (textEffect != null) {
                                // The copy carries the new text inside copied appearance params;
                                // the original effect object is left as it was.
                                TextEffect copy = TextEffect.copy(textEffect, null, 0L, 0L, 0, null, 0L, TextOnVideoAppearanceParams.copy(textEffect.appearanceParams, str, 0, 0, 0, 0, false, 254), null, 447);
                                CaptionsStyle value = (CaptionsStyle) viewModel.selectedCaptionLiveData.getValue();
                                // Without a selected style, a default one is built from
                                // Alignment.DEFAULT and the color provider's default color, so the
                                // bitmap can still be drawn.
                                if (value == null) {
                                    Alignment.Companion.getClass();
                                    int color = viewModel.colorProvider.defaultColorRes;
                                    value = new CaptionsStyle(Alignment.DEFAULT, 0, false, color);
                                }
                                viewModel.updateCaptionBitmap(copy, value);
                            }
                        }
                        // Falls back to the original text, so an unedited caption keeps its old
                        // text in the rebuilt list.
                        if (str == null || str.length() == 0) {
                            str = captionsData.text;
                        }
                        UUID uuid = captionsData.uuid;
                        long startTime = captionsData.startTime;
                        long endTime = captionsData.endTime;
                        Intrinsics.E(uuid, "uuid");
                        Intrinsics.E(str, "text");
                        // uuid, start and end times and the checked flag are carried over
                        // unchanged; only the text can differ.
                        updatedCaptions.add(new CheckableData(new CaptionsData(uuid, startTime, endTime, str), checkableData.checked));
                    }
                    // The whole rebuilt list is pushed once, after every caption has been
                    // processed.
                    viewModel.notifyCheckableCaptions(updatedCaptions);
                }
                Dialog applyDialog = captionEditBottomSheet.getDialog();
                if (applyDialog != null) {
                    applyDialog.dismiss();
                    return;
                }
                return;
        }
    }
}
