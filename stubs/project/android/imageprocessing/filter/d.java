// Stand-in for the image-processing library's filter with a given shader: keeps the shader text, nothing is compiled.
package project.android.imageprocessing.filter;

public class d extends a {

    private String shader = "";

    /** Sets the fragment shader. */
    public void b(String shader) {
        this.shader = shader;
    }

    @Override
    protected String h() {
        return shader;
    }
}
