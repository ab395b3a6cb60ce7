/*
 * Plays a video through MediaPlayer into an external OES texture and renders it as a GL texture
 * input. The constructor creates a player and sizes the output from the video's dimensions.
 * initWithGLContext recreates the player, builds the texture, SurfaceTexture and Surface, attaches
 * the player to them, and starts it if play was called earlier. Each new frame marks the input
 * dirty, requests a render and rescales the render size from the resolution level. drawFrame
 * latches the newest frame, and passShaderValues feeds the vertices, the texture and its transform
 * matrix to the shader.
 */
package z;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Point;
import android.graphics.SurfaceTexture;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.Log;
import android.view.Surface;

import com.welvenor.cartoon.CartoonFileManager;
import com.welvenor.cartoon.utils.MarketUrls;
import com.serenegiant.codec.TextDecoder;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.Buffer;

import project.android.imageprocessing.input.TextureInput;

@TargetApi(14)
public class VideoInput extends TextureInput implements SurfaceTexture.OnFrameAvailableListener {
    private Context context;
    private boolean needsReset;
    private MediaPlayer mediaPlayer;
    /**
     * True only once the player is attached to the surface; play starts the player at once when
     * this is true and otherwise defers through startWhenReady.
     */
    private boolean prepared;
    /**
     * Fitted size of the video; initWithGLContext and onFrameAvailable derive the render size from
     * it, relying on updateViewport having run in the constructor.
     */
    Point surfaceSize;
    private SurfaceTexture surfaceTexture;
    private Surface surface;
    private GLSurfaceView surfaceView;
    private int transformLocation;
    /**
     * A 4x4 column-major matrix, refilled from the SurfaceTexture on every pass of shader values.
     */
    private float[] transformMatrix;
    private Uri videoUri;
    /**
     * Records a play request made before the player was attached to the surface.
     */
    private boolean startWhenReady;

    public VideoInput(GLSurfaceView gLSurfaceView, Context context, Uri uri) {
        this.transformMatrix = new float[16];
        this.needsReset = true;
        this.surfaceView = gLSurfaceView;
        new MediaMetadataRetriever();
        // The video size read from this player sizes the viewport; initWithGLContext later
        // releases it and creates a new one.
        this.mediaPlayer = MediaPlayer.create(context, uri);
        this.context = context;
        this.videoUri = uri;
        this.startWhenReady = false;
        this.prepared = false;
        updateViewport();
    }

    private void bindVideoTexture() {
        // passShaderValues points the sampler at unit 0, so the texture is bound there, using the
        // external OES target rather than GL_TEXTURE_2D.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, this.texture);
    }

    public void setCompletionListener(MediaPlayer.OnCompletionListener onCompletionListener) {
        this.mediaPlayer.setOnCompletionListener(onCompletionListener);
    }

