package quaralix.esaipay.com.app.service

import io.reactivex.Observable

import okhttp3.MultipartBody
import okhttp3.RequestBody

import quaralix.esaipay.com.app.bean.AcceptanceHasSuccessBean
import quaralix.esaipay.com.app.bean.AddItemExtensionListBean
import quaralix.esaipay.com.app.bean.AgreeCancel
import quaralix.esaipay.com.app.bean.ApplySettlementImmediatelyBean
import quaralix.esaipay.com.app.bean.AttachInfoBean
import quaralix.esaipay.com.app.bean.AutoQuoteCategoryListBean
import quaralix.esaipay.com.app.bean.AutoQuoteDetailBean
import quaralix.esaipay.com.app.bean.AutoWithdrawChannel
import quaralix.esaipay.com.app.bean.BaseBean
import quaralix.esaipay.com.app.bean.BaseBooleanData
import quaralix.esaipay.com.app.bean.BaseStringData
import quaralix.esaipay.com.app.bean.BooleanBean
import quaralix.esaipay.com.app.bean.BrNoticeBean
import quaralix.esaipay.com.app.bean.BusinessCertificationRemindBean
import quaralix.esaipay.com.app.bean.CompleteOrderCheckBean
import quaralix.esaipay.com.app.bean.CreditScoreListBean
import quaralix.esaipay.com.app.bean.CustomPhoneBean
import quaralix.esaipay.com.app.bean.DeductionScoreListBean
import quaralix.esaipay.com.app.bean.DoAlipayPenalty
import quaralix.esaipay.com.app.bean.EvaluatePageBean
import quaralix.esaipay.com.app.bean.EvaluateStatisticBean
import quaralix.esaipay.com.app.bean.GetAfterSaleRefund
import quaralix.esaipay.com.app.bean.GetAfterSaleRefundCount
import quaralix.esaipay.com.app.bean.GetOrderMgListByPayOrderID
import quaralix.esaipay.com.app.bean.GetOrderSKUInfo
import quaralix.esaipay.com.app.bean.GetRefundReason
import quaralix.esaipay.com.app.bean.GetRunningFeeDetail
import quaralix.esaipay.com.app.bean.GetRunningMoney
import quaralix.esaipay.com.app.bean.IntegerListBean
import quaralix.esaipay.com.app.bean.ListStringBean
import quaralix.esaipay.com.app.bean.LocksmithOrderWaitTimeBean
import quaralix.esaipay.com.app.bean.LoginToZgBean
import quaralix.esaipay.com.app.bean.MarketDeepLinkBean
import quaralix.esaipay.com.app.bean.MergeQualifiedWorkerMineSiteBean
import quaralix.esaipay.com.app.bean.MessageBoardListBean
import quaralix.esaipay.com.app.bean.NewPrecautionsBean
import quaralix.esaipay.com.app.bean.NewSetSubTime
import quaralix.esaipay.com.app.bean.NotLoginOrderListData
import quaralix.esaipay.com.app.bean.OrderCheckLimitBean
import quaralix.esaipay.com.app.bean.OrderDetailBean
import quaralix.esaipay.com.app.bean.OrderDetailByPayOrderID
import quaralix.esaipay.com.app.bean.OrderDynamicShowBean
import quaralix.esaipay.com.app.bean.OrderExpressInfoBean
import quaralix.esaipay.com.app.bean.OrderExpressMerchantPhoneBean
import quaralix.esaipay.com.app.bean.OrderExpressPickBean
import quaralix.esaipay.com.app.bean.OrderExtendedInfoBean
import quaralix.esaipay.com.app.bean.OrderFeedbackProblemListBean
import quaralix.esaipay.com.app.bean.OrderFinishedImageLimitBean
import quaralix.esaipay.com.app.bean.OrderMineQuoteBean
import quaralix.esaipay.com.app.bean.OrderNewQuoteBean
import quaralix.esaipay.com.app.bean.OrderPictureVideoBean
import quaralix.esaipay.com.app.bean.OrderReceivingByPayOrderID
import quaralix.esaipay.com.app.bean.OrderTotalAmountBean
import quaralix.esaipay.com.app.bean.PageShowMsgBean
import quaralix.esaipay.com.app.bean.PayloadAsBooleanBean
import quaralix.esaipay.com.app.bean.PaymentListByDateBean
import quaralix.esaipay.com.app.bean.PenaltyDetailBean
import quaralix.esaipay.com.app.bean.PendingReviewBean
import quaralix.esaipay.com.app.bean.PickUpGoodsBean
import quaralix.esaipay.com.app.bean.PrecautionsData
import quaralix.esaipay.com.app.bean.PrivacyNumberInfoBean
import quaralix.esaipay.com.app.bean.PrivacyNumberOrderBean
import quaralix.esaipay.com.app.bean.QualifiedWorkerMineSiteBean
import quaralix.esaipay.com.app.bean.QualityCommitmentBean
import quaralix.esaipay.com.app.bean.QuoteAmountConfigBean
import quaralix.esaipay.com.app.bean.RealNameAuthInfoBean
import quaralix.esaipay.com.app.bean.Refund
import quaralix.esaipay.com.app.bean.RepairOrderApplyMoney
import quaralix.esaipay.com.app.bean.RepairOrderCheckDetailBean
import quaralix.esaipay.com.app.bean.SamplePicturesBean
import quaralix.esaipay.com.app.bean.SendVerifyCodeBean
import quaralix.esaipay.com.app.bean.SettlementConditionBean
import quaralix.esaipay.com.app.bean.ShowPrivacyNumberEntryBean
import quaralix.esaipay.com.app.bean.SkillScoreListBean
import quaralix.esaipay.com.app.bean.SkuLimitBean
import quaralix.esaipay.com.app.bean.StartAutoQuoteBean
import quaralix.esaipay.com.app.bean.ToDoOrderListBean
import quaralix.esaipay.com.app.bean.TradeOrderMerchantPhoneData
import quaralix.esaipay.com.app.bean.UnConfirmReasonBean
import quaralix.esaipay.com.app.bean.UpgradeInfoBean
import quaralix.esaipay.com.app.bean.UploadBean
import quaralix.esaipay.com.app.bean.VerifyOldPhoneBean
import quaralix.esaipay.com.app.bean.VoiceCaptchaBean
import quaralix.esaipay.com.app.bean.WaitHandleRepairOrder
import quaralix.esaipay.com.app.bean.WaitHandleTraderPenaltiesBean
import quaralix.esaipay.com.app.bean.WalletPayPenalty
import quaralix.esaipay.com.app.bean.WeixinQrCode
import quaralix.esaipay.com.app.bean.WorkerAppVersionBean
import quaralix.esaipay.com.app.bean.account.MyAccountBean
import quaralix.esaipay.com.app.bean.certification.LocksmithTraderOcrBean
import quaralix.esaipay.com.app.bean.certification.MyTraderInfoBean
import quaralix.esaipay.com.app.bean.extension_pay.AddItemDetailBean
import quaralix.esaipay.com.app.bean.measure.MeasureDataListAndOrderStateBean
import quaralix.esaipay.com.app.bean.order.CancelReasonBean
import quaralix.esaipay.com.app.bean.order.SearchOrderListBean
import quaralix.esaipay.com.app.bean.order_list.FixedPriceOrderCategoriesBean
import quaralix.esaipay.com.app.bean.order_list.PendingOrderListBean
import quaralix.esaipay.com.app.bean.order_list.QuoteOrderCategoriesBean
import quaralix.esaipay.com.app.bean.order_list.ReceivedOrderListBean
import quaralix.esaipay.com.app.bean.refund.HasApplyRefundBean
import quaralix.esaipay.com.app.bean.setting.SettingPushInfoBean

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * 订单相关请求接口
 */
