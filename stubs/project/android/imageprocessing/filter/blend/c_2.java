// Stand-in for the image-processing library's two-input blend filter: two inputs, nothing is drawn.
package project.android.imageprocessing.filter.blend;

public class c_2 extends project.android.imageprocessing.filter.MultiInputFilter {

    public c_2() {
        super(2);
    }
}
