/*
 * Makes the holder's image square by setting its layout height to its current width.
 */
package app.listener;

import android.view.ViewGroup;

public class SquareImageRunnable implements Runnable {
    public final ActivityResultHelper.ActionListener holder;

    public SquareImageRunnable(ActivityResultHelper adapter, ActivityResultHelper.ActionListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        // getWidth is 0 until the view has been laid out, so running this earlier sets the height
        // to 0.
        ViewGroup.LayoutParams layoutParams = holder.imageView.getLayoutParams();
        layoutParams.height = holder.imageView.getWidth(); // Set height equal to width
        holder.imageView.setLayoutParams(layoutParams);
    }
}
