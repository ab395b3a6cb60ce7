// Stand-in for the image-processing library's texture input: sets itself up in the first pass, then hands its texture on in each pass; nothing is drawn.
package project.android.imageprocessing.input;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

public class TextureInput extends GLTextureOutputRenderer {

    public final RenderOutput output = new RenderOutput();
    protected int texture;
    protected int programHandle;
    protected int positionHandle;
    protected int texCoordHandle;
    protected int textureHandle;
    protected int curRotation;
    protected FloatBuffer renderVertices = vertices(-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f);
    protected FloatBuffer[] textureVertices = {
            vertices(0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f),
            vertices(1f, 0f, 1f, 1f, 0f, 0f, 0f, 1f),
            vertices(1f, 1f, 0f, 1f, 1f, 0f, 0f, 0f),
            vertices(0f, 1f, 0f, 0f, 1f, 1f, 1f, 0f)};
    private boolean initialized;
    private boolean dirty;

    private static FloatBuffer vertices(float... values) {
        FloatBuffer buffer = ByteBuffer.allocateDirect(values.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer();
        buffer.put(values).position(0);
        return buffer;
    }

    public void setRenderSize(int width, int height) {
        setWidth(width);
        setHeight(height);
    }

    /** A new frame is waiting. */
    public void markDirty() {
        dirty = true;
    }

    @Override
    public void render() {
        if (!initialized) {
            initWithGLContext();
            initialized = true;
        }
        drawFrame();
    }

    protected void initWithGLContext() {
        getVertexShader();
        getFragmentShader();
        // No shaders are compiled or attached to this program, unlike the library's renderer,
        // which builds it from the sources fetched above.
        programHandle = GLES20.glCreateProgram();
        initShaderHandles();
    }

    protected void drawFrame() {
        passShaderValues();
        boolean newData = dirty;
        dirty = false;
        handOn(texture, newData);
    }

    protected String getVertexShader() {
        return "";
    }

    protected String getFragmentShader() {
        return "";
    }

    protected void initShaderHandles() {
        positionHandle = GLES20.glGetAttribLocation(programHandle, "position");
        texCoordHandle = GLES20.glGetAttribLocation(programHandle, "inputTextureCoordinate");
        textureHandle = GLES20.glGetUniformLocation(programHandle, "inputImageTexture");
    }

    protected void passShaderValues() {
    }

    @Override
    public void destroy() {
        initialized = false;
    }
}
