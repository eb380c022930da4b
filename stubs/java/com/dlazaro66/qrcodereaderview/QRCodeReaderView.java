// A stand-in for the QRCodeReaderView library (com.dlazaro66.qrcodereaderview), used because no
// registry this build reads serves it and the camera it drives is a device. It is a plain View:
// it decodes nothing itself; a decoded text reaches the listener only through readText, and only
// while the camera is started, as with the real reader.
package com.dlazaro66.qrcodereaderview;

import android.content.Context;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.View;

public class QRCodeReaderView extends View {

    /** Told about each code read while the camera runs. */
    public interface OnQRCodeReadListener {
        void onQRCodeRead(String text, PointF[] points);
    }

    private OnQRCodeReadListener listener;
    private boolean cameraStarted;

    public QRCodeReaderView(Context context) {
        super(context);
    }

    public QRCodeReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnQRCodeReadListener(OnQRCodeReadListener listener) {
        this.listener = listener;
    }

    public void startCamera() {
        cameraStarted = true;
    }

    public void stopCamera() {
        cameraStarted = false;
    }

    /**
     * Hands in a code decoded elsewhere (there is no camera); passed to the listener, with no
     * corner points, if the camera is started.
     */
    public void readText(String text) {
        if (cameraStarted && listener != null) {
            listener.onQRCodeRead(text, new PointF[0]);
        }
    }
}
