// Stand-in for the image-processing library's opacity filter: keeps its values, nothing is drawn.
package project.android.imageprocessing.filter.colour;

public class f extends project.android.imageprocessing.filter.BasicFilter {

    private float opacity;

    public f(float opacity) {
        this.opacity = opacity;
    }
}
