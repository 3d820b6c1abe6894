package W

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue

/** Invented names for Material3's SheetState and SheetValue (ModalBottomSheet's semantics, MultiActionLambda kind 1). */
@OptIn(ExperimentalMaterial3Api::class)
typealias L1_2 = SheetState

@OptIn(ExperimentalMaterial3Api::class)
typealias M1_2 = SheetValue
