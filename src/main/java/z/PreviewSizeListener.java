package z;

import android.hardware.Camera;

/**
 * Receives preview size choices and changes from CameraInput.configurePreview.
 */
public interface PreviewSizeListener {
    void onPreviewSizeChosen(Camera.Size size);

    void onPreviewSizeReset();
}
