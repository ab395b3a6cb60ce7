// Stand-in for the image-processing library's bitmap output: calls back with the picture that reached it.
package project.android.imageprocessing.output;

import android.graphics.Bitmap;

public class BitmapOutput implements b {

    public interface BitmapCallback {
        void onBitmapCreated(Bitmap bitmap);
    }

    private final BitmapCallback callback;

    public BitmapOutput(BitmapCallback callback) {
        this.callback = callback;
    }

    @Override
    public void a(int texture, project.android.imageprocessing.input.GLTextureOutputRenderer source, boolean newData) {
        Bitmap bitmap = project.android.imageprocessing.helper.a.bitmapOf(texture);
        if (bitmap != null) {
            callback.onBitmapCreated(bitmap);
        }
    }
}
