// Stand-in for a QR scanning library's image decode task (not served on Maven Central): decodes a picked image off the main thread.
package scan;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import cn.bingoogolapple.qrcode.core.QRCodeView;

public class ScanTask extends AsyncTask<Void, Void, String> {
    private final Bitmap bitmap;
    private final QRCodeView view;

    public ScanTask(Bitmap bitmap, QRCodeView view) {
        this.bitmap = bitmap;
        this.view = view;
    }

    @Override
    protected String doInBackground(Void... params) {
        return bitmap == null ? null : view.decode(bitmap);
    }

    @Override
    protected void onPostExecute(String result) {
        if (view.v != null) view.v.b(result);
    }
}