interface IOrderApiService {

    /**
     * 获取已接订单列表
     */
    @GET("transaction/order/workerReceivedOrder/list")
    fun getReceivedOrderList(
        @Query("page") page: String,
        @Query("pageSize") pageSize: String,
        @Query("orderLabel") orderLabel: String
    ): Observable<ReceivedOrderListBean>

    /**
     * 获取待办订单列表
     */
    @GET("transaction/order/workerToDoList")
    fun getToDoList(
        @Query("page") page: String,
        @Query("pageSize") pageSize: String,
        @Query("label") label: String
    ): Observable<ToDoOrderListBean>

    /**
     * 保存待办描述
     */
    @POST("transaction/order/workerToDoList/saveToDoRemark")
    fun postSaveToDoRemark(@Body body: RequestBody): Observable<BaseBean>

    /**
     * 搜索相关
     */
    @GET("transaction/order/workerOrderSearch")
    fun getSearchOrderList(
        @Query("page") page: String,
        @Query("pageSize") pageSize: String,
        @Query("keyword") keyword: String
    ): Observable<SearchOrderListBean>

    /**
     * 定价悬赏订单 - 获取订单类目
     */
    @POST("transaction/order/workerPendingOrder/fixedPriceRewardOrderCategories")
    fun getFixedPriceOrderCategories(@Body body: RequestBody): Observable<FixedPriceOrderCategoriesBean>

    /**
     * 获取定价悬赏订单
     */
    @POST("transaction/order/workerPendingOrder/fixedPriceRewardOrderList")
    fun getFixedPriceRewardOrderList(@Body body: RequestBody): Observable<PendingOrderListBean>

    /**
     * 报价订单 - 获取订单类目
     */
    @POST("transaction/order/workerPendingOrder/quoteOrderCategories")
    fun getQuoteOrderCategories(@Body body: RequestBody): Observable<QuoteOrderCategoriesBean>

    /**
     * 获取报价订单
     */
    @POST("transaction/order/workerPendingOrder/quoteOrderList")
    fun getQuoteOrderList(@Body body: RequestBody): Observable<PendingOrderListBean>

    /**
     * 获取报价配置数据
     */
    @GET("transaction/order/quoteService/getWorkerQuoteAmountConfig")
    fun getWorkerQuoteAmountConfig(): Observable<QuoteAmountConfigBean>

    /**
     * 获取订单详情
     */
    @GET("transaction/order/orderDetailService/orderDetailByPayOrderId")
    fun getOrderDetailByPayOrderId(@Query("payOrderId") payOrderId: String): Observable<OrderDetailBean>

    /**
     * 获取订单详情
     */
    @GET("transaction/order/orderDetailService/orderDetailByPayOrderId")
    fun getOrderDetailByPayOrderId(
        @Query("payOrderId") payOrderId: String,
        @Query("longitude") longitude: String,
        @Query("latitude") latitude: String,
    ): Observable<OrderDetailBean>

