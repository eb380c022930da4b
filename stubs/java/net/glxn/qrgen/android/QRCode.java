// A stand-in for QRGen's Android module (net.glxn.qrgen:android), used because no registry
// serves it. QRGen's core and ZXing are served: the encoding is theirs, this class only paints
// the resulting bit matrix into an android.graphics.Bitmap.
package net.glxn.qrgen.android;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import net.glxn.qrgen.core.AbstractQRCode;
import net.glxn.qrgen.core.exception.QRGenerationException;

public class QRCode extends AbstractQRCode {

    private final String text;

    protected QRCode(String text) {
        this.text = text;
        qrWriter = new QRCodeWriter();
    }

    public static QRCode from(String text) {
        return new QRCode(text);
    }

    @Override
    public QRCode withSize(int width, int height) {
        super.withSize(width, height);
        return this;
    }

    /** Dark modules black, the rest white, one pixel per matrix cell. */
    public Bitmap bitmap() {
        try {
            BitMatrix matrix = createMatrix(text);
            int w = matrix.getWidth();
            int h = matrix.getHeight();
            int[] pixels = new int[w * h];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < w; x++) {
                    // Colours are fixed black on white in this stub, unlike QRGen's Android
                    // QRCode, whose withColor sets the dark and light colours.
                    pixels[y * w + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
            return bitmap;
        } catch (WriterException e) {
            throw new QRGenerationException("Failed to create QR image from text " + text, e);
        }
    }

    @Override
    protected void writeToStream(OutputStream stream) throws IOException, WriterException {
        bitmap().compress(Bitmap.CompressFormat.PNG, 100, stream);
    }

    @Override
    public File file() {
        return file(null);
    }

    @Override
    public File file(String name) {
        try {
            File file = name == null ? createTempFile() : createTempFile(name);
            try (FileOutputStream out = new FileOutputStream(file)) {
                writeToStream(out);
            }
            return file;
        } catch (IOException | WriterException e) {
            throw new QRGenerationException("Failed to create QR image from text " + text, e);
        }
    }
}
