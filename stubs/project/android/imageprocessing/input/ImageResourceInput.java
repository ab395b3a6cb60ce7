// Stand-in for the image-processing library's picture input: hands its bitmap on as a texture.
package project.android.imageprocessing.input;

import android.graphics.Bitmap;
import android.opengl.GLSurfaceView;

public class ImageResourceInput extends GLTextureOutputRenderer {

    private final Bitmap bitmap;
    private int texture;

    public ImageResourceInput(GLSurfaceView view, Bitmap bitmap) {
        this.bitmap = bitmap;
        if (bitmap != null) {
            setWidth(bitmap.getWidth());
            setHeight(bitmap.getHeight());
        }
    }

    @Override
    public void render() {
        if (bitmap == null) {
            return;
        }
        boolean newData = texture == 0;
        if (newData) {
            // Only an id is registered; the library uploads the bitmap as a GL texture.
            texture = project.android.imageprocessing.helper.a.a(bitmap);
        }
        handOn(texture, newData);
    }
}