    /**
     * 获取当前已竞价信息
     */
    @GET("transaction/order/quoteService/getQuote")
    fun getQuote(@Query("payOrderId") payOrderId: String): Observable<OrderMineQuoteBean>

    /**
     * 获取订单客户电话
     */
    @GET("transaction/order/appointment/getOrderCustomerPhone")
    fun getOrderCustomerPhone(@Query("payOrderId") payOrderId: String): Observable<CustomPhoneBean>

    /**
     * 订单报价
     */
    @POST("transaction/order/quoteService/qualifiedWorkerQuote")
    fun qualifiedWorkerQuote(@Body body: RequestBody): Observable<OrderNewQuoteBean>

    /**
     * 生成微信二维码
     */
    @GET("transaction/order/orderData/weixinQrCode")
    fun getWxQrCode(@Query("payOrderId") payOrderId: String): Observable<WeixinQrCode>

    /**
     * 返修订单申请费用
     */
    @POST("transaction/order/orderExtensionPay/repairOrderApplyMoney")
    fun repairOrderApplyMoney(@Body body: RequestBody): Observable<RepairOrderApplyMoney>

    /**
     * 发送验证码
     */
    @POST("smsSendService/sendSmsCaptcha")
    fun sendSmsCaptcha(
        @Query("phoneNumber") phone: String,
        @Body body: RequestBody
    ): Observable<SendVerifyCodeBean>

    /**
     * 上传文件
     */
    @Multipart
    @POST("upload")
    fun postUpload(@Part file: MultipartBody.Part): Observable<MutableList<UploadBean>?>


    /**
     * 订单预约
     */
    @POST("transaction/order/appointment/orderAppointment")
    fun orderAppointment(@Body body: RequestBody): Observable<NewSetSubTime>

    /**
     * 获取订单详情动态展示信息
     */
    @GET("transaction/order/orderDetail/dynamicShow")
    fun getDynamicShow(@Query("payOrderId") payOrderId: String): Observable<OrderDynamicShowBean>

    /**
     * 获取订单详情
     */
    @GET("api/Order/OrderDetailByPayOrderID")
    fun getOrderDetail(@Query("Id") payOrderId: String): Observable<OrderDetailByPayOrderID>

    /**
     * 获取未雇用原因
     */
    @GET("qualifiedWorker/unEmployedReason")
    fun getUnEmployedReason(): Observable<BaseStringData>

    /**
     * 是否已设置自动提现账户
     */
    @GET("qualifiedWorker/workerAccount/hasSetAutoAccount")
    fun getHasSetAutoAccount(): Observable<PayloadAsBooleanBean>

    /**
     * 修改密码
     */
    @POST("qualifiedWorker/workerIdentity/setPassword")
    fun postSetPassword(@Body body: RequestBody): Observable<BaseBean>

    /**
     * 获取订单类目列表
     */
    @GET("transaction/order/autoQuoteOrderInfoService/getAutoQuoteOrderCategoryList")
    fun getAutoQuoteCategoryList(): Observable<AutoQuoteCategoryListBean?>

    /**
     * 查询自动报价类目
     */
    @GET("transaction/order/autoQuoteOrderInfoService/getAutoQuoteDetail")
    fun getAutoQuoteDetail(): Observable<AutoQuoteDetailBean?>

    /**
     * 保存自动报价类目设置
     */
    @POST("transaction/order/autoQuoteOrderInfoService/saveAutoQuoteOrderCategory")
    fun postAutoQuoteCategory(@Body body: RequestBody): Observable<BooleanBean?>

    /**
     * 开始自动报价
     */
    @GET("transaction/order/autoQuoteOrderInfoService/startQuote")
    fun startAutoQuote(): Observable<StartAutoQuoteBean?>

    /**
     * 停止自动报价
     */
    @GET("transaction/order/autoQuoteOrderInfoService/stopQuote")
    fun stopAutoQuote(): Observable<BooleanBean?>

    /**
     * 获取自动报价范围
     */
    @GET("transaction/order/autoQuoteOrderInfoService/getOrderRang")
    fun getAutoQuoteRange(): Observable<IntegerListBean?>

    /**
     * 保存自动报价范围
     */
    @POST("transaction/order/autoQuoteOrderInfoService/saveOrderRang")
    fun postAutoQuoteRange(@Query("range") range: String): Observable<BooleanBean?>

    /**
     * 保存自动报价列表展示
     */
    @POST("transaction/order/autoQuoteOrderInfoService/saveDisplay")
    fun postAutoQuoteDisplay(@Query("display") display: Boolean?): Observable<BaseBean?>

    /**
     * 查询待审核订单
     */
    @GET("transaction/order/changeWorker/getPendingReview")
    fun getPendingReview(@Query("payOrderId") payOrderId: String): Observable<PendingReviewBean?>

    /**
     * 审核操作
     */
    @POST("transaction/order/changeWorker/auditAction")
    fun postAuditAction(@Body body: RequestBody): Observable<BooleanBean?>

    /**
     * 按月份获取支付明细
     */
    @GET("paycenter/account/workerPaymentListByDate")
    fun getPaymentList(
        @Query("yearMonth") yearMonth: String
    ): Observable<PaymentListByDateBean?>

    /**
     * 更新工人联系电话
     */
    @POST("qualifiedWorker/workerInfo/updateContactPhone")
    fun updateContactPhone(@Body body: RequestBody): Observable<BaseBean?>

