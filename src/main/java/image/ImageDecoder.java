/*
 * BitmapFactory returns null, not an exception, for unreadable bytes. The null check turns that
 * into a DecodeException, so callers never receive a null bitmap.
 */
package image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;

import common.DecodeException;

public abstract class ImageDecoder {
    /**
     * Decodes the first length bytes of data; data that BitmapFactory cannot read throws.
     */
    public static Bitmap decode(byte[] data, int length) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, length);
        if (bitmap == null) {
            throw new DecodeException("BitmapFactory could not decode the data");
        }
        return bitmap;
    }
}
