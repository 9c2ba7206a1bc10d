/*
 * Purchase data source for Google billing. setUp and the three loading methods pass straight
 * through to GooglePurchaseFacade, and uploadPurchases maps the purchases to API models and posts
 * them to the API service. The upload calls execute() on the returned call, so it runs
 * synchronously and blocks the calling thread until a response or failure arrives.
 */
package com.pelbeza.android.api.purchase.data_source;

import com.pelbeza.android.api.PelbezaApiService;
import com.pelbeza.android.api.purchase.mapper.PurchaseListApiDomainMapper;
import com.pelbeza.android.api.purchase.model.ApiPurchaseUpload;
import com.pelbeza.android.api.purchase.model.ApiPurchaseUploadResponse;
import com.pelbeza.android.common.purchase.model.Purchase;
import com.pelbeza.android.common.purchase.model.SubscriptionsInfo;
import com.pelbeza.android.repository.purchase.GooglePurchaseFacade;
import com.pelbeza.android.repository.purchase.data_source.GooglePurchaseDataSource;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Observable;

public class GooglePurchaseDataSourceImpl implements GooglePurchaseDataSource {

    private final GooglePurchaseFacade googlePurchaseFacade;
    private final PelbezaApiService pelbezaApiService;
    private final PurchaseListApiDomainMapper purchaseListApiDomainMapper;

    public GooglePurchaseDataSourceImpl(GooglePurchaseFacade googlePurchaseFacade,
                                        PelbezaApiService pelbezaApiService,
                                        PurchaseListApiDomainMapper purchaseListApiDomainMapper) {
        this.googlePurchaseFacade = googlePurchaseFacade;
        this.pelbezaApiService = pelbezaApiService;
        this.purchaseListApiDomainMapper = purchaseListApiDomainMapper;
    }

    @Override
    public Completable setUp() {
        return googlePurchaseFacade.setUp();
    }

    @Override
    public Observable<SubscriptionsInfo> loadSubscriptions() {
        return googlePurchaseFacade.loadSubscriptions();
    }

    @Override
    public Observable<SubscriptionsInfo> loadDefaultSubscriptions() {
        return googlePurchaseFacade.loadDefaultSubscriptions();
    }

    @Override
    public Observable<List<Purchase>> loadUserPurchases() {
        return googlePurchaseFacade.loadUserPurchases();
    }

    @Override
    public boolean uploadPurchases(List<Purchase> purchases, boolean testing, boolean postOnlyNew) {
        try {
            final List apiPurchases = purchaseListApiDomainMapper.upperToLowerLayer(purchases);
            // testing and postOnlyNew are passed through as request flags without being read here.
            final ApiPurchaseUpload apiData = new ApiPurchaseUpload(testing, postOnlyNew, apiPurchases);
            final ApiPurchaseUploadResponse responseBody = (ApiPurchaseUploadResponse) pelbezaApiService.sendUserPurchases(apiData).execute().body();
            // A null body counts as success; only a body whose error is set gives false.
            if (responseBody != null && responseBody.getError() != null) {
                return false;
            }
            return true;
        } catch (Throwable ex) {
            return false;
        }
    }
}
