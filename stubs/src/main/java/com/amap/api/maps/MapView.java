// Stand-in for AMap 3D map SDK (not served here): a plain view that owns an AMap and draws the camera centre and markers.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Marker;

public class MapView extends FrameLayout {
    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(Color.rgb(0xE8, 0xEC, 0xE4));
    }

    public AMap getMap() {
        return map;
    }

    /**
     * Empty, like onResume, onPause and onSaveInstanceState, whereas the AMap MapView uses these
     * calls to create, run and save its map.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
        map.clear();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        CameraPosition camera = map.getCameraPosition();
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Pixels per degree at this zoom (256 px tiles, Web Mercator width).
        double scale = 256 * Math.pow(2, camera.zoom) / 360.0;
        paint.setColor(Color.rgb(0xE5, 0x39, 0x35));
        for (Marker m : map.getMapScreenMarkers()) {
            if (m.getPosition() == null) continue;
            float x = (float) (cx + (m.getPosition().longitude - camera.target.longitude) * scale);
            float y = (float) (cy - (m.getPosition().latitude - camera.target.latitude) * scale);
            canvas.drawCircle(x, y, 12f, paint);
        }
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(24f);
        canvas.drawText(String.format("%.6f, %.6f", camera.target.latitude, camera.target.longitude), 16f, getHeight() - 16f, paint);
    }
}
