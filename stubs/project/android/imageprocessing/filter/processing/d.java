// Stand-in for the image-processing library's sharpen filter: keeps its values, nothing is drawn.
package project.android.imageprocessing.filter.processing;

public class d extends project.android.imageprocessing.filter.BasicFilter {

    private int radius;
    private float intensity;

    public d(int radius, float intensity) {
        this.radius = radius;
        this.intensity = intensity;
    }

    /** Sets the intensity. */
    public void a(float intensity) {
        this.intensity = intensity;
    }
}
