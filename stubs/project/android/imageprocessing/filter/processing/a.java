// Stand-in for the image-processing library's tone filter: keeps its values, nothing is drawn.
package project.android.imageprocessing.filter.processing;

public class a extends project.android.imageprocessing.filter.BasicFilter {

    private float tone;
    private int passes;

    public a(float tone, int passes) {
        this.tone = tone;
        this.passes = passes;
    }
}
