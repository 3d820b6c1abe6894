/*
 * Shows a dialog that lists CoinsCatalog items and a step row for changing a coin count. Binding
 * setup wires the adapter and click listeners and asks the activity-shared purchase view model for
 * product details. Tapping the icon queries one-time purchases.
 */
package com.app.ellatro.features.wallet.purchase.presentation.fragments

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.app.ellatro.R
import com.app.ellatro.features.wallet.purchase.presentation.viewmodel.PurchaseViewModel
import app.ui.binding.SectionListBinding
import app.gifts2.GiftsListAdapter
import app.ui.fragment.BaseRechargeFragment
import app.ui.fragment.CoinStepClickListener
import app.draft.TransactionService
import shop.CoinsCatalog

class RechargeCoinsFragment: BaseRechargeFragment() {

    /**
     * Scoped to the activity, so other fragments in the same activity share this instance.
     */
    private val purchaseViewModel by activityViewModels<PurchaseViewModel>()

    private var adapter: GiftsListAdapter?=null

    override fun getTheme(): Int {
        return R.style.GiftDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // setupView and toCentralized run in the show callback, so they happen once the dialog is
        // displayed rather than when it is created.
        dialog.setOnShowListener {
            setupView(this,dialog)
            toCentralized()
        }
        return dialog
    }

    override fun setupBinding(binding: ViewBinding) {
        val bindings = binding as SectionListBinding
        val list = CoinsCatalog.items

        adapter= GiftsListAdapter(list,TransactionService())
        bindings.recyclerView.adapter=adapter

        bindings.icon.setOnClickListener {
                purchaseViewModel.queryOneTimeProductPurchases()
        }

        val coinsStep = bindings.content
        // icon1 raises and icon2 lowers the coin count shown in the step row.
        coinsStep.icon1.setOnClickListener(CoinStepClickListener(coinsStep, this, 0))
        coinsStep.icon2.setOnClickListener(CoinStepClickListener(coinsStep, this, 1))

        // Product details are requested on every binding setup, before any tap.
        purchaseViewModel.queryOneTimeProductDetails()
    }
}
