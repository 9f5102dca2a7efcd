/*
 * Checks the service-skill and service-area screens against the stub server. It covers ticking
 * skills in a category popup, finding a skill by search, picking an address on the map, and the
 * local checks that stop an empty save. Each test logs a new phone in through the login screen, so
 * every test works on a fresh worker. The server's worker record is read back as JSON text from
 * its state. Location and point search use the map library's test hooks, which are cleared in
 * finally.
 */
package quaralix.esaipay.com.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiSearch;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import quaralix.esaipay.com.app.ui.activity.login_reg.LoginNewActivity;
import quaralix.esaipay.com.app.ui.activity.login_reg.firstlogin.servicearea.ServiceAreaActivity;
import quaralix.esaipay.com.app.ui.activity.map.MapActivity;
import quaralix.esaipay.com.app.ui.activity.skill.SearchServiceSkillsActivity;
import quaralix.esaipay.com.app.ui.activity.skill.ServiceSkillsActivity;
import quaralix.esaipay.com.app.view.dialog.TRToast;
import server.StubServer;

/** Service skills and service area, set from the Me tab. */
@RunWith(AppTestRunner.class)
public class SkillsTest {
    /**
     * Polls up to 250 times, each time sleeping 20 ms and then running the main looper, so it
     * waits about 5 seconds at most. It returns without failing on timeout, leaving the caller's
     * assertion to report it. The last idle runs work posted after the final check.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        ShadowLooper.idleMainLooper();
    }

    /** Logs a worker in on the login screen with the SMS code the server sent; a new phone opens a fresh account. */
    static String login(String phone) throws InterruptedException {
        StubServer server = TestServer.get();
        // Drops any earlier code for this phone so the wait below sees only the code sent by this
        // click.
        server.codes.remove(phone);
        LoginNewActivity login = Robolectric.buildActivity(LoginNewActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        login.findViewById(R.id.tv_count_down).performClick();
        await(() -> server.codes.containsKey(phone));
        ((EditText) login.findViewById(R.id.et_code)).setText(server.codes.get(phone));
        // The agreement is ticked before tapping login.
        login.findViewById(R.id.iv_check).performClick();
        login.findViewById(R.id.tv_login).performClick();
        // Login counts as done when the login screen finishes.
        await(login::isFinishing);
        assertTrue("logged in", login.isFinishing());
        return phone;
    }

    /**
     * Counter used only by newPhone, read and bumped under that method's lock.
     */
    private static int phones;

    /** A phone number no worker has yet: its first login opens a fresh account (numbered, so the tests of one run never share one). */
    static synchronized String newPhone() {
        // 136, then the current second modulo 100000 as five digits, then the counter modulo 1000
        // as three. For example second 12345 and counter 7 give 13612345007. Within one second the
        // counter keeps up to 1000 numbers apart.
        return "136" + String.format("%05d%03d", System.currentTimeMillis() / 1000 % 100000, phones++ % 1000);
    }

    /** The server's record of a worker (read as JSON text: the server's own Gson lives outside the sandbox). */
    static JsonObject serverWorker(String phone) {
        // Each worker's toString is re-parsed with this side's Gson, so the returned object is a
        // separate copy and changing it does not change the server. Returns null if no worker has
        // the phone; a worker without phoneNumber throws.
        Object state;
        try {
            state = StubServer.class.getField("state").get(TestServer.get());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        synchronized (state) {
            for (Object w : (Iterable<?>) invoke(state, "getAsJsonArray", "workers")) {
                JsonObject o = JsonParser.parseString(w.toString()).getAsJsonObject();
                if (phone.equals(o.get("phoneNumber").getAsString())) return o;
            }
        }
        return null;
    }

    /**
     * Calls a method taking one String by reflection; any reflective failure becomes an unchecked
     * IllegalStateException, so callers need no throws clause.
     */
    private static Object invoke(Object target, String method, String arg) {
        try {
            return target.getClass().getMethod(method, String.class).invoke(target, arg);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static ServiceSkillsActivity openSkills() throws InterruptedException {
        // Me > 服务技能 starts the screen with no extras
        ServiceSkillsActivity skills = Robolectric.buildActivity(ServiceSkillsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ServiceSkillsActivity.class)).setup().get();
        // The screen is ready once its skill list has loaded from the server.
        await(() -> !skills.skillServices.isEmpty());
        assertFalse("skills loaded", skills.skillServices.isEmpty());
        return skills;
    }

    /**
     * Looks up a view inside the category popup; this only works once popupWindow has been
     * created.
     */
    private static View popupView(ServiceSkillsActivity skills, int id) {
        return skills.popupWindow.getContentView().findViewById(id);
    }

    /** Tap a category, select all its items in the popup, save: the server stores them; 保存设置 then closes the screen. */
    @Test
    public void selectAllInCategoryIsSaved() throws Exception {
        String phone = login(newPhone());
        StubServer server = TestServer.get();
        ServiceSkillsActivity skills = openSkills();
        assertEquals("保存设置", skills.mViewBinding.resetText.getText().toString());

        RecyclerView categories = skills.findViewById(R.id.secondary_recycler);
        // The first category opens the popup for 安装-门锁 with nothing ticked yet.
        categories.getChildAt(0).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue("popup open", skills.popupWindow.isShowing());
        assertEquals("安装-门锁", ((TextView) popupView(skills, R.id.tv_title)).getText().toString());
        assertEquals("已选 0 个", ((TextView) popupView(skills, R.id.tv_number)).getText().toString());

        // Select all ticks all three items and turns the button into 取消全选.
        popupView(skills, R.id.tv_select_all).performClick();
        assertEquals("已选 3 个", ((TextView) popupView(skills, R.id.tv_number)).getText().toString());
        assertEquals("取消全选", ((TextView) popupView(skills, R.id.tv_select_all)).getText().toString());
        popupView(skills, R.id.txt_save).performClick();
        // Saving in the popup sends the skills and shows a toast dialog, which is what the wait
        // looks for.
        await(() -> ShadowDialog.getLatestDialog() instanceof TRToast);

        StubServer.Req req = server.last("qualifiedWorker/qualifiedWorkerSkillService/allSkillInfo");
        assertNotNull("skills sent", req);
        JsonObject body = JsonParser.parseString(req.body).getAsJsonObject();
        assertEquals("INSTALL", body.getAsJsonArray("skillItems").get(0).getAsJsonObject().get("serviceCode").getAsString());
        // The category's ids are sent as a string array, and the server stores the same list on
        // the worker.
        assertEquals("[\"S101\",\"S102\",\"S103\"]", body.getAsJsonArray("skillItems").get(0).getAsJsonObject().get("categoryIds").toString());
        assertEquals("[\"S101\",\"S102\",\"S103\"]", serverWorker(phone).get("skillIds").toString());
        assertEquals("设置成功", ((TRToast) ShadowDialog.getLatestDialog()).message);
        assertFalse("popup closed", skills.popupWindow.isShowing());
        assertFalse("screen stays after the popup's save", skills.isFinishing());

        skills.mViewBinding.resetText.performClick();
        // The screen's own 保存设置 sends the skills again, so the wait needs two allSkillInfo
        // requests (the popup's and this one) plus a toast that is showing.
        await(() -> server.received.stream().filter(r -> r.path.endsWith("allSkillInfo")).count() >= 2
                && ShadowDialog.getLatestDialog() instanceof TRToast && ShadowDialog.getLatestDialog().isShowing());
        // Runs posted work due within the next 3 seconds, which lets the toast go and the screen
        // finish.
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        assertTrue("保存设置 leaves the screen once the toast goes", skills.isFinishing());
    }

    /** Search 锁芯 from the skill screen, tap the hit: the skill screen opens its category popup with that item ticked. */
    @Test
    public void searchedSkillIsTicked() throws Exception {
        login(newPhone());
        StubServer server = TestServer.get();
        ServiceSkillsActivity skills = openSkills();
        ((app.binding.ServiceSkillsBinding) skills.mViewBinding).searchLayout.performClick();
        // The search screen is started for a result with request code 202.
        ShadowActivity.IntentForResult started = shadowOf(skills).getNextStartedActivityForResult();
        assertEquals(SearchServiceSkillsActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(202, started.requestCode);

        SearchServiceSkillsActivity search = Robolectric.buildActivity(SearchServiceSkillsActivity.class, started.intent).setup().get();
        search.mViewBinding.searchInput.setText("锁芯");
        // Triggers the search the way the keyboard's search key would.
        search.mViewBinding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> !search.skillList.isEmpty());
        assertEquals("锁芯", server.last("qualifiedWorker/skillInfoService/searchSkillInfo").param("skillTitle"));
        assertEquals(2, search.skillList.size());
        View hit = search.mViewBinding.skillsList.getChildAt(0);
        assertEquals("安装-门锁", ((TextView) hit.findViewById(R.id.tv_title)).getText().toString());
        ((RecyclerView) hit.findViewById(R.id.recycler_view_3)).getChildAt(0).performClick();
        // Tapping the first category in the hit's grid closes the search with result code 300 and
        // an intent the skill screen reads.
        assertTrue("search closes", search.isFinishing());
        assertEquals(300, shadowOf(search).getResultCode());

        // The two activities run separately here, so the search's result is handed to the skill
        // screen by hand.
        skills.onActivityResult(202, 300, shadowOf(search).getResultIntent());
        ShadowLooper.idleMainLooper();
        assertTrue("popup open", skills.popupWindow.isShowing());
        assertEquals("安装-门锁", ((TextView) popupView(skills, R.id.tv_title)).getText().toString());
        assertEquals("已选 1 个", ((TextView) popupView(skills, R.id.tv_number)).getText().toString());
        // The ticked item is the second child of the first skill info of the first service.
        assertTrue("锁芯更换 ticked", skills.skillServices.get(0).getSkillInfoList().get(0).getSkillInfoChildList().get(1).isHasSelected());
    }

    /** A second search whose hit has no matching categories shows that hit with an empty grid, not the earlier hit's categories. */
    @Test
    public void searchHitWithoutCategoriesShowsNone() throws Exception {
        login(newPhone());
        SearchServiceSkillsActivity search = Robolectric.buildActivity(SearchServiceSkillsActivity.class).setup().get();
        search.mViewBinding.searchInput.setText("锁芯");
        search.mViewBinding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        await(() -> !search.skillList.isEmpty());
        RecyclerView grid = search.mViewBinding.skillsList.getChildAt(0).findViewById(R.id.recycler_view_3);
        assertTrue("the first hit shows its categories", grid.getChildCount() > 0);

        // Builds a result with one hit and no categories and posts it straight into the view
        // model's LiveData, replacing the first result without going through the server.
        quaralix.esaipay.com.app.bean.skill.SearchSkillInfoBean next = new com.google.gson.Gson().fromJson(
                "{\"payload\":[{\"serviceTitle\":\"安装\",\"categoryName\":\"门锁\",\"categories\":[]}]}",
                quaralix.esaipay.com.app.bean.skill.SearchSkillInfoBean.class);
        search.mViewModel.searchResult.setValue(quaralix.esaipay.com.app.base.mvvm.BaseLiveDataWrapper.success(next));
        ShadowLooper.idleMainLooper();
        View hit = search.mViewBinding.skillsList.getChildAt(0);
        assertEquals("安装-门锁", ((TextView) hit.findViewById(R.id.tv_title)).getText().toString());
        // The hit's grid has no children, so the first hit's categories were not left behind.
        assertEquals(0, ((RecyclerView) hit.findViewById(R.id.recycler_view_3)).getChildCount());
    }

    /** Me > 服务地址 (标识 个人设置): pick a point on the map, 保存: the server stores the address; the screen closes after the toast. */
    @Test
    public void pickedAddressIsSaved() throws Exception {
        String phone = login(newPhone());
        StubServer server = TestServer.get();
        // Location permissions are granted so the address screens can locate.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ServiceAreaActivity.class).putExtra("标识", "个人设置");
        ServiceAreaActivity area = Robolectric.buildActivity(ServiceAreaActivity.class, open).setup().get();
        await(() -> area.personalInfo != null);
        assertEquals("a new worker has no address yet", "", area.tvResidentialAddress.getText().toString());

        // Sets a fixed current location and a single point search result; the saved address comes
        // from this point, not from the location.
        AMapLocationClient.setTestLocation(22.55, 114.05, "广东省", "深圳市", "福田区", "福田区福华路1号", "会展中心");
        PoiItem poi = new PoiItem("P1", new LatLonPoint(22.551, 114.051), "福田花园", "福华路8号");
        poi.setProvinceName("广东省");
        poi.setCityName("深圳市");
        poi.setAdName("福田区");
        poi.setTypeDes("商务住宅;住宅区");
        PoiSearch.setTestPois(java.util.Collections.singletonList(poi));
        try {
            area.findViewById(2131297131).performClick(); // the address row
            Intent next = shadowOf(area).getNextStartedActivity();
            assertEquals(MapActivity.class.getName(), next.getComponent().getClassName());
            MapActivity map = Robolectric.buildActivity(MapActivity.class, next).setup().get();
            // The map is ready once its address list holds the test point.
            await(() -> !map.addressList.isEmpty());
            map.findViewById(R.id.tv_confirm).performClick();
            // Confirm hands the point back to the area screen, which shows its name and district,
            // as in 福田花园（福田区）.
            await(() -> area.tvResidentialAddress.getText().toString().startsWith("福田花园"));
            assertTrue("map closes", map.isFinishing());
        } finally {
            // Clearing the hooks in finally keeps later tests from getting this location and
            // point.
            PoiSearch.setTestPois(null);
            AMapLocationClient.clearTestLocation();
        }
        assertEquals("福田花园（福田区）", area.tvResidentialAddress.getText().toString());

        // Saving sends the district and the point's street as the starting address, while the
        // server stores the district and the point's name on the worker.
        area.tvBottomRight.performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof TRToast && "设置成功".equals(((TRToast) ShadowDialog.getLatestDialog()).message));
        JsonObject sent = JsonParser.parseString(server.last("qualifiedWorker/workerInfo/updatePersonalInfo").body).getAsJsonObject();
        assertEquals("福田区", sent.get("locksmithDistrict").getAsString());
        assertEquals("福华路8号", sent.get("startingAddress").getAsString());
        assertEquals("GaodeMap", sent.get("mapType").getAsString());
        JsonObject stored = serverWorker(phone);
        assertEquals("福田区", stored.get("district").getAsString());
        assertEquals("福田花园", stored.get("address").getAsString());
        ShadowLooper.idleMainLooper(3000, TimeUnit.MILLISECONDS);
        assertTrue("closes after the toast", area.isFinishing());
    }

    /** Rules: saving with no skill ticked prompts 请设置服务技能 and sends nothing; saving with no residential address prompts 请设置居住地址. */
    @Test
    public void emptySkillsOrAddressAreNotSaved() throws Exception {
        String phone = login(newPhone());
        StubServer server = TestServer.get();
        ServiceSkillsActivity skills = openSkills();
        StubServer.Req before = server.last("qualifiedWorker/qualifiedWorkerSkillService/allSkillInfo");
        skills.mViewBinding.resetText.performClick(); // 保存设置 with nothing ticked
        ShadowLooper.idleMainLooper();
        // The check is local: the message is there after a single looper idle, with no wait on the
        // server.
        assertEquals("请设置服务技能", ((TRToast) ShadowDialog.getLatestDialog()).message);
        // A short sleep gives a stray request time to arrive; the last allSkillInfo request still
        // being the same object means none was sent.
        Thread.sleep(200);
        assertTrue("nothing sent", before == server.last("qualifiedWorker/qualifiedWorkerSkillService/allSkillInfo"));

        Object state = StubServer.class.getField("state").get(server);
        synchronized (state) {
            // Blanks province on this worker's server record, found by its phone in the JSON text,
            // so the area screen loads with no residential address.
            for (Object w : (Iterable<?>) invoke(state, "getAsJsonArray", "workers")) {
                if (w.toString().contains("\"phoneNumber\":\"" + phone + "\"")) {
                    w.getClass().getMethod("addProperty", String.class, String.class).invoke(w, "province", "");
                }
            }
        }
        ServiceAreaActivity area = Robolectric.buildActivity(ServiceAreaActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ServiceAreaActivity.class).putExtra("标识", "个人设置")).setup().get();
        // Waits for the personal info request and for the refresh to end, so the blank address is
        // loaded before saving is tried.
        await(() -> server.last("qualifiedWorker/workerInfo/getBrPersonalInfo") != null && !area.swipeRefresh.isRefreshing());
        StubServer.Req saved = server.last("qualifiedWorker/workerInfo/updatePersonalInfo");
        area.tvBottomRight.performClick();
        // This message comes as a regular toast with a custom view, unlike the TRToast dialog
        // above, so its text is read from that view.
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(R.id.common_toast_alert_text);
        assertEquals("请设置居住地址", toast.getText().toString());
        assertTrue("nothing saved", saved == server.last("qualifiedWorker/workerInfo/updatePersonalInfo"));
        assertFalse(area.isFinishing());
    }
}
