// Stand-in for the image-processing library's picture source: keeps its targets and hands them a texture; nothing is drawn.
package project.android.imageprocessing.input;

import java.util.ArrayList;
import java.util.List;

public class GLTextureOutputRenderer {

    protected final List<project.android.imageprocessing.output.b> targets = new ArrayList<>();
    private int width;
    private int height;

    public void a(project.android.imageprocessing.output.b target) {
        if (!targets.contains(target)) {
            targets.add(target);
        }
    }

    public void removeTarget(project.android.imageprocessing.output.b target) {
        targets.remove(target);
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    protected void setWidth(int width) {
        this.width = width;
    }

    protected void setHeight(int height) {
        this.height = height;
    }

    /** Hands a texture on to every target, as coming from this source. */
    protected void handOn(int texture, boolean newData) {
        for (project.android.imageprocessing.output.b target : new ArrayList<>(targets)) {
            target.a(texture, this, newData);
        }
    }

    /** One pass of the pipeline: a root source hands its picture on. */
    public void render() {
    }

    /** Releases what the source holds. */
    public void destroy() {
    }
}
