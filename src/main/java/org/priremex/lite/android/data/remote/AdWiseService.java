/*
 * Retrofit interface in which each method maps to one HTTP call and returns an RxJava Observable
 * that emits the parsed response body. The request is not sent until a caller subscribes.
 */
package org.priremex.lite.android.data.remote;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import org.priremex.lite.android.data.model.remote.request.CreateHdWalletRequest;
import org.priremex.lite.android.data.model.remote.request.LoginRequest;
import org.priremex.lite.android.data.model.remote.response.AddressesResponse;
import org.priremex.lite.android.data.model.remote.response.CreateHdWalletResponse;
import org.priremex.lite.android.data.model.remote.response.ListFeeResponse;
import org.priremex.lite.android.data.model.remote.response.LoginResponse;
import org.priremex.lite.android.data.model.remote.response.UnspentOutputResponse;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface AdWiseService {
    @POST("wallets/hd?token=YOUR_API_TOKEN")
    Observable<CreateHdWalletResponse> createHdWallet(@Body CreateHdWalletRequest request);
    @POST("auth")
    Observable<LoginResponse> login(@Body LoginRequest request);
    /**
     * The leading slash resolves this path against the host root and drops any path on the base
     * URL, unlike the relative wallets and auth paths. encoded = true puts the address list into
     * the query without escaping it again.
     */
    @POST("/multiaddr")
    Observable<AddressesResponse> getListAddressesInfo(@Query(value = "active", encoded = true) String listAddress);
    @POST("/unspent")
    Observable<UnspentOutputResponse> getListUnspentOutput(@Query(value = "active", encoded = true) String listAddress);
    @POST("/pushtx")
    Observable<ResponseBody> pushTx(@Query("tx") String transaction);
    @GET
    Observable<ListFeeResponse> getListFee(@Url String url);
}
