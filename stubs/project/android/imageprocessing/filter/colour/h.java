// Stand-in for the image-processing library's black-and-white filter: keeps its values, nothing is drawn.
package project.android.imageprocessing.filter.colour;

public class h extends project.android.imageprocessing.filter.BasicFilter {

    public h() {
    }
}
