// Stand-in for the image-processing library's helper: textures are ids of the pictures they hold; a picture loader.
package project.android.imageprocessing.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class a {

    private static final Map<Integer, Bitmap> textures = new HashMap<>();
    private static int maxSize = Integer.MAX_VALUE;

    /** Uploads a bitmap; returns its texture id. */
    public static synchronized int a(Bitmap bitmap) {
        int id = textures.size() + 1;
        textures.put(id, bitmap);
        return id;
    }

    public static synchronized Bitmap bitmapOf(int texture) {
        return textures.get(texture);
    }

    /** Sets the largest side a loaded picture may have. */
    public static void setMaxSize(int size) {
        maxSize = size;
    }

    /** Loads the picture at a path, scaled down to the size limit. */
    public static Bitmap loadBitmap(Context context, String path, int unused) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            throw new IOException("cannot read " + path);
        }
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (side <= maxSize) {
            return bitmap;
        }
        float scale = (float) maxSize / side;
        return Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale),
                Math.round(bitmap.getHeight() * scale), true);
    }
}
