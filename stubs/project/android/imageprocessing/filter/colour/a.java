// Stand-in for the image-processing library's colour filter: keeps its values, nothing is drawn.
package project.android.imageprocessing.filter.colour;

public class a extends project.android.imageprocessing.filter.BasicFilter {

    public a() {
    }
}
