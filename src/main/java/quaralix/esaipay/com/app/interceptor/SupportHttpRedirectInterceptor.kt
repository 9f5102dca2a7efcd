/*
 * Watches each response in the OkHttp chain and turns certain status codes into app navigation:
 * 409 with code 1200 opens a captcha page, 403 with code 1006 opens registration, 401 or a 302 to
 * the login path forces logout and login, and 503 shows a toast. When the body must be read to
 * decide, it is consumed once and rebuilt, so the caller still gets the content. The
 * robot-verification flag in HttpCookieUtils is shared state: intercept clears it as each request
 * starts, and jumpRobotVerify sets it.
 */
package quaralix.esaipay.com.app.interceptor

import android.content.Intent
import android.text.TextUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.didi.chameleon.sdk.CmlEngine
import com.pedaily.yc.ycdialoglib.toast.ToastUtils
import com.silencedut.router.Router
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody
import quaralix.esaipay.com.app.App
import quaralix.esaipay.com.app.R
import quaralix.esaipay.com.app.base.BaseErrorBean
import quaralix.esaipay.com.app.cml.CmlUrl
import quaralix.esaipay.com.app.router.LogoutRouter
import quaralix.esaipay.com.app.ui.activity.login_reg.LoginActivity
import quaralix.esaipay.com.app.ui.activity.login_reg.regis.RegisterNewActivity
import quaralix.esaipay.com.app.util.HttpCookieUtils

class SupportHttpRedirectInterceptor : Interceptor {
    companion object {
        //验证用户信息是否过期的接口
        const val LOGIN_URI_SUFFIX = "Account/Login"
        const val HEADER_KEY_LOCATION = "Location"
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        // Clearing the flag here lets a later 409 open the captcha page again, so the flag only
        // suppresses duplicate launches from responses that arrive before the next request begins.
        if (HttpCookieUtils.IS_ROBOT_VERIFYING) {
            HttpCookieUtils.IS_ROBOT_VERIFYING = false
        }

        //这里获取请求返回的数据
        //此处拿到response之后可以对其解析
        val response = chain.proceed(request)

        when (response.code()) {
            // 处理机器人的验证
            409 -> { // 需要进行机器人校验
                response.body()?.let { responseBody ->
                    val oldContent = responseBody.string()
                    try {
                        GsonUtils.fromJson(oldContent, BaseErrorBean::class.java)
                            ?.let { result ->
                                if (TextUtils.equals(result.code, "1200")) { // 当前需要机器人认证
                                    jumpRobotVerify()
                                }
                            }
                    } catch (e: Exception) {
                    }
                    // The copy keeps the original content type and is returned even when parsing
                    // fails or the code differs, just without navigation.
                    val newBody = ResponseBody.create(responseBody.contentType(), oldContent)
                    return response.newBuilder().body(newBody).build()
                }
            }
            // 处理需要注册的情况
            403 -> {

                response.body()?.let { responseBody ->
                    val oldContent = responseBody.string()
                    try {
                        GsonUtils.fromJson(oldContent, BaseErrorBean::class.java)
                            ?.let { result ->
                                if (TextUtils.equals(result.code, "1006")) { // 当前用户需要注册
                                    jumpRegister()
                                }
                            }
                    } catch (e: Exception) {
                    }
                    val newBody = ResponseBody.create(responseBody.contentType(), oldContent)
                    return response.newBuilder().body(newBody).build()
                }
            }
            // A 401 needs no body, so the original response is returned unchanged after the jump.
            401 -> {
                jumpLogin()
            }
            302 -> {
                val locationUri = response.header(HEADER_KEY_LOCATION)
                if (!locationUri.isNullOrEmpty()) { // 如果存在需要重新登录的链接，则需要重新登录
                    // Matches the login path, e.g. ".../Account/Login?x=1", or its bare last
                    // segment "Login"; the site root "/" or another short path is no login.
                    if (locationUri.contains(LOGIN_URI_SUFFIX) || LOGIN_URI_SUFFIX.endsWith(
                            "/$locationUri"
                        )
                    ) {
                        jumpLogin()
                    }
                }
            }
            503 -> {
                response.body()?.let { responseBody ->
                    val responseContent = responseBody.string()
                    parseHttpUnavailable(responseContent)
                    val newBody = ResponseBody.create(responseBody.contentType(), responseContent)
                    return response.newBuilder().body(newBody).build()
                }
            }
            else -> {
            }
        }
        // Reached for 401, 302 and unhandled codes, and for 409, 403 or 503 responses with no
        // body.
        return response
    }

    private fun jumpRobotVerify() {
        // The top activity is read before taking the lock; with no activity nothing is launched
        // and the flag stays unset.
        val topActivity = ActivityUtils.getTopActivity()
        // Locking on the class object makes the flag check and set atomic across OkHttp threads,
        // so of two 409 responses handled together only the first launches the page, unless a new
        // request clears the flag in between.
        synchronized(SupportHttpRedirectInterceptor::class.java) {
            if (topActivity != null && !HttpCookieUtils.IS_ROBOT_VERIFYING) {
                HttpCookieUtils.IS_ROBOT_VERIFYING = true
                CmlEngine.getInstance()
                    .launchPage(
                        topActivity,
                        CmlUrl.CML_H5_WORKER_ROOT + "h5/qualifiedworker/captcha",
                        null,
                        2007,
                        null
                    )
            }
        }
    }

    private fun jumpLogin() {
        // Logout receivers are called first, and the login screen is restarted only after they
        // return.
        Router.instance().getReceiver(LogoutRouter::class.java).onForceLogout()
        LoginActivity.restartToLogin()
    }

    private fun jumpRegister() {
        // Unlike jumpRobotVerify this has no guard flag, so every 403 with code 1006 starts
        // another registration screen.
        val intent = Intent(ActivityUtils.getTopActivity(), RegisterNewActivity::class.java)
        intent.putExtra("intent_type", 1)
        ActivityUtils.startActivity(intent)
    }

    /**
     * An empty or non-JSON body shows the app's generic unavailable text. Otherwise the server's
     * error field is shown.
     */
    private fun parseHttpUnavailable(responseContent: String?) {
        if (!responseContent.isNullOrEmpty()) {
            // A Gson failure shows the generic text inside the catch and yields null, so no second
            // toast follows.
            val httpUnavailableError = try {
                GsonUtils.fromJson(responseContent, BaseErrorBean::class.java)
            } catch (e: Exception) {
                ToastUtils.showRoundRectToast(App.getInstance().getString(R.string.http_unavailable_error))
                null
            }
            // A null parse result shows no toast at all.
            if (null != httpUnavailableError) {
                ToastUtils.showRoundRectToast(httpUnavailableError.error)
            }

        } else {
            ToastUtils.showRoundRectToast(App.getInstance().getString(R.string.http_unavailable_error))
        }
    }
}
