package giftstate

/** The gifts panel's state (GiftsViewModel.state): the viewer's coins, a message to show, whether it is loading. */
data class GiftsUiState(val coins: Int, val message: String, val isLoading: Boolean)
