// Stand-in for the image-processing library's multi-input filter: waits until each registered input has delivered, then hands on input 0's picture.
package project.android.imageprocessing.filter;

import java.util.ArrayList;
import java.util.List;

import project.android.imageprocessing.input.GLTextureOutputRenderer;

public class MultiInputFilter extends BasicFilter {

    protected List<GLTextureOutputRenderer> D = new ArrayList<>();
    private final int[] textures;
    private final boolean[] delivered;

    public MultiInputFilter(int numberOfInputs) {
        textures = new int[numberOfInputs];
        delivered = new boolean[numberOfInputs];
    }

    /** Registers a source at an input position. */
    public void a(GLTextureOutputRenderer source, int position) {
        while (D.size() <= position) {
            D.add(null);
        }
        D.set(position, source);
    }

    /** Clears the registered inputs. */
    protected void v() {
        D.clear();
        java.util.Arrays.fill(delivered, false);
    }

    @Override
    public void a(int texture, GLTextureOutputRenderer source, boolean newData) {
        int position = D.indexOf(source);
        if (position < 0 || position >= textures.length) {
            return;
        }
        textures[position] = texture;
        delivered[position] = true;
        for (int k = 0; k < D.size(); k++) {
            if (!delivered[k]) {
                return;
            }
        }
        java.util.Arrays.fill(delivered, false);
        super.a(textures[0], D.get(0), newData);
    }
}
