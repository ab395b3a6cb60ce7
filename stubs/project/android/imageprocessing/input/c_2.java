// Stand-in for the image-processing library's picture input: hands its bitmap on as a texture.
package project.android.imageprocessing.input;

import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;

public class c_2 extends b {

    private final Bitmap bitmap;
    private int texture;

    public c_2(GLSurfaceView view, Bitmap bitmap) {
        this.bitmap = bitmap;
        if (bitmap != null) {
            e(bitmap.getWidth());
            d(bitmap.getHeight());
        }
    }

    @Override
    public void render() {
        if (bitmap == null) {
            return;
        }
        boolean newData = texture == 0;
        if (newData) {
            texture = project.android.imageprocessing.helper.a.a(bitmap);
        }
        handOn(texture, newData);
    }
}
