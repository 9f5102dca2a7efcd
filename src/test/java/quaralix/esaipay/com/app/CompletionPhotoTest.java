package quaralix.esaipay.com.app;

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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import quaralix.esaipay.com.app.bean.PhotoCheckItem;
import quaralix.esaipay.com.app.ui.activity.order.fix.CheckImgActivity;
import quaralix.esaipay.com.app.ui.activity.video.PlayVideoActivity;
import quaralix.esaipay.com.app.ui.fragment.home.un.unservice.acceptance.AcceptActivity;
import quaralix.esaipay.com.app.ui.fragment.home.un.unservice.bigpicture.BigPicActivity;
import quaralix.esaipay.com.app.ui.fragment.home.un.unservice.uplpic.UploadPicActivity;
import quaralix.esaipay.com.app.view.dialog.TRToast;

/** B8: completion photos and the picture views (the completion check is in CompletionTest). */
@RunWith(AppTestRunner.class)
public class CompletionPhotoTest {
    private static final String T = "transaction/order/";

    private static <A extends Activity> A open(Class<A> cls, String... extras) {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), cls);
        for (int i = 0; i + 1 < extras.length; i += 2) in.putExtra(extras[i], extras[i + 1]);
        return Robolectric.buildActivity(cls, in).setup().get();
    }

    private static void click(View v) {
        v.performClick();
        ShadowLooper.idleMainLooper();
    }

    private static String trToast() {
        Dialog d = ShadowDialog.getLatestDialog();
        return d instanceof TRToast ? ((TRToast) d).message : null;
    }

    /** Hands pictures back to the screen as the picture selector does when the user picks them. */
    private static void pickPictures(UploadPicActivity screen, int count) throws Exception {
        ArrayList<LocalMedia> list = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File f = File.createTempFile("finished", ".jpg");
            Files.write(f.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
            LocalMedia m = new LocalMedia(f.getPath(), 0, "image/jpeg");
            m.setCompressPath(f.getPath());
            m.setCompressed(true);
            list.add(m);
        }
        Intent data = new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, list);
        screen.onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, data);
        ShadowLooper.idleMainLooper();
    }

    /** The photo grid of the first goods row of the upload screen. */
    private static RecyclerView photoGrid(UploadPicActivity a) {
        return a.recyclerView.getChildAt(0).findViewById(2131297401);
    }

    /**
     * O69: the upload screen lists the order's goods; the worker adds two photos to the row (uploaded at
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

            click(photoGrid(a).getChildAt(0)); // the add tile opens the picture selector for this row
            assertEquals(0, a.selectedPosition);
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

    /** O69 rule: submitting a row without photos is refused on the screen; nothing is sent. */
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
     * O74: 查看大图 asks the server for the order's photos and videos and lists them by goods; a photo opens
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

    /** O72: the player prepares the order's video once its surface exists, starts it and shows its length. */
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
}
