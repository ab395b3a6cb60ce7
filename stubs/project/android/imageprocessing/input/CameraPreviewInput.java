// Stand-in for the image-processing library's camera input: opens the camera in the first pass and lets configurePreview() choose its size; nothing is drawn.
package project.android.imageprocessing.input;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.GLSurfaceView;

import java.io.IOException;

public class CameraPreviewInput extends TextureInput implements SurfaceTexture.OnFrameAvailableListener {

    protected Camera camera;
    protected GLSurfaceView glView;
    private SurfaceTexture surfaceTexture;

    public CameraPreviewInput(GLSurfaceView view) {
        this.glView = view;
    }

    @Override
    protected void initWithGLContext() {
        super.initWithGLContext();
        int[] textures = new int[1];
        android.opengl.GLES20.glGenTextures(1, textures, 0);
        texture = textures[0];
        camera = Camera.open();
        configurePreview();
        surfaceTexture = new SurfaceTexture(texture);
        surfaceTexture.setOnFrameAvailableListener(this);
        try {
            camera.setPreviewTexture(surfaceTexture);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        camera.startPreview();
    }

    /** Chooses the preview size; the camera's default is kept here. */
    public void configurePreview() {
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        markDirty();
        glView.requestRender();
    }

    @Override
    public void destroy() {
        super.destroy();
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }
}
