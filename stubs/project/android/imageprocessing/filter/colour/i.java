// Stand-in for the image-processing library's saturation filter: keeps its values, nothing is drawn.
package project.android.imageprocessing.filter.colour;

public class i extends project.android.imageprocessing.filter.BasicFilter {

    private float saturation;

    public i(float saturation) {
        this.saturation = saturation;
    }

    /** Sets the saturation. */
    public void a(float saturation) {
        this.saturation = saturation;
    }
}
