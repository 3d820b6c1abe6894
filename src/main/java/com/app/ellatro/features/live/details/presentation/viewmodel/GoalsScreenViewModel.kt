/*
 * Keeps the state of a live-goal editing screen: the gift catalog, the gifts picked for the goal,
 * and which sub-screen is shown. The catalog loads once on an IO coroutine at creation.
 * handleAction then applies each UI event by copying and replacing the single state flow, so the
 * UI only ever sees whole new states. Events move the screen between editing, gift selection and
 * managing one gift's quantity. QuantityChangedEvent needs EditGiftIconClickedEvent to have set
 * the managing state first.
 */
package com.app.ellatro.features.live.details.presentation.viewmodel

import androidx.lifecycle.viewModelScope
import app.goals.events.AddGiftClickedEvent
import app.goals.events.DeleteGiftIconClickedEvent
import app.goals.events.DismissEvent
import app.goals.events.EditGiftIconClickedEvent
import app.goals.events.EditYourLiveGoalEvent
import app.goals.events.GiftItemClickedEvent
import app.goals.events.GiftSelectionEvent
import app.goals.events.GiftsSelectedEvent
import app.goals.events.GoalsScreenState
import app.goals.events.GoalsScreenUiState
import app.goals.events.ManageLiveGoalEvent
import app.goals.events.QuantityChangedEvent
import app.live2.GiftsProvider
import app.session.ui.SessionViewModel
import app.work3.ExportViewModel
import com.app.ellatro.features.live.details.data.Gift
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import result.ResultWrapper

class GoalsScreenViewModel(
    private val repository: GiftsProvider
) : SessionViewModel() {

    /**
     * Starts on the editing screen with an empty catalog and no picked gifts.
     */
    private val _state = MutableStateFlow(
        GoalsScreenUiState(
            EditYourLiveGoalEvent.INSTANCE,
            emptyList<Gift>(),
            emptyList<Gift>()
        )
    )
    /**
     * Read-only view of _state for the UI; only this class writes it.
     */
    val state = _state.asStateFlow()

    init {
        // A null value leaves the catalog empty; only the gifts field is replaced, so picks made
        // meanwhile survive.
        viewModelScope.launch(Dispatchers.IO) {
            (repository.loadGifts() as ResultWrapper<List<Gift>>).value?.let { gifts -> _state.update { it.copy(gifts = gifts) } }
        }
    }

    /**
     * Events not matched below fall through the when and change nothing.
     */
    fun handleAction(action: ExportViewModel) {
        when (action) {
            is DeleteGiftIconClickedEvent -> {
                // Removes only the first picked gift with this id; an unknown id leaves the list
                // as it is.
                val index = state.value.selectedGifts.indexOfGift(action.giftId)
                if (index != -1) {
                    val updated = state.value.selectedGifts.toMutableList()
                    updated.removeAt(index)
                    _state.update { it.copy(selectedGifts = updated) }
                }
            }

            is GiftItemClickedEvent -> {
                val index = state.value.gifts.indexOfGift(action.giftId)
                if (index != -1) {
                    // This is a single choice: the clicked gift gets isSelected true and every
                    // other gift false. For example, clicking b in [a, b, c] gives [false, true,
                    // false].
                    val updated = state.value.gifts.mapIndexed { i, g ->
                        if (i == index) g.copy(isSelected = true)
                        else g.copy(isSelected = false)
                    }
                    _state.update {
                        it.copy(
                            gifts = updated
                        )
                    }
                }
            }

            is EditGiftIconClickedEvent -> {
                // Switches to managing one gift, carrying its id and count; the picked list is not
                // touched.
                _state.update {
                    it.copy(
                        screenState = ManageLiveGoalEvent(
                            action.giftId,
                            action.count
                        )
                    )
                }
            }

            DismissEvent.instance -> {
                _state.update {
                    it.copy(screenState = EditYourLiveGoalEvent.INSTANCE)
                }
            }

            is QuantityChangedEvent -> {
                // This is only valid after EditGiftIconClickedEvent has put a ManageLiveGoalEvent
                // in state; in any other screen state the cast throws ClassCastException.
                val current =
                    state.value.state as ManageLiveGoalEvent

                val index = state.value.selectedGifts.indexOfGift(
                    current.goalId
                )

                // If the gift is no longer picked, nothing changes and the manage screen stays
                // open. Otherwise the new quantity is stored and the screen returns to editing.
                if (index != -1) {
                    val updated = state.value.selectedGifts.toMutableList()
                    updated[index] =
                        updated[index].copy(quantity = action.quantity)

                    _state.update {
                        it.copy(
                            screenState = EditYourLiveGoalEvent.INSTANCE,
                            selectedGifts = updated
                        )
                    }
                }
            }

            // Clears old selection flags before opening the selection screen, so the confirm step
            // only takes what is clicked there.
            AddGiftClickedEvent.INSTANCE -> {
                val updated = state.value.gifts.map { g ->
                    g.copy(isSelected = false)
                }
                _state.update {
                    it.copy(
                        screenState = GiftSelectionEvent.INSTANCE,
                        gifts = updated)
                }
            }

            GiftsSelectedEvent.INSTANCE -> {
                _state.update {
                    // Appends the flagged catalog gifts with their flag reset. There is no
                    // duplicate check, so picking the same gift twice adds it twice.
                    val selected = state.value.gifts
                        .filter { it.isSelected }
                        .map { it.copy(isSelected = false) }

                    it.copy(
                        screenState = EditYourLiveGoalEvent.INSTANCE,
                        selectedGifts = it.selectedGifts + selected
                    )
                }
            }
        }
    }

    /** GoalsScreenUiState's copy as this view model calls it (by name); the state class has it as copy${'$'}default. */
    private fun GoalsScreenUiState.copy(
        screenState: GoalsScreenState = state,
        gifts: List<Gift> = this.gifts,
        selectedGifts: List<Gift> = this.selectedGifts,
    ) = GoalsScreenUiState(screenState, selectedGifts, gifts)

    /**
     * Returns -1 when no gift has the id, and every caller checks for that before indexing.
     */
    private fun List<Gift>.indexOfGift(id: String): Int {
        return indexOfFirst { it.id == id }
    }
}
