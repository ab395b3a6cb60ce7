// Stand-in for the image-processing library's pipeline (a GL renderer in the library): a pass hands each root input's picture through its graph; nothing is drawn.
package project.android.imageprocessing;

import android.opengl.GLSurfaceView;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import project.android.imageprocessing.input.b;

public class a implements GLSurfaceView.Renderer {

    private final List<b> rootInputs = new ArrayList<>();
    private boolean rendering;

    /** Adds a root input. */
    public void b(b input) {
        rootInputs.add(input);
    }

    /** Starts rendering. */
    public void d() {
        rendering = true;
    }

    /** Pauses rendering. */
    public void c() {
        rendering = false;
    }

    /** Takes a filter that was dropped from the graph and releases it. */
    public void a(project.android.imageprocessing.filter.a filter) {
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
        for (b input : new ArrayList<>(rootInputs)) {
            input.render();
        }
    }
}
