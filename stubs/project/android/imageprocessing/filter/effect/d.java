// Stand-in for the image-processing library's posterize filter: keeps its values, nothing is drawn.
package project.android.imageprocessing.filter.effect;

public class d extends project.android.imageprocessing.filter.BasicFilter {

    private float threshold;
    private float quantization;
    private float levels;

    public d(float threshold, float quantization, float levels) {
        this.threshold = threshold;
        this.quantization = quantization;
        this.levels = levels;
    }

    /** Sets the number of levels. */
    public void a(float levels) {
        this.levels = levels;
    }
}
