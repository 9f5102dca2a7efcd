package quaralix.esaipay.com.app;

import static quaralix.esaipay.com.app.OrderSupport.pickPictures;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.binding.ActivityShootVideoBindingImpl;
import quaralix.esaipay.com.app.bean.PhotoCheckItem;
import quaralix.esaipay.com.app.ui.activity.finished.FinishedSamplePictureActivity;
import quaralix.esaipay.com.app.ui.activity.order.fix.CheckImgActivity;
import quaralix.esaipay.com.app.ui.fragment.home.un.unservice.uplpic.chakanwangongshili.ChakanwangongshiliActivity;
import quaralix.esaipay.com.app.ui.activity.order.fix.fiximg.FixImgActivity;
import quaralix.esaipay.com.app.ui.activity.pictures.LookLargerPictureActivity;
import quaralix.esaipay.com.app.ui.activity.video.PlayVideoActivity;
import quaralix.esaipay.com.app.ui.activity.video.ShootVideoActivity;
import quaralix.esaipay.com.app.ui.fragment.home.un.unservice.acceptance.AcceptActivity;
import quaralix.esaipay.com.app.ui.fragment.home.un.unservice.bigpicture.BigPicActivity;
import quaralix.esaipay.com.app.ui.fragment.home.un.unservice.uplpic.UploadPicActivity;
import quaralix.esaipay.com.app.view.dialog.TRToast;
import server.StubServer;

/** Completion photos and the picture views (the completion check is in CompletionTest). */
@RunWith(AppTestRunner.class)
public class CompletionPhotoTest {
    private static final String T = "transaction/order/";

    /** The screens a test opened: closed after it, so an upload screen no longer receives videos (it unregisters then). */
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    @After
    public void closeScreens() {
        for (ActivityController<?> c : OPENED) c.pause().stop().destroy();
        OPENED.clear();
    }