    /**
     * 按类型获取示例图片
     */
    @GET("product/commonSamplePicturesService/findCommonSamplePicturesByType")
    fun getSamplePictures(@Query("type") type: String): Observable<SamplePicturesBean?>

    /**
     * 更新工人身份失效标志
     */
    @POST("qualifiedWorker/workerIdentity/updateIdentityInvalidation")
    fun updateIdentityInvalidation(@Body body: RequestBody): Observable<BaseBean?>

    /**
     * 获取服务质量分提醒信息
     */
    @GET("qualifiedWorker/workerInfo/getBrNotice")
    fun getBrNotice(): Observable<BrNoticeBean?>

    /**
     * 保存工人实名信息
     */
    @POST("qualifiedWorker/workerIdentity/updateRealInfo")
    fun updateRealInfo(@Body body: RequestBody): Observable<BaseBean?>

    /**
     * 完工确认检查
     */
    @GET("transaction/order/completeCheck/findCompleteOrderCheck")
    fun getCompleteOrderCheck(@Query("payOrderId") payOrderId: String): Observable<CompleteOrderCheckBean?>

    /**
     * 同意取消订单
     */
    @GET("transaction/order/workerCustomerServiceService/agreeCancel")
    fun agreeCancel(@Query("payOrderId") payOrderId: String): Observable<AgreeCancel>

    /**
     * 立即申请结算
     */
    @POST("paycenter/applySettlement/applySettlementImmediately")
    fun applySettlementImmediately(@Body body: RequestBody): Observable<ApplySettlementImmediatelyBean>

    /**
     * 取消空跑
     */
    @POST("transaction/order/transportOrder/cancelWastedTrip")
    fun cancelWastedTrip(@Query("orderId") orderId: String): Observable<BaseBean>

    /**
     * 校验当前定位与订单地址的距离
     */
    @GET("qualifiedWorker/workerPrivacyNumberOrderCheck/checkGPSOrderAddressDistance")
    fun checkGPSOrderAddressDistance(
        @Query("orderId") orderId: String,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?
    ): Observable<BaseBooleanData>

    /**
     * 检查是否开启定位
     */
    @GET("qualifiedWorker/workerPrivacyNumberOrderCheck/checkOpenGPS")
    fun checkOpenGPS(): Observable<BooleanBean>

    /**
     * 删除报价留言
     */
    @GET("qualifiedWorker/locksmithQuoteService/deleteWorkerQuoteMessageBoard")
    fun deleteWorkerQuoteMessageBoard(@Query("id") id: String): Observable<BooleanBean>

    /**
     * 获取加项详情
     */
    @GET("transaction/order/workerExtensionPay/getAddItemDetail")
    fun getAddItemDetail(@Query("payOrderId") payOrderId: String): Observable<AddItemDetailBean>

    /**
     * 获取加项列表
     */
    @GET("transaction/order/orderExtensionPay/getAddItemExtensionList")
    fun getAddItemExtensionList(@Query("payOrderId") payOrderId: String): Observable<AddItemExtensionListBean>

    /**
     * 获取售后退款数量
     */
    @GET("/transaction/order/afterSaleService/getAfterSaleRefundCount")
    fun getAfterSaleRefundCount(): Observable<GetAfterSaleRefundCount>

    /**
     * 获取附加信息
     */
    @GET("transaction/order/workerExtensionPay/getAttachInfo")
    fun getAttachInfo(@Query("payOrderId") payOrderId: String): Observable<AttachInfoBean>

    /**
     * 获取自动提现渠道
     */
    @GET("qualifiedWorker/workerAccount/getAutoWithdrawChannel")
    fun getAutoWithdrawChannel(): Observable<AutoWithdrawChannel>

    /**
     * 获取自动提现渠道
     */
    @GET("qualifiedWorker/workerAccount/getAutoWithdrawChannel")
    fun getAutoWithdrawChannel(
        @Query("includeAutoWithdrawalOrder") includeAutoWithdrawalOrder: Boolean?
    ): Observable<AutoWithdrawChannel>

    /**
     * 获取商户认证提醒
     */
    @GET("qualifiedWorker/businessCertification/getRemind")
    fun getBusinessCertificationRemind(): Observable<BusinessCertificationRemindBean>

    /**
     * 获取取消原因
     */
    @GET("transaction/order/orderCancelReasonService/getCancelReason")
    fun getCancelReason(): Observable<CancelReasonBean>

    /**
     * 获取信用分列表
     */
    @GET("qualifiedWorker/worker/score/getCreditScoreList")
    fun getCreditScoreList(): Observable<CreditScoreListBean>

    /**
     * 获取扣分列表
     */
    @GET("qualifiedWorker/worker/score/getDeductionScoreList")
    fun getDeductionScoreList(
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("type") type: Int?
    ): Observable<DeductionScoreListBean>

    /**
     * 分页获取评价
     */
    @GET("qualifiedWorker/worker/evaluate/page")
    fun getEvaluatePage(
        @Query("page") page: Int?,
        @Query("pageSize") pageSize: Int?,
        @Query("key") key: Int?
    ): Observable<EvaluatePageBean>

    /**
     * 获取评价统计
     */
    @GET("qualifiedWorker/worker/evaluate/statistic")
    fun getEvaluateStatistic(): Observable<EvaluateStatisticBean>

