// Stand-in for the image-processing library's filter with a given shader: keeps the shader text, nothing is compiled.
package project.android.imageprocessing.filter;

public class ShaderFilter extends BasicFilter {

    private String shader = "";

    /** Sets the fragment shader. */
    public void setFragmentShader(String shader) {
        this.shader = shader;
    }

    @Override
    protected String getFragmentShader() {
        return shader;
    }
}