    private static <A extends Activity> A open(Class<A> cls, String... extras) {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int i = 0; i + 1 < extras.length; i += 2) in.putExtra(extras[i], extras[i + 1]);
        ActivityController<A> c = Robolectric.buildActivity(cls, in).setup();
        OPENED.add(c);
        return c.get();
    }

    private static void click(View v) {
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String trToast() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d instanceof TRToast ? ((TRToast) d).message : null;
    }

    /** The HTML an (X5 stand-in) web view was given: it shows it in the platform WebView it holds. */
    private static String shown(View x5) {
        WebView real = (WebView) ((ViewGroup) x5).getChildAt(0);
        return shadowOf(real).getLastLoadDataWithBaseURL() == null ? null : shadowOf(real).getLastLoadDataWithBaseURL().data;
    }

    /** The photo grid of the first goods row of the upload screen. */
    private static RecyclerView photoGrid(UploadPicActivity a) {
        return a.recyclerView.getChildAt(0).findViewById(2131297401);
    }

    /**
     * The upload screen lists the order's goods; the worker adds two photos to the row (uploaded at
     * once) and submits; the server stores them, the order waits for acceptance, and the owner-acceptance
     * screen opens once the "已完工" toast closes.
     */
    @Test
    public void uploadCompletionPhotosAndFinish() throws Exception {
        OrderDetailTest.login();
        OrderDetailTest.unrestricted(() -> {
            UploadPicActivity a = open(UploadPicActivity.class, "Id", "2026121506", "方式", "上传完工图片结算");
            OrderDetailTest.await(() -> a.payloadBeans.size() > 0 && a.recyclerView.getChildCount() > 0
                    && OrderDetailTest.count("api/Personal/GetLocksmithLimitType") > 0);
            assertEquals("上传完工图片结算", a.toolbarTitle.getText().toString());
            assertEquals("SKU1506", a.payloadBeans.get(0).getSkuId());

            click(photoGrid(a).getChildAt(0)); // the add tile first shows the row's example photos ...
            assertEquals(0, a.selectedPosition);
            OrderDetailTest.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.view_web_content_binder) != null);
            Dialog example = ShadowDialog.getLatestDialog();
            click(example.findViewById(R.id.view_web_content_binder)); // ... whose button opens the picture selector
            assertFalse(example.isShowing());
            int uploads = OrderDetailTest.count("uploadByQualifiedWorker");
            pickPictures(a, 2);
            OrderDetailTest.await(() -> OrderDetailTest.count("uploadByQualifiedWorker") == uploads + 2 && !a.uploading);
            assertEquals(3, a.payloadBeans.get(0).getSelectPicBeanList().size()); // two photos and the add tile

            click(a.findViewById(R.id.tv_submit));
            OrderDetailTest.await(() -> "已完工".equals(trToast()));
            assertEquals("已完工", trToast());
            ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
            Intent next = shadowOf(a).getNextStartedActivity();

            JsonObject o = OrderDetailTest.serverOrder("2026121506");
            assertEquals("toAccept", o.get("stage").getAsString());
            JsonArray imgs = o.getAsJsonObject("finished").getAsJsonArray("orderImgList");
            assertEquals(2, imgs.size());
            assertEquals("2026121506", imgs.get(0).getAsJsonObject().get("id").getAsString());
            assertNotNull(next);
            assertEquals(AcceptActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("2026121506", next.getStringExtra("Id"));
            assertTrue(a.isFinishing());
        });
    }

    /** Rule: submitting a row without photos is refused on the screen; nothing is sent. */
    @Test
    public void finishNeedsPhotos() throws Exception {
        OrderDetailTest.login();
        UploadPicActivity a = open(UploadPicActivity.class, "Id", "2026121509", "方式", "上传完工图片结算");
        OrderDetailTest.await(() -> a.payloadBeans.size() > 0);
        int before = OrderDetailTest.count(T + "finished/orderFinished");

        click(a.findViewById(R.id.tv_submit));
        assertEquals("还有商品没有上传图片", trToast());
        assertEquals(before, OrderDetailTest.count(T + "finished/orderFinished"));
        assertEquals("inService", OrderDetailTest.serverOrder("2026121509").get("stage").getAsString());
        assertFalse(a.isFinishing());
    }

    /**
     * 查看大图 asks the server for the order's photos and videos and lists them by goods; a photo opens
     * the picture pager on it, the video opens the player.
     */
    @Test
    public void viewAllPhotosAndVideosOfOrder() throws Exception {
        OrderDetailTest.login();
        BigPicActivity a = open(BigPicActivity.class, "Id", "2026121507");
        OrderDetailTest.await(() -> a.recyclerView.getChildCount() > 0);
        assertEquals("2026121507", TestServer.get().last(T + "finished/getOrderPictureVideo").param("payOrderId"));
        View row = a.recyclerView.getChildAt(0);
        assertEquals("门锁安装（完工查看）", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView media = row.findViewById(R.id.rv_list);
        assertEquals(3, media.getChildCount()); // two photos, one video
        // The seeded photos are served by the stand-in at the address the app is given: each photo tile gets its picture.
        OrderDetailTest.await(() -> photoShown(media.getChildAt(0)) && photoShown(media.getChildAt(1)));
        assertTrue(photoShown(media.getChildAt(0)) && photoShown(media.getChildAt(1)));
        View play = media.getChildAt(2).findViewById(R.id.iv_video);
        assertTrue("the video tile shows its play mark", play.isShown() && play.getHeight() > 0);

        click(media.getChildAt(1));
        Intent pager = shadowOf(a).getNextStartedActivity();
        assertEquals(CheckImgActivity.class.getName(), pager.getComponent().getClassName());
        assertEquals(1, pager.getIntExtra("current", -1));
        ArrayList<?> items = (ArrayList<?>) pager.getSerializableExtra("图片地址");
        assertEquals(2, items.size());
        assertTrue(((PhotoCheckItem) items.get(1)).url.endsWith("/files/finished2.jpg"));
        CheckImgActivity viewer = Robolectric.buildActivity(CheckImgActivity.class, pager).setup().get();
        assertEquals(1, viewer.viewpager.getCurrentItem());
        assertEquals("2/2", viewer.tvNum.getText().toString());

        click(media.getChildAt(2));
        Intent player = shadowOf(a).getNextStartedActivity();
        assertEquals(PlayVideoActivity.class.getName(), player.getComponent().getClassName());
        assertTrue(player.getStringExtra("string_path_or_url").endsWith("/files/finished.mp4"));
    }

    private static boolean photoShown(View tile) {
        return ((android.widget.ImageView) tile.findViewById(R.id.iv_content)).getDrawable() instanceof android.graphics.drawable.BitmapDrawable;
    }

    /** The player prepares the order's video once its surface exists, starts it and shows its length. */
    @Test
    public void playOrderVideo() throws Exception {
        String url = "http://127.0.0.1/files/finished.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(65_000, 0));
        PlayVideoActivity a = open(PlayVideoActivity.class, "string_path_or_url", url);
        SurfaceView surface = a.mViewBinding.surfaceView;
        for (SurfaceHolder.Callback c : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) c.surfaceCreated(surface.getHolder());
        ShadowLooper.idleMainLooper();

        assertTrue("playing", a.mediaPlayer.isPlaying());
        assertEquals(View.GONE, a.mViewBinding.startPlayView.getVisibility());
        assertEquals(65_000, a.mViewBinding.seekBar.getMax());
        assertEquals("01:05", a.mViewBinding.tvTotalTime.getText().toString());
    }

    /**
     * A photo tapped in the upload grid opens the full-screen viewer on it; swiping moves the
     * counter. The viewer the pick-up and detail screens use (FixImgActivity) pages the same way.
     */
    @Test
    public void zoomPictures() throws Exception {
        OrderDetailTest.login();
        OrderDetailTest.unrestricted(() -> {
            UploadPicActivity a = open(UploadPicActivity.class, "Id", "2026121509", "方式", "上传完工图片结算");
            OrderDetailTest.await(() -> a.recyclerView.getChildCount() > 0 && OrderDetailTest.count("api/Personal/GetLocksmithLimitType") > 0);
            click(photoGrid(a).getChildAt(0));
            pickPictures(a, 2);
            OrderDetailTest.await(() -> !a.uploading && photoGrid(a).getChildCount() == 3);

            click(photoGrid(a).getChildAt(1));
            Intent in = shadowOf(a).getNextStartedActivity();
            assertEquals(LookLargerPictureActivity.class.getName(), in.getComponent().getClassName());
            assertEquals(1, in.getIntExtra("current", -1));
            LookLargerPictureActivity viewer = Robolectric.buildActivity(LookLargerPictureActivity.class, in).setup().get();
            assertEquals("2/2", viewer.tvNum.getText().toString());
            viewer.viewpager.setCurrentItem(0);
            ShadowLooper.idleMainLooper();
            assertEquals("1/2", viewer.tvNum.getText().toString());
        });

        ArrayList<String> urls = new ArrayList<>(java.util.Arrays.asList("http://127.0.0.1/files/a.jpg", "http://127.0.0.1/files/b.jpg", "http://127.0.0.1/files/c.jpg"));
        Intent fix = new Intent(RuntimeEnvironment.getApplication(), FixImgActivity.class).putStringArrayListExtra("图片地址", urls).putExtra("current", 2);
        FixImgActivity f = Robolectric.buildActivity(FixImgActivity.class, fix).setup().get();
        assertEquals(2, f.viewpager.getCurrentItem());
        f.viewpager.setCurrentItem(1);
        ShadowLooper.idleMainLooper();
        assertEquals("2/3", f.tvNum.getText().toString());
    }

    /**
     * 示例 on an upload row asks the server for the example page of that goods and shows it in a
     * sheet; the example screen (FinishedSamplePictureActivity) shows the same page for an order and goods.
     */
    @Test
    public void viewCompletionExamplePictures() throws Exception {
        OrderDetailTest.login();
        UploadPicActivity a = open(UploadPicActivity.class, "Id", "2026121509", "方式", "上传完工图片结算");
        OrderDetailTest.await(() -> a.recyclerView.getChildCount() > 0);
        View example = a.recyclerView.getChildAt(0).findViewById(R.id.iv_example);
        assertEquals(View.VISIBLE, example.getVisibility());
        click(example);
        OrderDetailTest.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.web_view) != null);

        StubServer.Req req = TestServer.get().last(T + "prompt/findPagePrompt");
        assertEquals("FinishedImageExamplePage", req.param("page"));
        assertEquals("SKU1509", req.param("goodsId"));
        assertTrue(shown(ShadowDialog.getLatestDialog().findViewById(R.id.web_view)).contains("完工示例"));

        Intent in = new Intent(RuntimeEnvironment.getApplication(), FinishedSamplePictureActivity.class)
                .putExtra("pay_order_id", "2026121509").putExtra("goods_id", "SKU1509");
        FinishedSamplePictureActivity sample = Robolectric.buildActivity(FinishedSamplePictureActivity.class, in).setup().get();
        OrderDetailTest.await(() -> shown(sample.mViewBinding.webView) != null);
        assertEquals("完工示例图", sample.mViewBinding.toolbar.toolbarTitle.getText().toString());
        assertTrue(shown(sample.mViewBinding.webView).contains("完工示例"));
        assertEquals("2026121509", TestServer.get().last(T + "prompt/findPagePrompt").param("payOrderId"));
    }

    /** The older upload-example screen opens by its intent and its back control closes it. */
    @Test
    public void legacyUploadExampleScreen() {
        ChakanwangongshiliActivity a = open(ChakanwangongshiliActivity.class);
        assertEquals("上传示例", a.toolbarTitle.getText().toString());
        click(a.findViewById(R.id.back));
        assertTrue(a.isFinishing());
    }

    /**
     * The row's video tile opens the camera screen; the worker records, stops and takes the video;
     * the upload screen gets it, uploads it to object storage with the server's temporary credentials and
     * keeps it on the row for the completion.
     */
    @Test
    public void recordCompletionVideo() throws Exception {
        OrderDetailTest.login();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO");
        java.nio.file.Path sd = Files.createTempDirectory("sdcard");
        Files.createDirectories(sd.resolve("DCIM"));
        ShadowEnvironment.setExternalStorageDirectory(sd);
        ShadowEnvironment.setExternalStoragePublicDirectory(sd);
        ShadowEnvironment.addExternalDir(sd.toString());
        android.app.AppOpsManager ops = RuntimeEnvironment.getApplication().getSystemService(android.app.AppOpsManager.class);
        ops.setMode("android:manage_external_storage", android.os.Process.myUid(), RuntimeEnvironment.getApplication().getPackageName(), android.app.AppOpsManager.MODE_ALLOWED); // all-files access granted
        OrderDetailTest.unrestricted(() -> {
            UploadPicActivity a = open(UploadPicActivity.class, "Id", "2026121509", "方式", "上传完工图片结算");
            OrderDetailTest.await(() -> a.recyclerView.getChildCount() > 0 && OrderDetailTest.count("api/Personal/GetLocksmithLimitType") > 0);
            // Upload screens other test classes left open would get the video too: keep only this one registered.
            java.lang.reflect.Field receivers = com.silencedut.router.Router.class.getDeclaredField("receivers");
            receivers.setAccessible(true);
            ((List<?>) receivers.get(com.silencedut.router.Router.instance())).removeIf(r -> r instanceof UploadPicActivity && r != a);
            click(a.recyclerView.getChildAt(0).findViewById(R.id.iv_add_picture));
            Intent in = shadowOf(a).getNextStartedActivity();
            assertEquals(ShootVideoActivity.class.getName(), in.getComponent().getClassName());
            assertEquals(0, in.getIntExtra("int_position", -1));

            ShootVideoActivity shoot = Robolectric.buildActivity(ShootVideoActivity.class, in).setup().get();
            SurfaceView surface = shoot.mViewBinding.surfaceView;
            for (SurfaceHolder.Callback c : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) c.surfaceCreated(surface.getHolder());
            click(shoot.mViewBinding.recordButton); // 开始拍摄
            assertTrue("recording", shoot.recording);
            Files.write(shoot.videoFile.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p'}); // what the recorder wrote
            click(((ActivityShootVideoBindingImpl) shoot.mViewBinding).controlsLayout); // 停止
            assertFalse(shoot.recording);
            assertEquals(View.VISIBLE, shoot.mViewBinding.recordingLayout.getVisibility());
            click(((ActivityShootVideoBindingImpl) shoot.mViewBinding).statusText); // 使用视频
            assertTrue(shoot.isFinishing());

            String name = shoot.videoFile.getName();
            OrderDetailTest.await(() -> a.payloadBeans.get(0).getVideo() != null && !a.uploading);
            assertEquals("completionVideo", TestServer.get().last("qualifiedWorker/aliYun/getTemporaryAccessCredentials").param("busiCode"));
            assertNotNull("stored in object storage", TestServer.get().files.get("completionVideo/" + name));
            assertTrue(a.payloadBeans.get(0).getVideo().endsWith("/completionVideo/" + name));
            assertFalse(a.uploading);
        });
    }

    /** On an accepted after-sales repair the same upload finishes the repair visit; acceptance follows under the same label. */
    @Test
    public void uploadAfterSalesCompletionPhotos() throws Exception {
        OrderDetailTest.login();
        OrderDetailTest.unrestricted(() -> {
            UploadPicActivity a = open(UploadPicActivity.class, "Id", "2026121511", "方式", "上传售后完工图");
            OrderDetailTest.await(() -> a.recyclerView.getChildCount() > 0 && OrderDetailTest.count("api/Personal/GetLocksmithLimitType") > 0);
            assertEquals("上传售后完工图", a.toolbarTitle.getText().toString());
            click(photoGrid(a).getChildAt(0));
            pickPictures(a, 1);
            OrderDetailTest.await(() -> !a.uploading && photoGrid(a).getChildCount() == 2);
            click(a.findViewById(R.id.tv_submit));
            OrderDetailTest.await(() -> "已完工".equals(trToast()));
            ShadowLooper.idleMainLooper(2100, TimeUnit.MILLISECONDS);
            Intent next = shadowOf(a).getNextStartedActivity();

            assertEquals("toAccept", OrderDetailTest.serverOrder("2026121511").get("stage").getAsString());
            assertEquals(AcceptActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("上传售后完工图", next.getStringExtra("方式"));
        });
    }
}
