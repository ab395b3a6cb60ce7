// Stand-in for the image-processing library's pipeline (a GL renderer in the library): a pass hands each root input's picture through its graph; nothing is drawn.
package project.android.imageprocessing;

import android.opengl.GLSurfaceView;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import project.android.imageprocessing.input.GLTextureOutputRenderer;

public class FastImageProcessingPipeline implements GLSurfaceView.Renderer {

    private final List<GLTextureOutputRenderer> rootInputs = new ArrayList<>();
    private boolean rendering;

    /** Adds a root input. */
    public void addRootRenderer(GLTextureOutputRenderer input) {
        rootInputs.add(input);
    }

    /** Starts rendering. */
    public void startRendering() {
        rendering = true;
    }

    /** Pauses rendering. */
    public void pauseRendering() {
        rendering = false;
    }

    /** Takes a filter that was dropped from the graph and releases it. */
    public void addFilterToDestroy(project.android.imageprocessing.filter.BasicFilter filter) {
        filter.b();
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        if (!rendering) {
            return;
        }
        for (GLTextureOutputRenderer input : new ArrayList<>(rootInputs)) {
            input.render();
        }
    }
}
