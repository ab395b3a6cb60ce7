// Stand-in for the image-processing library's pattern filter: keeps its values, nothing is drawn.
package project.android.imageprocessing.filter.processing;

public class f extends project.android.imageprocessing.filter.BasicFilter {

    public f() {
    }
}
