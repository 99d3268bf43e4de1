/*
 * Retrofit endpoint declarations; the Observable methods return the raw Response<ResponseBody> so
 * the observers parse the body themselves, while the Call-based upload methods return typed
 * results.
 */
package com.xy.libcommon.request.retrofitimpl;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

public interface RetrofitService{
    @POST
    @FormUrlEncoded
    Observable<Response<ResponseBody>> post(@Url String url, @FieldMap(encoded = true) Map<String, Object> params);

    /**
     * "." resolves to the base URL itself, which RetrofitClient always ends with a slash.
     */
    @POST(".")
    @FormUrlEncoded
    Observable<Response<ResponseBody>> post(@FieldMap(encoded = true) Map<String, Object> params);



    @GET
    Observable<Response<ResponseBody>> get(@Url String url);

    @POST
    Observable<Response<ResponseBody>> post(@Url String url);

    @POST
    Observable<Response<ResponseBody>> upload(@Url String url, @Body RequestBody file);

    @POST(".")
    Observable<Response<ResponseBody>> upload(@Body RequestBody file);

    @Multipart
    @POST
    Observable<Response<ResponseBody>> postFormData(@Url String url, @PartMap Map<String, RequestBody> formData);

    @Multipart
    @POST
    Call<Object> upload(@Url String url, @Part MultipartBody.Part file);

    @Multipart
    @POST
    Call<String> uploadImage(@Url String url, @Part MultipartBody.Part file);

    /**
     * The leading slash makes this path resolve from the host root, dropping any path in the base
     * URL.
     */
    @Multipart
    @POST("/psr7/files")
    Call<Object> uploadMemberIcon(@Part List<MultipartBody.Part> parts);
}
