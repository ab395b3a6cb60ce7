// Stand-in for the image-processing library's two-input blend filter: two inputs, nothing is drawn.
package project.android.imageprocessing.filter.blend;

public class a extends project.android.imageprocessing.filter.MultiInputFilter {

    public a() {
        super(2);
    }
}
