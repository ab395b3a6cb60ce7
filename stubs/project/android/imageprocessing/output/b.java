// Stand-in for the image-processing library's picture target.
package project.android.imageprocessing.output;

public interface b {

    /** A texture is ready at the source. */
    void a(int texture, project.android.imageprocessing.input.GLTextureOutputRenderer source, boolean newData);
}