    /**
     * 查询是否已申请退款
     */
    @GET("transaction/order/customerRefundService/hasApplyRefund")
    fun getHasApplyRefund(@Query("payOrderId") payOrderId: String): Observable<HasApplyRefundBean>

    /**
     * 查询验收是否成功
     */
    @GET("transaction/order/orderAcceptance/hasSuccess")
    fun getHasSuccess(@Query("payOrderId") payOrderId: String): Observable<AcceptanceHasSuccessBean>

    /**
     * 是否显示申请路费
     */
    @GET("transaction/order/workerExtensionPay/isShowApplyRunningFee")
    fun getIsShowApplyRunningFee(@Query("payOrderId") payOrderId: String): Observable<PayloadAsBooleanBean>

    /**
     * 是否显示隐私号入口
     */
    @GET("transaction/order/orderAcceptance/isShowPrivacyNumberEntry")
    fun getIsShowPrivacyNumberEntry(@Query("payOrderId") payOrderId: String): Observable<ShowPrivacyNumberEntryBean>

    /**
     * 获取订单等待时间
     */
    @GET("transaction/order/workerOrder/getLocksmithOrderWaitTime")
    fun getLocksmithOrderWaitTime(): Observable<LocksmithOrderWaitTimeBean>

    /**
     * 获取应用市场跳转链接
     */
    @GET("metaconfig/deeplink/getMarketDeepLink")
    fun getMarketDeepLink(
        @Query("marketName") marketName: String,
        @Query("jumpType") jumpType: String
    ): Observable<MarketDeepLinkBean>

    /**
     * 查询测量数据列表和订单状态
     */
    @GET("transaction/order/measureDataService/queryMeasureDataListAndOrderState")
    fun getMeasureDataListAndOrderState(
        @Query("legacyOrderId") legacyOrderId: String
    ): Observable<MeasureDataListAndOrderStateBean>

    /**
     * 获取商家联系方式
     */
    @GET("transaction/order/transportOrder/getMerchantContactInfo")
    fun getMerchantContactInfo(@Query("orderId") orderId: String?): Observable<OrderExpressMerchantPhoneBean>

    /**
     * 获取“我的”页面合并信息
     */
    @GET("qualifiedWorker/workerAccount/getMergeQualifiedWorkerMineSite")
    fun getMergeQualifiedWorkerMineSite(): Observable<MergeQualifiedWorkerMineSiteBean>

    /**
     * 获取我的账户
     */
    @GET("paycenter/withdrawCash/getMyAccount")
    fun getMyAccount(): Observable<MyAccountBean>

    /**
     * 获取我的商户信息
     */
    @GET("qualifiedWorker/locksmithTraderInfo/getMyTraderInfo")
    fun getMyTraderInfo(@Query("isReplace") isReplace: Boolean?): Observable<MyTraderInfoBean>

    /**
     * 获取注意事项（新）
     */
    @GET("metaconfig/precautionsService/getNewPrecautions")
    fun getNewPrecautions(): Observable<NewPrecautionsBean>

    /**
     * 未登录时获取订单列表
     */
    @GET("transaction/order/notLoginOrderListService/notLoginOrderList")
    fun getNotLoginOrderList(
        @Query("longitude") longitude: String,
        @Query("latitude") latitude: String
    ): Observable<NotLoginOrderListData>

    /**
     * 获取订单扩展信息
     */
    @GET("transaction/order/workerOrder/getOrderExtendedInfo")
    fun getOrderExtendedInfo(@Query("payOrderId") payOrderId: String): Observable<OrderExtendedInfoBean>

    /**
     * 获取订单反馈问题列表
     */
    @GET("qualifiedWorker/orderFeedbackProblem/list")
    fun getOrderFeedbackProblemList(@Query("payOrderId") payOrderId: String): Observable<OrderFeedbackProblemListBean>

    /**
     * 获取完工图片限制
     */
    @GET("transaction/order/orderData/getOrderFinishedImageLimit")
    fun getOrderFinishedImageLimit(@Query("payOrderId") payOrderId: String): Observable<OrderFinishedImageLimitBean>

    /**
     * 检查订单限制
     */
    @GET("transaction/order/moreOrdersService/orderLimit")
    fun getOrderLimit(@Query("payOrderId") payOrderId: String): Observable<OrderCheckLimitBean>

    /**
     * 获取订单资料列表
     */
    @GET("transaction/order/orderData/getOrderMgListByPayOrderId")
    fun getOrderMgListByPayOrderID(@Query("payOrderId") payOrderId: String): Observable<GetOrderMgListByPayOrderID>

    /**
     * 获取完工图片和视频
     */
    @GET("transaction/order/finished/getOrderPictureVideo")
    fun getOrderPictureVideo(@Query("payOrderId") payOrderId: String): Observable<OrderPictureVideoBean>

    /**
     * 获取订单SKU信息
     */
    @GET("transaction/order/workerOrder/getOrderSkuInfo")
    fun getOrderSkuInfo(@Query("payOrderId") payOrderId: String): Observable<GetOrderSKUInfo>

    /**
     * 获取页面提示信息
     */
    @GET("transaction/order/prompt/findPagePrompt")
    fun getPageShowMsg(
        @Query("payOrderId") payOrderId: String,
        @Query("page") page: String,
        @Query("goodsId") goodsId: String
    ): Observable<PageShowMsgBean>

