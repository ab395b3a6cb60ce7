// Stand-in for the image-processing library's colour tint filter: keeps its values, nothing is drawn.
package project.android.imageprocessing.filter.colour;

public class g extends project.android.imageprocessing.filter.BasicFilter {

    private float[] colour;
    private float intensity;

    public g(float[] colour, float intensity) {
        this.colour = colour;
        this.intensity = intensity;
    }

    /** Sets the tint colour. */
    public void a(float red, float green, float blue) {
        this.colour = new float[]{red, green, blue};
    }
}
