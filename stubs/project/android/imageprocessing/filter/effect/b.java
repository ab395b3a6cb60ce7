// Stand-in for the image-processing library's emboss filter: keeps its values, nothing is drawn.
package project.android.imageprocessing.filter.effect;

public class b extends project.android.imageprocessing.filter.BasicFilter {

    private float intensity;

    public b(float intensity) {
        this.intensity = intensity;
    }
}
