// Stand-in for the image-processing library's threshold filter: keeps its values, nothing is drawn.
package project.android.imageprocessing.filter.processing;

public class h extends project.android.imageprocessing.filter.BasicFilter {

    private float threshold;

    public h(float threshold) {
        this.threshold = threshold;
    }

    /** Sets the threshold. */
    public void a(float threshold) {
        this.threshold = threshold;
    }
}
