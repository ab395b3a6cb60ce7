// Stand-in for the image-processing library's filter: source and target at once; runs its shader hooks, draws nothing and hands its input picture on.
package project.android.imageprocessing.filter;

import project.android.imageprocessing.input.GLTextureOutputRenderer;

public class BasicFilter extends GLTextureOutputRenderer implements project.android.imageprocessing.output.b {

    protected int programHandle;
    protected int texture_in;
    private boolean initialized;
    private boolean dirty;

    @Override
    public void a(int texture, GLTextureOutputRenderer source, boolean newData) {
        if (newData) {
            markAsDirty();
        }
        texture_in = texture;
        setWidth(source.getWidth());
        setHeight(source.getHeight());
        drawFrame();
    }

    /** Sets a keyed parameter; a filter without parameters ignores it. */
    public void setParameter(String key, float value) {
    }

    /** Reads a keyed parameter. */
    public float getParameter(String key) {
        return 0;
    }

    /** Marks the output as changed in size. */
    protected void markAsDirty() {
        dirty = true;
    }

    /** Draws one frame and hands the picture on. */
    protected void drawFrame() {
        if (!initialized) {
            getFragmentShader();
            initShaderHandles();
            initialized = true;
        }
        boolean newData = dirty;
        if (dirty) {
            initFBO();
            dirty = false;
        }
        drawSub();
        handOn(texture_in, newData);
    }

    /** The draw step. */
    protected void drawSub() {
        passShaderValues();
    }

    /** Fragment shader source. */
    protected String getFragmentShader() {
        return "";
    }

    /** Looks up the shader handles. */
    protected void initShaderHandles() {
    }

    /** Passes the shader values. */
    protected void passShaderValues() {
    }

    /** Allocates the output texture. */
    protected void initFBO() {
    }

    /** Releases the filter. */
    public void b() {
        initialized = false;
    }
}
