// Stand-in for PictureSelector's merged static tools (R8 name l.p.c.e.p0, not served here): cache
// clean-up, dp to px, a short toast and the window dimming that its pickers use.
package l.p.c.e;

import android.app.Activity;
import android.content.Context;
import android.view.WindowManager;
import android.widget.Toast;

import com.luck.picture.lib.tools.PictureFileUtils;

public final class p0 {
    private p0() {
    }

    public static void b0(Context context, int type) {
        PictureFileUtils.deleteCacheDirFile(context, type);
    }

    public static int d0(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void m1(Context context, String text) {
        Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
    }

    public static void k1(Context context, float alpha) {
        if (context instanceof Activity) {
            WindowManager.LayoutParams lp = ((Activity) context).getWindow().getAttributes();
            lp.alpha = alpha;
            ((Activity) context).getWindow().setAttributes(lp);
        }
    }
}
