// Stand-in for the image-processing library's render settings.
package project.android.imageprocessing.input;

public class RenderSettings {

    /** 0 (smallest) to 3 (full size). */
    public int resolutionLevel = 3;
}
