// Stand-in for a QR scanning view library's QRCodeView (not served on Maven Central): camera preview whose frames are decoded until a code is found.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.hardware.Camera;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

public abstract class QRCodeView extends FrameLayout implements Camera.PreviewCallback {
    public interface b_2 {
        void a();

        void b(String result);

        void c();
    }

    public class Preview extends SurfaceView {
        Preview(Context context) {
            super(context);
        }

        public boolean c() {
            return n != null;
        }
    }

    public Camera n;
    public Preview t;
    public View u;
    public b_2 v;
    public boolean w;
    public AsyncTask<?, ?, ?> x;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        t = new Preview(context);
        addView(t);
        GradientDrawable box = new GradientDrawable();
        box.setStroke(4, Color.WHITE);
        u = new View(context);
        u.setBackground(box);
        u.setVisibility(GONE);
        int side = (int) (getResources().getDisplayMetrics().density * 240);
        addView(u, new LayoutParams(side, side, Gravity.CENTER));
    }

    public void setDelegate(b_2 delegate) {
        v = delegate;
    }

    public void g() {
        if (n != null) return;
        try {
            n = Camera.open();
            n.setPreviewDisplay(t.getHolder());
            n.startPreview();
        } catch (Exception e) {
            h();
            v.c();
        }
    }

    public void h() {
        if (n == null) return;
        n.stopPreview();
        n.release();
        n = null;
    }

    public void i() {
        w = false;
        if (x != null) x.cancel(true);
        if (n != null) n.setOneShotPreviewCallback(null);
        u.setVisibility(GONE);
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (!w) return;
        Camera.Size size = camera.getParameters().getPreviewSize();
        // Decodes inside the preview callback itself, unlike the library's QRCodeView, which hands
        // each frame to a background AsyncTask.
        String result = decode(data, size.width, size.height);
        if (result != null) v.b(result);
        else if (w) camera.setOneShotPreviewCallback(this);
    }

    /** Decodes an NV21 preview frame; null when it holds no code. */
    protected abstract String decode(byte[] nv21, int width, int height);

    /** Decodes a bitmap's pixels; null when it holds no code. */
    public abstract String decode(Bitmap bitmap);
}
