/*
 * Sends one multipart file part to the upload endpoint and emits the returned list of
 * uploaded-file beans as an Observable.
 */
package quaralix.esaipay.com.app.service

import io.reactivex.Observable

import okhttp3.MultipartBody

import quaralix.esaipay.com.app.bean.UploadFileBean

import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface IUploadApiService {
    @Multipart
    @POST("upload")
    fun upload(@Part multipartBody: MultipartBody.Part): Observable<List<UploadFileBean>>
}
