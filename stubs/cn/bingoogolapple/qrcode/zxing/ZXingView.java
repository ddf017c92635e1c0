// Stand-in for a QR scanning view library's ZXingView (not served on Maven Central): decodes frames and bitmaps with zxing core.
package cn.bingoogolapple.qrcode.zxing;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.Collections;

public class ZXingView extends QRCodeView {
    public ZXingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected String decode(byte[] nv21, int width, int height) {
        return frame(nv21, width, height);
    }

    @Override
    public String decode(Bitmap bitmap) {
        int width = bitmap.getWidth(), height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        return pixels(pixels, width, height);
    }

    static String frame(byte[] nv21, int width, int height) {
        return read(new PlanarYUVLuminanceSource(nv21, width, height, 0, 0, width, height, false));
    }

    static String pixels(int[] argb, int width, int height) {
        return read(new RGBLuminanceSource(width, height, argb));
    }

    private static String read(LuminanceSource source) {
        // Reads only QR codes, unlike the library's ZXingView, which decodes with a
        // MultiFormatReader set up for its chosen barcode types.
        QRCodeReader reader = new QRCodeReader();
        try {
            return reader.decode(new BinaryBitmap(new HybridBinarizer(source)),
                    Collections.singletonMap(DecodeHintType.TRY_HARDER, Boolean.TRUE)).getText();
        } catch (ReaderException e) {
            try {
                return reader.decode(new BinaryBitmap(new GlobalHistogramBinarizer(source))).getText();
            } catch (ReaderException again) {
                return null;
            }
        }
    }
}