    /**
     * 获取罚款详情
     */
    @GET("transaction/order/penaltyAppeal/getPenaltyDetail")
    fun getPenaltyDetail(@Query("traderPenaltyId") traderPenaltyId: String): Observable<PenaltyDetailBean>

    /**
     * 获取提货结果
     */
    @GET("transaction/order/transportOrder/getPickUpGoodsResult")
    fun getPickUpGoodsResult(@Query("orderId") orderId: String?): Observable<OrderExpressPickBean>

    /**
     * 获取提货结果
     */
    @GET("transaction/order/transportOrder/getPickUpGoodsResult")
    fun getPickUpGoodsResult(
        @Query("orderId") orderId: String,
        @Query("selectReceivedOrder") selectReceivedOrder: Boolean?
    ): Observable<OrderExpressPickBean>

    /**
     * 获取注意事项
     */
    @GET("metaconfig/precautionsService/getPrecautions")
    fun getPrecautions(): Observable<PrecautionsData>

    /**
     * 查询注意事项勾选状态
     */
    @GET("qualifiedWorker/precautions/findPrecautionsCheckStatus")
    fun getPrecautionsCheckStatus(@Query("precautionsCode") precautionsCode: String): Observable<PayloadAsBooleanBean>

    /**
     * 获取隐私号信息
     */
    @GET("transaction/order/workerOrder/privacyNumberInfo")
    fun getPrivacyNumberInfo(@Query("payOrderId") payOrderId: String): Observable<PrivacyNumberInfoBean>

    /**
     * 获取隐私号订单
     */
    @GET("transaction/order/orderAcceptance/getPrivacyNumberOrderByPayOrderId")
    fun getPrivacyNumberOrderByPayOrderId(@Query("payOrderId") payOrderId: String): Observable<PrivacyNumberOrderBean>

    /**
     * 获取隐私号验证码
     */
    @GET("transaction/order/orderAcceptance/getPrivacyNumberVerificationCode")
    fun getPrivacyNumberVerificationCode(
        @Query("payOrderId") payOrderId: String,
        @Query("phone") phone: String
    ): Observable<BooleanBean>

    /**
     * 获取“我的”页面信息
     */
    @GET("qualifiedWorker/workerAccount/getQualifiedWorkerMineSite")
    fun getQualifiedWorkerMineSite(): Observable<QualifiedWorkerMineSiteBean>

    /**
     * 实名与协议检查
     */
    @GET("qualifiedWorker/workerAccount/realNameAndAgreementCheck")
    fun getRealNameAndAgreement(): Observable<BaseStringData>

    /**
     * 获取实名认证信息
     */
    @GET("qualifiedWorker/workerIdentity/getRealNameAuthInfo")
    fun getRealNameAuthInfo(): Observable<RealNameAuthInfoBean>

    /**
     * 接单
     */
    @GET("transaction/order/workerOrder/orderReceivingByPayOrderId")
    fun getReceivingOrder(
        @Query("payOrderId") payOrderId: String,
        @Query("source") source: String,
        @Query("lonAndLat") lonAndLat: String
    ): Observable<OrderReceivingByPayOrderID>

    /**
     * 获取售后退款信息
     */
    @GET("transaction/order/afterSaleService/getAfterSaleRefund")
    fun getRefundReason(@Query("payOrderId") payOrderId: String): Observable<GetRefundReason>

    /**
     * 是否提醒关注公众号
     */
    @GET("qualifiedWorker/qualifiedWorkerService/remindFollowPublicAccount")
    fun getRemindFollowPublicAccount(
        @Query("longitude") longitude: Double?,
        @Query("latitude") latitude: Double?
    ): Observable<BooleanBean>

    /**
     * 获取返修订单检查详情
     */
    @GET("transaction/order/repairOrderCheckService/getRepairOrderCheckDetail")
    fun getRepairOrderCheckDetail(@Query("payOrderId") payOrderId: String): Observable<RepairOrderCheckDetailBean>

    /**
     * 是否需要设置自动提现账户
     */
    @GET("qualifiedWorker/workerAccount/requiredSetAutoAccount")
    fun getRequiredSetAutoAccount(): Observable<BaseBooleanData>

    /**
     * 获取路费详情
     */
    @GET("transaction/order/workerExtensionPay/getRunningFeeDetail")
    fun getRunningFeeDetail(@Query("payOrderId") payOrderId: String): Observable<GetRunningFeeDetail>

    /**
     * 获取路费
     */
    @GET("transaction/order/orderExtensionPay/getRunningMoney")
    fun getRunningMoney(): Observable<GetRunningMoney>

    /**
     * 获取推送设置
     */
    @GET("qualifiedWorker/pushSetting/getSettingPushInfo")
    fun getSettingPushInfo(@Query("type") type: String): Observable<SettingPushInfoBean>

    /**
     * 获取结算条件
     */
    @GET("paycenter/applySettlement/applySettlementCondition")
    fun getSettlementCondition(): Observable<SettlementConditionBean>

    /**
     * 获取技能分列表
     */
    @GET("qualifiedWorker/worker/score/getSkillScoreList")
    fun getSkillScoreList(): Observable<SkillScoreListBean>

    /**
     * 获取SKU限制
     */
    @GET("transaction/order/skuLimit/getSkuLimit")
    fun getSkuLimit(@Query("payOrderId") payOrderId: String): Observable<SkuLimitBean>

