// Stand-in for the image-processing library's edge filter: keeps its values, nothing is drawn.
package project.android.imageprocessing.filter.processing;

public class g extends project.android.imageprocessing.filter.BasicFilter {

    private int radius;
    private float strength;
    private float threshold;

    public g(int radius, float strength, float threshold) {
        this.radius = radius;
        this.strength = strength;
        this.threshold = threshold;
    }

    public g(int radius, float strength) {
        this(radius, strength, 0f);
    }

    /** Sets the strength. */
    public void a(float strength) {
        this.strength = strength;
    }
}
