/*
 * Wraps the Play Billing client for subscription products. It builds and connects the client when
 * constructed, reconnects with growing delays after a disconnect, and exposes inventory and
 * purchase queries as RxJava Observables. Purchase outcomes arrive through onPurchasesUpdated and
 * are posted to one LiveData, which buy() returns, so callers observe the result rather than
 * receive it from the call. Queries and the billing flow run through taskExecutionRetryPolicy,
 * which starts a connection and waits a fixed time when the client is not ready. The retry counter
 * lives in a nested object, so every instance of this class shares it.
 */
package unnamed

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.pelbeza.android.data.purchase.google.FailedToQueryGooglePlayInventory
import com.pelbeza.android.data.purchase.google.SubscriptionsNotSupportedError
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.pow

class GooglePlayClientImpl(
    private val application: Application,
    private val purchaseResultMapper: BillingResultMapper
) : BillingClientStateListener,
    GooglePlayClient,
    PurchasesUpdatedListener {

    private lateinit var playStoreBillingClient: BillingClient

    private val purchaseResultsLiveData =
        MutableLiveData<Resource<PurchaseResult>>()

    val purchaseResults: LiveData<Resource<PurchaseResult>>
        get() = purchaseResultsLiveData

    private object RetryPolicies {
        /**
         * Starts at 1, so the first reconnect waits 500 * 2^1 = 1000 ms instead of 500 ms.
         */
        private val retryCounter = AtomicInteger(1)

        // Retries with exponential backoff, giving up once the counter reaches 10
        fun connectionRetryPolicy(block: () -> Unit) {
            // The new scope is never stored, so the delayed block runs on the main thread on its
            // own and cannot be cancelled from this class.
            CoroutineScope(Job() + Dispatchers.Main).launch {
                // The local value shadows the field and holds the count before the increment. For
                // example, 1 gives 1000 ms and 9 gives 500 * 512 = 256000 ms. From 10 upward the
                // block is skipped, and no further reconnect is scheduled until a successful setup
                // resets the counter.
                val retryCounter = retryCounter.getAndIncrement()
                if (retryCounter < 10) {
                    val exponentialMillis = 500 * 2f.pow(retryCounter)
                    delay(exponentialMillis.toLong())
                    block()
                }
            }
        }

        fun resetConnectionRetryPolicyCounter() {
            retryCounter.set(1)
        }

        // Starts a connection first if the client is not ready, then runs the task
        fun taskExecutionRetryPolicy(
            billingClient: BillingClient,
            listener: GooglePlayClientImpl,
            task: () -> Unit
        ) {
            CoroutineScope(Job() + Dispatchers.Main).launch {
                // startConnection is asynchronous, so the task runs after a fixed 2000 ms wait
                // whether or not setup has finished by then.
                if (!billingClient.isReady) {
                    billingClient.startConnection(listener)
                    delay(2000)
                }
                task()
            }
        }
    }

    init {
        // The LiveData above is initialised before this block runs, and this block assigns the
        // lateinit client before any other method can use it.
        startBillingClient()
    }

    private fun startBillingClient() {
        playStoreBillingClient = BillingClient.newBuilder(application.applicationContext)
            .setListener(this)
            .enablePendingPurchases()
            .build()

        connect()
    }

    private fun connect() {
        // The isReady guard stops a second connection attempt while the client is already
        // connected.
        if (!playStoreBillingClient.isReady) {
            playStoreBillingClient.startConnection(this)
        }
    }

    override fun onBillingServiceDisconnected() {
        logMessage("onBillingServiceDisconnected()")
        // Each disconnect schedules one delayed connect() and advances the shared counter.
        RetryPolicies.connectionRetryPolicy {
            connect()
        }
    }

    override fun onBillingSetupFinished(billingResult: BillingResult) {
        logBillingResult("onBillingSetupFinished()", billingResult)
        // Only a successful setup resets the backoff. A failed setup schedules no retry here; only
        // a disconnect does.
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            RetryPolicies.resetConnectionRetryPolicyCounter()
        }
    }

    override fun onPurchasesUpdated(
        result: BillingResult,
        purchases: MutableList<Purchase>?
    ) {
        // Only the response code is mapped, and the purchases list is ignored. postValue can be
        // called from any thread, but if several posts land before the main thread runs, observers
        // see only the last one.
        purchaseResultsLiveData.postValue(
            Resource(purchaseResultMapper.mapBillingResponseToPurchaseResult(result.responseCode))
        )
        logPurchaseUpdateError(result)
    }

    override fun queryInventory(ids: List<String>): Observable<List<SkuDetails>> {
        // The query starts only when something subscribes, and each new subscriber triggers its
        // own query.
        return Observable.create { emitter ->
            val params = SkuDetailsParams.newBuilder()
                .setSkusList(ids)
                .setType(BillingClient.SkuType.SUBS)

            RetryPolicies.taskExecutionRetryPolicy(playStoreBillingClient, this) {
                playStoreBillingClient.querySkuDetailsAsync(params.build()) { billingResult, skuDetailsList ->
                    handleSkuDetailsResult(emitter, billingResult, skuDetailsList)
                }
            }
        }
    }

    override fun queryPurchases(): Observable<List<Purchase>> {
        return Observable.create(::queryPurchasesInternal)
    }

    override fun buy(id: String, activity: AppCompatActivity): LiveData<Resource<PurchaseResult>> {
        // The product lookup runs on the client directly without the readiness wait. Only
        // launchBillingFlow below goes through the retry policy.
        val params = SkuDetailsParams.newBuilder().setSkusList(listOf(id)).setType(BillingClient.SkuType.SUBS).build()

        playStoreBillingClient.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
            logMessage("buy() -> playStoreBillingClient.querySkuDetailsAsync() : params.responseCode = ${billingResult.responseCode} | skuDetails $skuDetailsList")

            if (!skuDetailsList.isNullOrEmpty()) {
                val flowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetailsList.first())
                    .build()

                RetryPolicies.taskExecutionRetryPolicy(playStoreBillingClient, this) {
                    playStoreBillingClient.launchBillingFlow(activity, flowParams)
                }
            } else {
                // In this case nothing is posted, so observers of the returned LiveData get no new
                // value.
                logMessage("buy() : Error = skuDetails NULL or emplty")
            }
        }

        // The same LiveData is returned for every call, so a new observer first receives whatever
        // result was posted last.
        return purchaseResults
    }

    private fun isSubscriptionSupported(): Boolean {
        val billingResult =
            playStoreBillingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
        logBillingResult("isSubscriptionSupported()", billingResult)
        return billingResult.responseCode == BillingClient.BillingResponseCode.OK
    }

    private fun logMessage(message: String) {
        logWithTimber(message, "TIMBER_GOOGLE_BILLING_TAG")
    }

    private fun logBillingResult(tag: String, billingResult: BillingResult) {
        var readOutput = ""
        with(billingResult) {
            readOutput += "$tag: billingResult "
            readOutput += "(Success = ${billingResult.responseCode == BillingClient.BillingResponseCode.OK})"
        }
        logWithTimber(readOutput, "TIMBER_GOOGLE_BILLING_TAG")
    }

    private fun logPurchaseUpdateError(result: BillingResult) {
        logBillingResult("onPurchasesUpdated()", result)
        // Codes not listed here are logged only as a success flag by logBillingResult.
        when (result.responseCode) {
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                logMessage("onPurchaseUpdateError : BILLING_UNAVAILABLE")
            }
            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> {
                logMessage("onPurchaseUpdateError : ITEM_UNAVAILABLE")
            }
            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> {
                logMessage("onPurchaseUpdateError : DEVELOPER_ERROR")
            }
        }
    }

    private fun handleSkuDetailsResult(
        emitter: ObservableEmitter<List<SkuDetails>>,
        result: BillingResult,
        skuDetailsList: MutableList<SkuDetails>?
    ) {
        logMessage("onQuerySkuDetailsAsync(): skuDetailsList $skuDetailsList")
        logBillingResult("onQuerySkuDetailsAsync():", result)
        // An OK response with an empty or null list is treated as a failure. Each emit checks
        // isDisposed because the subscriber may dispose while the query is in flight.
        if (result.responseCode == BillingClient.BillingResponseCode.OK && !skuDetailsList.isNullOrEmpty()) {
            if (!emitter.isDisposed) {
                emitter.onNext(skuDetailsList)
            }
            if (!emitter.isDisposed) {
                emitter.onComplete()
            }
        } else {
            if (!emitter.isDisposed) {
                emitter.onError(FailedToQueryGooglePlayInventory("response code: ${result.responseCode}"))
            }
        }
    }

    private fun queryPurchasesInternal(emitter: ObservableEmitter<List<Purchase>>) {
        RetryPolicies.taskExecutionRetryPolicy(playStoreBillingClient, this) {
            // The feature check runs inside the task, so it comes after the connection wait.
            if (isSubscriptionSupported()) {
                val list =
                    playStoreBillingClient.queryPurchases(BillingClient.SkuType.SUBS)
                if (!emitter.isDisposed) {
                    // queryPurchases is a synchronous call, and a null purchasesList is emitted as
                    // an empty list.
                    emitter.onNext(list.purchasesList ?: emptyList())
                }
                if (!emitter.isDisposed) {
                    emitter.onComplete()
                }
            } else {
                val error = SubscriptionsNotSupportedError()
                logMessage("queryPurchasesInternal error = ${error.message}")
                if (!emitter.isDisposed) {
                    emitter.onError(error)
                }
            }
        }
    }
}
