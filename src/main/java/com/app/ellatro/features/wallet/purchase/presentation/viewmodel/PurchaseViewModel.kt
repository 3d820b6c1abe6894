/*
 * Connects to the billing service when the view model is created, queries details for a fixed list
 * of three in-app coin products once setup reports response code 0, and then queries the user's
 * existing in-app purchases. Results return through the listener callbacks this class implements.
 * Product details go through processProductDetails to processProductList. Purchase results from
 * both the update and the query callbacks go to processPurchases, which drops a list equal to the
 * last one and launches purchaseSyncBlock in viewModelScope. The shared billingClient is built in
 * init and torn down in onCleared, and each query first checks that it is ready.
 */
package com.app.ellatro.features.wallet.purchase.presentation.viewmodel

import android.text.TextUtils
import androidx.lifecycle.h0_2
import androidx.lifecycle.viewModelScope
import app.logging.AppLog
import app.session.ui.SessionViewModel
import app.util.ApplicationUtil
import app.work.Tags
import billing.BillingClient
import billing.BillingLogs
import billing.BillingQueryTask
import billing.BillingResults
import billing.BillingStateListener
import billing.ProductBuilder
import billing.ProductDetails
import billing.ProductDetailsListener
import billing.ProductDetailsQuery
import billing.PurchasesQueryListener
import billing.PurchasesUpdateListener
import billing.QueryProduct
import billingparams.ClearRequest
import billingquery.ProductDetailsQueryBuilder
import billingresult.BillingResult
import com.android.billingclient.api.Purchase
import dispatch.DispatchRunnable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel for handling in-app purchases and billing operations.
 * Manages Google Play Billing integration for coin purchases.
 */
