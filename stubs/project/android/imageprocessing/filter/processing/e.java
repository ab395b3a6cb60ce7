// Stand-in for the image-processing library's scale filter: keeps its values, nothing is drawn.
package project.android.imageprocessing.filter.processing;

public class e extends project.android.imageprocessing.filter.BasicFilter {

    private float scale;

    public e(float scale) {
        this.scale = scale;
    }
}
