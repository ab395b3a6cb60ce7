// Stand-in for the image-processing library's saturation filter: keeps its values, nothing is drawn.
package project.android.imageprocessing.filter.colour;

public class d extends project.android.imageprocessing.filter.BasicFilter {

    private float saturation;

    public d(float saturation) {
        this.saturation = saturation;
    }
}