    @Override
    public void destroy() {
        super.destroy();
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
            this.prepared = false;
        }
        // surface is created together with surfaceTexture, so checking one covers both.
        if (this.surfaceTexture != null) {
            this.surface.release();
            this.surfaceTexture.release();
            this.surfaceTexture = null;
        }
        int textureId = this.texture;
        if (textureId != 0) {
            // Zero means no texture was generated or it was already deleted.
            GLES20.glDeleteTextures(1, new int[]{textureId}, 0);
            this.texture = 0;
        }
    }

    @Override
    protected void drawFrame() {
        // updateTexImage latches the newest decoded frame into the texture and must run on the GL
        // thread before drawing.
        this.surfaceTexture.updateTexImage();
        super.drawFrame();
    }

    @Override
    protected String getFragmentShader() {
        return CartoonFileManager.decodeString("");
    }

    @Override
    protected String getVertexShader() {
        return TextDecoder.decode("");
    }

    @Override
    protected void initShaderHandles() {
        super.initShaderHandles();
        // passShaderValues uses this location to upload the SurfaceTexture transform.
        this.transformLocation = GLES20.glGetUniformLocation(this.programHandle, "");
    }

    @Override
    protected void initWithGLContext() {
        this.prepared = false;
        try {
            // The player made by the constructor, or for an earlier GL context, is replaced.
            if (this.mediaPlayer != null) {
                this.mediaPlayer.release();
            }
            this.mediaPlayer = MediaPlayer.create(this.context, this.videoUri);
        } catch (Exception e) {
            Log.e(CartoonFileManager.decodeString(""), TextDecoder.decode(""));
            StringWriter stringWriter = new StringWriter();
            e.printStackTrace(new PrintWriter(stringWriter));
            Log.e(CartoonFileManager.decodeString(""), stringWriter.toString());
            this.mediaPlayer.release();
            this.mediaPlayer = null;
        }
        // The render size is set to the fitted video size before the superclass sets up its GL
        // state.
        Point point = this.surfaceSize;
        setRenderSize(point.x, point.y);
        super.initWithGLContext();
        // External OES texture that receives the decoded video frames.
        int[] textures = new int[1];
        GLES20.glGenTextures(textures.length, textures, 0);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, textures[0]);
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameterf(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        this.texture = textures[0];
        // Frames decoded into this SurfaceTexture are reported to onFrameAvailable on this object.
        this.surfaceTexture = new SurfaceTexture(this.texture);
        this.surfaceTexture.setOnFrameAvailableListener(this);
        this.surface = new Surface(this.surfaceTexture);
        if (this.mediaPlayer != null) {
            this.mediaPlayer.setSurface(this.surface);
            // prepared stays false when player creation failed, so play then only records the
            // request.
            this.prepared = true;
            if (this.startWhenReady) {
                this.mediaPlayer.start();
            }
        }
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        markDirty();
        this.surfaceView.requestRender();
        // After the first frame the player is reset and prepared again once.
        if (this.needsReset) {
            this.mediaPlayer.reset();
            try {
                this.mediaPlayer.setDataSource(this.context, this.videoUri);
                this.mediaPlayer.prepare();
            } catch (Exception unused) {
            }
            this.needsReset = false;
        }
        // Each level below the highest one shrinks the render size by 15%.
        int level = this.output.settings.resolutionLevel;
        // Example: level 3 keeps the factor at 1.0, and so does any level above 3. Level 1 loops
        // twice, giving 0.85 × 0.85 = 0.7225, so a 1280x720 surface renders at 924x520.
        int step = 3;
        float f = 1.0f;
        while (step > level) {
            f *= 0.85f;
            step--;
        }
        Point point = this.surfaceSize;
        // Casting to int truncates the fractional part.
        setRenderSize((int) (((float) point.x) * f), (int) (((float) point.y) * f));
    }

    @Override
    protected void passShaderValues() {
        ((Buffer) this.renderVertices).position(0);
        // A stride of 8 bytes is two floats per vertex, so each vertex is an x,y pair; the buffer
        // is rewound first so reading starts at the first vertex.
        GLES20.glVertexAttribPointer(this.positionHandle, 2, GLES20.GL_FLOAT, false, 8, this.renderVertices);
        GLES20.glEnableVertexAttribArray(this.positionHandle);
        ((Buffer) this.textureVertices[this.curRotation]).position(0);
        // Texture coordinates come from the set for the current rotation.
        GLES20.glVertexAttribPointer(this.texCoordHandle, 2, GLES20.GL_FLOAT, false, 8, this.textureVertices[this.curRotation]);
        GLES20.glEnableVertexAttribArray(this.texCoordHandle);
        bindVideoTexture();
        GLES20.glUniform1i(this.textureHandle, 0);
        // The SurfaceTexture transform can change between frames, so it is fetched and uploaded on
        // every pass.
        this.surfaceTexture.getTransformMatrix(this.transformMatrix);
        GLES20.glUniformMatrix4fv(this.transformLocation, 1, false, this.transformMatrix, 0);
    }

    public void updateViewport() {
        // The player's video dimensions go through fitSize, and the returned point becomes both
        // surfaceSize and the render size.
        this.surfaceSize = MarketUrls.fitSize(this.mediaPlayer.getVideoWidth(), this.mediaPlayer.getVideoHeight(), true);
        Point point = this.surfaceSize;
        setRenderSize(point.x, point.y);
    }

    public void play() {
        if (this.prepared) {
            this.mediaPlayer.start();
        } else {
            this.startWhenReady = true;
        }
    }

    /**
     * Resets and prepares the same source again synchronously without starting playback; any
     * failure is ignored.
     */
    public void reload() {
        this.mediaPlayer.reset();
        try {
            this.mediaPlayer.setDataSource(this.context, this.videoUri);
            this.mediaPlayer.prepare();
        } catch (Exception unused) {
        }
    }

    /**
     * Unlike destroy, this frees only the player and leaves the texture, SurfaceTexture and
     * Surface in place.
     */
    public void release() {
        MediaPlayer mediaPlayer = this.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
            this.prepared = false;
        }
    }
}
