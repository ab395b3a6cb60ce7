// Stand-in for the image-processing library's render output that an input draws into.
package project.android.imageprocessing.input;

public class RenderOutput {

    public final RenderSettings settings = new RenderSettings();
}
