// Stand-in for the image-processing library's brightness filter: keeps its values, nothing is drawn.
package project.android.imageprocessing.filter.colour;

public class b extends project.android.imageprocessing.filter.BasicFilter {

    private float brightness;

    public b(float brightness) {
        this.brightness = brightness;
    }

    /** Sets the brightness. */
    public void a(float brightness) {
        this.brightness = brightness;
    }
}
