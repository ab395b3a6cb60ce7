// Stand-in for the image-processing library's smoothing filter: keeps its values, nothing is drawn.
package project.android.imageprocessing.filter.effect;

public class a extends project.android.imageprocessing.filter.BasicFilter {

    private int radius;
    private float strength;

    public a(int radius, float strength) {
        this.radius = radius;
        this.strength = strength;
    }
}
