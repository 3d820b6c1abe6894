package com.app.ellatro.features.wallet.purchase.presentation.viewmodel

import com.android.billingclient.api.Purchase

/**
 * What PurchaseViewModel.processPurchases launches for a changed purchase list. The first commit holds no
 * body for it and no server-side receipt check is seen anywhere (no API takes a purchase), so it syncs
 * nothing.
 */
internal suspend fun purchaseSyncBlock(purchases: List<Purchase>, owner: PurchaseViewModel) {
}
