// Stand-in for the image-processing library's two-input blend filter: two inputs, nothing is drawn.
package project.android.imageprocessing.filter.blend;

public class b extends project.android.imageprocessing.filter.MultiInputFilter {

    public b() {
        super(2);
    }
}