    /**
     * 获取订单金额
     */
    @GET("transaction/order/tradeOrderQueryService/getTradeOrderAmount")
    fun getTradeOrderAmount(@Query("payOrderId") payOrderId: String): Observable<OrderTotalAmountBean>

    /**
     * 获取商家电话
     */
    @GET("transaction/order/tradeOrderMerchantPhoneService/queryTradeOrderMerchantPhone")
    fun getTradeOrderMerchantPhone(@Query("payOrderId") payOrderId: String): Observable<TradeOrderMerchantPhoneData>

    /**
     * 获取物流信息
     */
    @GET("transaction/order/transportOrder/getTransportInformation")
    fun getTransportInformation(@Query("orderId") orderId: String): Observable<OrderExpressInfoBean>

    /**
     * 获取未确认时间原因
     */
    @GET("transaction/order/unConfirmTimeReasonService/getUnConfirmTimeReason")
    fun getUnConfirmTimeReason(): Observable<UnConfirmReasonBean>

    /**
     * 获取升级信息
     */
    @GET("qualifiedWorker/workerInfo/getUpgradeInfo")
    fun getUpgradeInfo(): Observable<UpgradeInfoBean>

    /**
     * 获取待处理返修订单
     */
    @GET("transaction/order/customerWorker/waitHandleRepairOrder")
    fun getWaitHandleRepairOrder(): Observable<WaitHandleRepairOrder>

    /**
     * 获取待处理罚款
     */
    @GET("transaction/order/afterSaleService/waitHandleTraderPenalties")
    fun getWaitHandleTraderPenalties(): Observable<WaitHandleTraderPenaltiesBean>

    /**
     * 获取待处理罚款
     */
    @GET("transaction/order/afterSaleService/waitHandleTraderPenalties")
    fun getWaitHandleTraderPenalties(@Query("id") id: String): Observable<WaitHandleTraderPenaltiesBean>

    /**
     * 获取应用版本
     */
    @GET("metaconfig/workerAppVersionInfo/getWorkerAppVersion")
    fun getWorkerAppVersion(): Observable<WorkerAppVersionBean>

    /**
     * 获取首页播报列表
     */
    @GET("transaction/order/workerOrderBroadcastService/getWorkerHomeBroadcastList")
    fun getWorkerHomeBroadcastList(): Observable<ListStringBean>

    /**
     * 获取订单播报列表
     */
    @GET("transaction/order/workerOrderBroadcastService/getWorkerOrderBroadcastList")
    fun getWorkerOrderBroadcastList(): Observable<ListStringBean>

    /**
     * 获取报价留言列表
     */
    @GET("/qualifiedWorker/locksmithQuoteService/getWorkerQuoteMessageBoardList")
    fun getWorkerQuoteMessageBoardList(): Observable<MessageBoardListBean>

    /**
     * 是否显示留言
     */
    @GET("/qualifiedWorker/locksmithQuoteService/hasShowMessage")
    fun hasShowMessage(): Observable<BooleanBean>

    /**
     * 同意退款
     */
    @POST("api/Order/DoAgreeRefund")
    fun postAgreeRefund(@Query("csId") csId: String): Observable<Refund>

    /**
     * 保存自动提现账户信息
     */
    @POST("qualifiedWorker/workerAccount/autoWithdrawAccountInfo")
    fun postAutoWithdrawAccountInfo(@Body body: RequestBody): Observable<BaseBean>

    /**
     * 取消订单
     */
    @POST("transaction/order/orderCancel/workerCancelOrder")
    fun postCancelOrder(@Body body: RequestBody): Observable<BaseBean>

    /**
     * 取消提货
     */
    @POST("transaction/order/transportOrder/cancelPickUpGoods")
    fun postCancelPickUpGoods(
        @Query("orderId") orderId: String,
        @Query("closeable") closeable: Boolean?,
        @Body body: RequestBody
    ): Observable<PickUpGoodsBean>

    /**
     * 取消返修费用
     */
    @POST("transaction/order/afterSaleExtensionService/cancelRepairFee")
    fun postCancelRepairFee(@Body body: RequestBody): Observable<BaseBean>

    /**
     * 支付宝支付罚款
     */
    @POST("api/Wallet/DoAlipayPenalty")
    fun postDoAlipayPenalty(@Query("id") id: String): Observable<DoAlipayPenalty>

    /**
     * 完工并结算
     */
    @POST("transaction/order/curtainMeasureService/finishAndSettle")
    fun postFinishAndSettle(
        @Query("payOrderId") payOrderId: String,
        @Query("measureDataFault") measureDataFault: String
    ): Observable<BaseBean>

    /**
     * 商户证件识别
     */
    @POST("qualifiedWorker/locksmithTraderInfo/locksmithTraderOcr")
    fun postLocksmithTraderOcr(@Body body: RequestBody): Observable<LocksmithTraderOcrBean>

    /**
     * 登录 Qbzg
     */
    @POST("qualifiedWorker/gqb/worker/loginToQbzg")
    fun postLoginToZg(): Observable<LoginToZgBean>

    /**
     * 正常提货
     */
    @POST("transaction/order/transportOrder/normalPickUpGoods")
    fun postNormalPickUpGoods(
        @Query("orderId") orderId: String?,
        @Body body: RequestBody
    ): Observable<PickUpGoodsBean>