class PurchaseViewModel : SessionViewModel(),
    PurchasesUpdateListener, BillingStateListener, PurchasesQueryListener, ProductDetailsListener {
    /**
     * BillingClient instance for handling all Google Play Billing operations.
     * This is the main interface for connecting to Google Play, querying products,
     * and managing purchases. Initialized in init block.
     */
    lateinit var billingClient: BillingClient

    /**
     * Runs on construction, so the client is connecting before any caller can query. Passing this
     * as the state listener means onBillingSetupFinished fires once setup ends, and that starts
     * the query chain.
     */
    init {
        val applicationContext = ApplicationUtil.getApplication().applicationContext
        val clearRequest = ClearRequest(true, false)
        // Throwing here aborts construction, so billingClient is never assigned and no connection
        // is started.
        if (applicationContext == null) {
            throw IllegalArgumentException("Please provide a valid Context.")
        }
        // Passing this as the last argument is what routes purchase updates from this client to
        // onPurchasesUpdated.
        billingClient = BillingClient(clearRequest, applicationContext, this)
        // Start connection if not already connected
        if (!billingClient.isReady()) {
            AppLog.debug(Tags.tagOf(this), "BillingClient: Start connection...")
            billingClient.startConnection(this@PurchaseViewModel)
        }
    }


    /**
     * Tears down only a ready client; a client that never connected is left as is. Order matters:
     * receivers are unregistered, the listener is detached, the service is unbound, then the
     * executor stops, so no callback can reach this cleared view model.
     */
    override fun onCleared() {
        AppLog.debug(Tags.tagOf(this), "onCleared")
        if (billingClient.isReady()) {
            AppLog.debug(
                Tags.tagOf(this),
                "BillingClient can only be used once -- closing connection"
            )
            // BillingClient can only be used once.
            // Close the connection and release resources.
            val client = billingClient
            client.logEvent(BillingLogs.event(12))
            try {
                if (client.broadcastManager != null) {
                    val broadcastManager = client.broadcastManager
                    val context = broadcastManager.context
                    broadcastManager.primaryReceiver.unregister(context)
                    broadcastManager.secondaryReceiver.unregister(context)
                }
                if (client.serviceConnection != null) {
                    val connection = client.serviceConnection
                    // Clearing the listener and setting the flag under the connection's own lock
                    // keeps a concurrent callback from seeing only one of the two changes.
                    synchronized(connection.lock) {
                        connection.listener = null
                        connection.disconnected = true
                    }
                }
                // Unbinds only when both the connection and the service exist, but the service
                // reference is cleared afterwards in every case.
                if (client.serviceConnection != null && client.service != null) {
                    com.google.android.gms.internal.play_billing.s_2.d("BillingClient", "Unbinding from service.")
                    client.context.unbindService(client.serviceConnection)
                    client.serviceConnection = null
                }
                client.service = null
                val executorService = client.executorService
                if (executorService != null) {
                    // shutdownNow interrupts running tasks and discards queued ones, so pending
                    // queries never deliver results.
                    executorService.shutdownNow()
                    client.executorService = null
                }
            } catch (e: Exception) {
                com.google.android.gms.internal.play_billing.s_2.f(
                    "BillingClient",
                    "There was an exception while ending connection!",
                    e
                )
            } finally {
                // Being in finally, the state is set even when teardown throws; the exception is
                // only logged, never rethrown.
                client.connectionState = 3
            }
        }
    }


    /**
     * Only response code 0 starts the product and purchase queries; any other code is logged and
     * nothing is retried here.
     */
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        AppLog.debug(Tags.tagOf(PurchaseViewModel), "onBillingSetupFinished: $responseCode $debugMessage")
        if(responseCode==0){
            queryOneTimeProductDetails()
        }
    }

    /**
     * Queries product details for the in-app coin packages,
     * then queries the user's one-time product purchases.
     */
    fun queryOneTimeProductDetails() {
        AppLog.debug(Tags.tagOf(PurchaseViewModel), "queryOneTimeProductDetails")
        val builder = ProductDetailsQueryBuilder(null)
        // Each id in testProductIds becomes a QueryProduct of type "inapp", so the list always
        // holds three entries.
        val productList = testProductIds.map { product ->
            val productBuilder = ProductBuilder()
            productBuilder.productId = product
            productBuilder.productType = "inapp"
            if (product == null) {
                throw IllegalArgumentException("Product id must be provided.")
            }
            QueryProduct(productBuilder)
        }
        require(!productList.isEmpty()) { "Product list cannot be empty." }
        // Verify consistency: all products other than Play Pass must share one product type.
        val productTypes = HashSet<String?>()
        for (product in productList) {
            if ("play_pass_subs" != product.productType) {
                productTypes.add(product.productType)
            }
        }
        require(productTypes.size <= 1) { "All products should be of the same product type." }
        builder.productList = com.google.android.gms.internal.play_billing.f_2.B(productList)
        val client = billingClient
        val params = ProductDetailsQuery(builder)
        // Each failure branch reports through processProductDetails with an empty list and a
        // non-zero result, so failures end in the same logging path as a real response.
        if (!client.isReady()) {
            val result = BillingResults.serviceDisconnected
            client.logFailure(BillingLogs.failure(2, 7, result))
            processProductDetails(result, ArrayList<ProductDetails>())
        } else if (!client.productDetailsSupported) {
            com.google.android.gms.internal.play_billing.s_2.e(
                "BillingClient",
                "Querying product details is not supported."
            )
            val result = BillingResults.productDetailsNotSupported
            client.logFailure(BillingLogs.failure(20, 7, result))
            processProductDetails(result, ArrayList<ProductDetails>())
        } else if (client.executeAsync(
                BillingQueryTask(client, params, this, 0),
                DispatchRunnable(client, this, 14),
                client.callbackHandler()
            ) == null
        ) {
            // A null return means the task was not scheduled; the result derived from the current
            // connection state is reported instead. On success, details arrive later through the
            // callback.
            val result = client.connectionStateResult()
            client.logFailure(BillingLogs.failure(25, 7, result))
            processProductDetails(result, ArrayList<ProductDetails>())
        }
        // Runs right after the details query is scheduled, not after its results arrive, so the
        // two queries proceed independently.
        queryOneTimeProductPurchases()
    }

    // Flow of product details
    val productDetailsFlow = MutableStateFlow<List<ProductDetails>>(emptyList())
    /**
     * processProductList passes each product it selects to this object.
     */
    val consumableEvents = h0_2<ProductDetails>()

    /**
     * Last non-null list given to processPurchases. It starts null, so the first non-null list
     * always passes the change check.
     */
    private var lastPurchases: List<Purchase>? = null

    /**
     * Only code 0 forwards the list. A null list reaches processPurchases, which only logs it.
     * Codes 1, 5 and 7 are logged, and any other code is ignored silently.
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        list: List<Purchase>?
    ) {
        AppLog.info(Tags.tagOf(this), "onPurchasesUpdated - ")
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        AppLog.debug(Tags.tagOf(this), "onPurchasesUpdated: $responseCode $debugMessage")
        when (responseCode) {
            0 -> if (list == null) {
                AppLog.debug(
                    Tags.tagOf(this),
                    "onPurchasesUpdated: null purchase list"
                )
                processPurchases(null)
            } else {
                processPurchases(list)
            }
            5 -> AppLog.error(Tags.tagOf(this), "onPurchasesUpdated: Developer error means that Google Play " +
                            "does not recognize the configuration. If you are just getting started, " +
                            "make sure you have configured the application correctly in the " +
                            "Google Play Console. The product ID must match and the APK you " +
                            "are using must be signed with release keys." )
            1 -> AppLog.warn(
                Tags.tagOf(this),
                "onPurchasesUpdated: User canceled the purchase"
            )
            7 -> AppLog.warn(
                Tags.tagOf(this),
                "onPurchasesUpdated: The user already owns this item"
            )
        }
    }

    /**
     * Handles the result of querying the user's purchases.
     */
    override fun onQueryPurchasesResponse(
        billingResult: BillingResult,
        purchasesList: List<Purchase>
    ) {
        // Forwards the list whatever the response code. The failure branches of
        // queryOneTimeProductPurchases therefore also end in processPurchases.
        AppLog.info(Tags.tagOf(this), "onQueryPurchasesResponse - ")
        processPurchases(purchasesList)
    }


    /**
     * Callback method to receive product details query results.
     * Processes the list of available consumable products.
     */
    override fun processProductDetails(
        billingResult: BillingResult,
        list: ArrayList<*>,
    ) {
        AppLog.info(Tags.tagOf(this), "onProductDetailsResponse - ")
        val responseCode = billingResult.responseCode
        val debugMessage = billingResult.debugMessage
        // Code 0 always reaches processProductList, with an empty list when nothing came back.
        // Non-zero codes are only logged: 4, -2, 8 and 1 at info level, all others at error level.
        when (responseCode) {
            0 -> {
                // Equals the three configured ids, and is used only in the log message.
                val expectedProductSize = testProductIds.size
                if (list.isEmpty()) {
                    AppLog.error(
                        Tags.tagOf(this),
                        "processProductDetails: Expected $expectedProductSize, Found null ProductDetails. " +
                            "Check to see if the products you requested are correctly published " +
                            "in the Google Play Console."
                    )
                    processProductList(emptyList())
                } else {
                    processProductList(list as List<ProductDetails>)
                }
            }

            else -> {
                when (responseCode) {
                    4, -2, 8, 1 -> {
                        // These response codes are not expected.
                        AppLog.info(
                            Tags.tagOf(this),
                            "onProductDetailsResponse - Unexpected error: $responseCode $debugMessage"
                        )
                    }

                    else -> {
                        AppLog.error(
                            Tags.tagOf(this),
                            "onProductDetailsResponse: $responseCode $debugMessage"
                        )
                    }
                }
            }
        }
    }

    /**
     * Keeps only products whose type is "inapp" and whose id is exactly "otp". Every other product
     * is skipped without logging.
     */
    fun  processProductList(list: List<ProductDetails>) {
        list.forEach {
            if(it.productType== "inapp"){
                if(it.productId == "otp"){
                    consumableEvents.i(it)
                }
            }
        }
    }

    private fun processPurchases(purchases: List<Purchase>?) {
        AppLog.debug(
            Tags.tagOf(this),
            "processPurchases: ${purchases?.size} purchase(s)"
        )
        // A null list is a no-op apart from the log line above, and it leaves lastPurchases
        // unchanged.
        if (purchases != null) {
            // Only continue if the purchase list has actually changed
            if (purchases != lastPurchases) {
                lastPurchases = purchases
            } else {
                AppLog.debug(Tags.tagOf(this), "processPurchases: Purchase list has not changed")
                return
            }
            // Launched in viewModelScope, so it is cancelled with the view model. The counting
            // below runs without waiting for it.
            viewModelScope.launch {  purchaseSyncBlock(purchases, this@PurchaseViewModel) }

            // Log acknowledgement status of all purchases
            var acknowledgedCount = 0
            var unacknowledgedCount = 0

            // The true default means a purchase with no "acknowledged" key counts as acknowledged.
            // Example: three purchases, one with acknowledged false, log acknowledged=2
            // unacknowledged=1.
            purchases.forEach { purchase ->
                if (purchase.c.optBoolean(
                        "acknowledged",
                        true
                    )) {
                    acknowledgedCount++
                } else {
                    unacknowledgedCount++
                }
            }

            AppLog.debug(
                Tags.tagOf(this),
                "logAcknowledgementStatus: acknowledged=$acknowledgedCount unacknowledged=$unacknowledgedCount"
            )

        }
    }


    /**
     * Queries the user's past purchases of one-time ("inapp") products.
     */
    fun queryOneTimeProductPurchases() {
        // startConnection does not wait for setup, so the readiness check just below usually still
        // fails and reports a disconnected result. When setup later succeeds,
        // onBillingSetupFinished runs the whole query chain again.
        if (!billingClient.isReady()) {
            AppLog.error(
                Tags.tagOf(this),
                "queryOneTimeProductPurchases: BillingClient is not ready"
            )
            billingClient.startConnection(this@PurchaseViewModel)
        }
        val client = billingClient
        if (!client.isReady()) {
            val result = BillingResults.serviceDisconnected
            client.logFailure(BillingLogs.failure(2, 9, result))
            // The failure result goes to onQueryPurchasesResponse, which hands the list to
            // processPurchases like a real response.
            onQueryPurchasesResponse(
                result,
                com.google.android.gms.internal.play_billing.j_2.T as List<Purchase>
            )
        } else if (TextUtils.isEmpty("inapp")) {
            com.google.android.gms.internal.play_billing.s_2.e("BillingClient", "Please provide a valid product type.")
            val result = BillingResults.invalidProductType
            client.logFailure(BillingLogs.failure(50, 9, result))
            onQueryPurchasesResponse(
                result,
                com.google.android.gms.internal.play_billing.j_2.T as List<Purchase>
            )
        } else if (client.executeAsync(
                BillingQueryTask(client, "inapp", this, 1),
                DispatchRunnable(client, this, 13),
                client.callbackHandler()
            ) == null
        ) {
            // A null return from executeAsync means the task was not scheduled, so the current
            // connection-state result is reported instead.
            val result = client.connectionStateResult()
            client.logFailure(BillingLogs.failure(25, 9, result))
            onQueryPurchasesResponse(
                result,
                com.google.android.gms.internal.play_billing.j_2.T as List<Purchase>
            )
        }
    }

    companion object {
        /**
         * Fixed ids shared by the details query and the expected count in processProductDetails.
         * Adding an id with a type other than "inapp" would make the type check in
         * queryOneTimeProductDetails throw.
         */
        private val testProductIds =
            listOf("test_100_coins", "test_500_coins", "test_4000_coins")
    }
}
