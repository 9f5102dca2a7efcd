package quaralix.esaipay.com.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.SimpleCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowLooper;

import app.util.HttpClientManager;
import app.util.RetrofitManager;
import okhttp3.Request;
import quaralix.esaipay.com.app.base.Config;
import quaralix.esaipay.com.app.bean.SendVerifyCodeBean;
import quaralix.esaipay.com.app.service.IAccountApiService;
import quaralix.esaipay.com.app.util.OkHttpUtils;
import server.StubServer;

/** The app's two network paths, as App sets them up, reach the server and come back parsed. */
@RunWith(AppTestRunner.class)
public class NetworkTest {
    /** The SMS-code login's first step through Retrofit: the code goes to the phone the app sends. */
    @Test
    public void smsCodeRequestThroughRetrofit() throws Exception {
        StubServer server = TestServer.get();
        SendVerifyCodeBean bean = RetrofitManager.createService(IAccountApiService.class)
                .sendVerifyCode("13900000001", RetrofitManager.toJsonRequestBody(Collections.emptyMap()))
                .execute().body();
        assertNotNull(bean);
        assertEquals("0", bean.getCode());
        assertNotNull(server.codes.get("13900000001"));
    }

    /** The EasyHttp path: the version check's answer comes back to the callback as the server sent it. */
    @Test
    public void versionCheckThroughEasyHttp() throws Exception {
        AtomicReference<String> body = new AtomicReference<>();
        EasyHttp.get("metaconfig/workerAppVersionInfo/getWorkerAppVersion").execute(new SimpleCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                body.set("error " + e.getCode());
            }

            @Override
            public void onSuccess(String s) {
                body.set(s);
            }
        });
        for (int i = 0; i < 100 && body.get() == null; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertNotNull(body.get());
        assertTrue(body.get(), body.get().contains("\"versionName\":\"5.4.0\""));
    }

    /** A GET query built by OkHttpUtils reaches the server whole: a space, '&', '=' and Chinese stay in their value, a null is left out. */
    @Test
    public void getParamsReachServerWhole() throws Exception {
        assertEquals("a=1&", OkHttpUtils.INSTANCE.getGetParams(Collections.singletonMap("a", 1)));
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("keyword", "张 三&x=1");
        params.put("page", 1);
        params.put("city", null);
        HttpClientManager.INSTANCE.getClient().newCall(new Request.Builder()
                .url(Config.URL + "test/query?" + OkHttpUtils.INSTANCE.getGetParams(params)).build()).execute().close();

        StubServer.Req req = TestServer.get().last("test/query");
        assertEquals("张 三&x=1", req.query.get("keyword"));
        assertEquals("1", req.query.get("page"));
        assertFalse(req.query.containsKey("x"));
        assertFalse(req.query.containsKey("city"));
    }
}