    /**
     * 提交完工
     */
    @POST("transaction/order/finished/orderFinished")
    fun postOrderFinished(@Body body: RequestBody): Observable<BaseStringData>

    /**
     * 保存注意事项勾选状态
     */
    @POST("qualifiedWorker/precautions/precautionsOperation")
    fun postPrecautionsChecked(
        @Query("precautionsCode") precautionsCode: String,
        @Query("checked") checked: Boolean?
    ): Observable<BaseBean>

    /**
     * 提交隐私号验证码
     */
    @POST("transaction/order/orderAcceptance/savePrivacyNumberVerificationCode")
    fun postPrivacyNumberVerificationCode(@Body body: RequestBody): Observable<BooleanBean>

    /**
     * 继续提货
     */
    @POST("transaction/order/transportOrder/proceedPickUpGoods")
    fun postProceedPickUpGoods(
        @Query("orderId") orderId: String?,
        @Body body: RequestBody
    ): Observable<PickUpGoodsBean>

    /**
     * 拒绝返修订单
     */
    @POST("transaction/order/orderCancel/refuseRepairOrder")
    fun postRefuseRepairOrder(@Body body: RequestBody): Observable<BaseBean>

    /**
     * 上报设备ID
     */
    @POST("qualifiedWorker/workerReportClient/reportDeviceId")
    fun postReportDeviceId(@Body body: RequestBody): Observable<BaseBean>

    /**
     * 上报消息中心推送设备
     */
    @POST("report/reportMessageCenterDevicePushClient")
    fun postReportMessageCenterDevicePushClient(@Body body: RequestBody): Observable<BaseBean>

    /**
     * 保存商户信息
     */
    @POST("qualifiedWorker/locksmithTraderInfo/saveLocksmithTraderInfo")
    fun postSaveLocksmithTraderInfo(): Observable<BooleanBean>

    /**
     * 保存维修结果
     */
    @POST("transaction/order/orderExtensionPay/saveMaintenanceResult")
    fun postSaveMaintenanceResult(@Body body: RequestBody): Observable<BooleanBean>

    /**
     * 异常提货
     */
    @POST("transaction/order/transportOrder/unusualPickUpGoods")
    fun postUnusualPickUpGoods(
        @Query("orderId") orderId: String?,
        @Body body: RequestBody
    ): Observable<PickUpGoodsBean>

    /**
     * 钱包支付罚款
     */
    @FormUrlEncoded
    @POST("api/Wallet/WalletPayPenalty")
    fun postWalletPayPenalty(
        @Query("id") id: String,
        @Field("pwd") pwd: String
    ): Observable<WalletPayPenalty>

    /**
     * 验证码验收
     */
    @POST("transaction/order/orderAcceptance/workerAcceptanceCheckByCode")
    fun postWorkerAcceptanceCheckByCode(@Body body: RequestBody): Observable<BaseBean>

    /**
     * 保存隐私号订单业主验收
     */
    @POST("transaction/order/orderAcceptance/savePrivacyNumberOrderOwnerAcceptance")
    fun savePrivacyNumberOrderOwnerAcceptance(@Body body: RequestBody): Observable<BaseBooleanData>

    /**
     * 保存好评
     */
    @POST("transaction/order/workerExtensionPay/saveReceivePraise")
    fun saveReceivePraise(@Body body: RequestBody): Observable<BaseBean>

    /**
     * 保存推送设置
     */
    @POST("qualifiedWorker/pushSetting/saveSettingPushInfo")
    fun saveSettingPushInfo(@Body body: RequestBody): Observable<BaseBean>

    /**
     * 保存报价留言
     */
    @POST("qualifiedWorker/locksmithQuoteService/saveWorkerQuoteMessageBoard")
    fun saveWorkerQuoteMessageBoard(@Body body: RequestBody): Observable<BooleanBean>

    /**
     * 保存服务质量承诺
     */
    @POST("qualifiedWorker/workerAccount/saveWorkerServiceQualityCommitment")
    fun saveWorkerServiceQualityCommitment(): Observable<QualityCommitmentBean>

    /**
     * 发送语音验证码
     */
    @POST("voiceCallService/sendVoiceCaptcha")
    fun sendVoiceCaptcha(@Query("phoneNumber") phoneNumber: String): Observable<VoiceCaptchaBean>

    /**
     * 更新经纬度
     */
    @POST("qualifiedWorker/workerInfo/updateLocksmithLatLngService")
    fun updateLocksmithLatLng(
        @Query("strLng") lng: String,
        @Query("strLat") lat: String
    ): Observable<BaseBean>

    /**
     * 校验短信验证码
     */
    @POST("smsSendService/verifySmsCaptcha")
    fun verifySmsCaptcha(
        @Query("phoneNumber") phoneNumber: String,
        @Query("verifyCode") verifyCode: String
    ): Observable<VerifyOldPhoneBean>

    /**
     * 拒绝退款
     */
    @POST("transaction/order/workerAudit/workerRefuseRefund")
    fun workerRefuseRefund(@Body body: RequestBody): Observable<GetAfterSaleRefund>

    /**
     * 查询罚款和余额
     */
    @GET("transaction/order/moreOrdersService/workerTraderPenaltyAndBalance")
    fun workerTraderPenaltyAndBalance(): Observable<BaseBean>
}
