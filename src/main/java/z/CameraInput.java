/*
 * Camera preview input that picks a fixed 1280x720 preview size, caps the preview frame rate at 25
 * fps on API 18 and above, and reports size choices to a listener. configurePreview applies the
 * camera parameters and stores the chosen size in previewSize, so that a later call can detect a
 * change. onFrameAvailable marks the input dirty, sets the render size from the output's
 * resolution level and asks the GL view to render.
 */
package z;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.preference.PreferenceManager;
import android.view.View;

import com.gles.StringDecoder;

import java.util.List;

import project.android.imageprocessing.input.CameraPreviewInput;

public class CameraInput extends CameraPreviewInput {

    /**
     * Size chosen by the previous configurePreview call; null before the first call or when no
     * 1280x720 size was found.
     */
    Camera.Size previewSize = null;
    PreviewSizeListener sizeListener;

    public CameraInput(GLSurfaceView glSurfaceView, PreviewSizeListener sizeListener) {
        super(glSurfaceView);
        this.sizeListener = sizeListener;
    }

    // Only 1280x720 is accepted; the view size is not taken into account.
    private Camera.Size findPreviewSize(List<Camera.Size> sizes, int viewWidth, int viewHeight) {
        if (sizes == null) {
            return null;
        }
        Camera.Size size = null;
        // If several entries are 1280x720, the last one in the list wins; when none matches, the
        // result is null.
        for (Camera.Size candidate : sizes) {
            if (candidate.height == 720 && candidate.width == 1280) {
                size = candidate;
            }
        }
        return size;
    }

    @Override
    public void configurePreview() {
        if (this.camera != null) {
            // The parent view's dimensions are passed to findPreviewSize but play no part in the
            // selection.
            int width = ((View) this.glView.getParent()).getWidth();
            int height = ((View) this.glView.getParent()).getHeight();
            Camera.Parameters parameters = this.camera.getParameters();
            List<Camera.Size> supportedPreviewSizes = parameters.getSupportedPreviewSizes();
            PreferenceManager.getDefaultSharedPreferences(this.glView.getContext()).getBoolean(StringDecoder.decode(""), false);
            Camera.Size findPreviewSize = findPreviewSize(supportedPreviewSizes, width, height);
            if (findPreviewSize != null) {
                parameters.setPreviewSize(findPreviewSize.width, findPreviewSize.height);
                this.camera.setParameters(parameters);
                if (Build.VERSION.SDK_INT >= 18) {
                    try {
                        // Use the last supported fps range, capping its maximum at 25 fps.
                        List supportedPreviewFpsRange = parameters.getSupportedPreviewFpsRange();
                        int[] fpsRange = (int[]) supportedPreviewFpsRange.get(supportedPreviewFpsRange.size() - 1);
                        // Fps values are in frames per second times 1000. For example, a last
                        // range of 15000–30000 becomes 15000–25000, while 7000–20000 or
                        // 30000–30000 are applied unchanged.
                        if (fpsRange[1] <= 25000 || fpsRange[0] >= 25000) {
                            parameters.setPreviewFpsRange(fpsRange[0], fpsRange[1]);
                        } else {
                            parameters.setPreviewFpsRange(fpsRange[0], 25000);
                        }
                        this.camera.setParameters(parameters);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                PreviewSizeListener previewSizeListener = this.sizeListener;
                if (previewSizeListener != null) {
                    previewSizeListener.onPreviewSizeChosen(findPreviewSize);
                    Camera.Size size = this.previewSize;
                    // The reset callback fires only when a size was chosen before and differs from
                    // the new one, so the first choice triggers only onPreviewSizeChosen.
                    if (size != null && (size.width != findPreviewSize.width || size.height != findPreviewSize.height)) {
                        this.sizeListener.onPreviewSizeReset();
                    }
                }
            }
            // This runs even when no size was found, so previewSize becomes null and the next
            // chosen size will not trigger a reset.
            this.previewSize = findPreviewSize;
        }
    }

    public int getTextureId() {
        return this.texture;
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        markDirty();
        // Render size follows the selected resolution level.
        int i = this.output.settings.resolutionLevel;
        // Levels outside 0–3 leave the render size unchanged; each listed size keeps a 16:9 ratio.
        if (i == 0) {
            setRenderSize(640, 360);
        } else if (i == 1) {
            setRenderSize(768, 432);
        } else if (i == 2) {
            setRenderSize(1024, 576);
        } else if (i == 3) {
            setRenderSize(1280, 720);
        }
        this.glView.requestRender();
    }
}
