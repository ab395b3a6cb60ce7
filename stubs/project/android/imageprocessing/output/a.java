// Stand-in for the image-processing library's bitmap output: calls back with the picture that reached it.
package project.android.imageprocessing.output;

import android.graphics.Bitmap;

public class a implements b {

    public interface a_2 {
        void a(Bitmap bitmap);
    }

    private final a_2 callback;

    public a(a_2 callback) {
        this.callback = callback;
    }

    @Override
    public void a(int texture, project.android.imageprocessing.input.b source, boolean newData) {
        Bitmap bitmap = project.android.imageprocessing.helper.a.bitmapOf(texture);
        if (bitmap != null) {
            callback.a(bitmap);
        }
    }
}
