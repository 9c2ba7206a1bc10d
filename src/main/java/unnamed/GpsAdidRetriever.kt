package unnamed

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

/**
 * Reads the device's Google Play services advertising id off the main thread and hands it to
 * onRetrieved. A device with Huawei services instead of Google's has no such id; a failed lookup
 * (no Play services) is logged and hands nothing on.
 */
object GpsAdidRetriever {

    @JvmStatic
    fun retrieveGpsAdid(context: Context, isHmsAvailable: Boolean, onRetrieved: (String) -> Unit): Disposable =
        Single.fromCallable { if (isHmsAvailable) "" else AdvertisingIdClient.getAdvertisingIdInfo(context).id.orEmpty() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ adid -> if (adid.isNotBlank()) onRetrieved(adid) }, { error -> Timber.w(error, "Could not read the advertising id") })
}
