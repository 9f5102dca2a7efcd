/*
 * Declares Retrofit GET calls for a worker's income, order and bill statistics, each emitted as an
 * RxJava Observable.
 */
package quaralix.esaipay.com.app.service

import io.reactivex.Observable

import quaralix.esaipay.com.app.bean.money.IncomeBean
import quaralix.esaipay.com.app.bean.money.WorkerStatisticBillBean
import quaralix.esaipay.com.app.bean.money.WorkerStatisticOrderBean

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 资金接口
 */
interface IMoneyApiService {
    /**
     * 资金收益统计
     */
    @GET("paycenter/workerStatistic/income")
    fun getIncome(): Observable<IncomeBean>

    /**
     * 资金工单统计
     */
    @GET("paycenter/workerStatistic/order")
    fun getOrder(): Observable<WorkerStatisticOrderBean>

    /**
     * Only the bill call takes a parameter: yearMonth is sent unchanged as a query string, so the
     * caller sets its format.
     */
    @GET("paycenter/workerStatistic/bill")
    fun getBill(@Query("yearMonth") yearMonth: String): Observable<WorkerStatisticBillBean>
}
