// Stand-in for the image-processing library's tone-curve filter: keeps its values, nothing is drawn.
package project.android.imageprocessing.filter.colour;

public class j extends project.android.imageprocessing.filter.BasicFilter {

    private android.graphics.Point[] red;
    private android.graphics.Point[] green;
    private android.graphics.Point[] blue;
    private android.graphics.Point[] rgb;

    public j(android.graphics.Point[] red, android.graphics.Point[] green, android.graphics.Point[] blue, android.graphics.Point[] rgb) {
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.rgb = rgb;
    }
}
