// Stand-in for the image-processing library's filter: source and target at once; runs its shader hooks, draws nothing and hands its input picture on.
package project.android.imageprocessing.filter;

import project.android.imageprocessing.input.b;

public class a extends b implements project.android.imageprocessing.output.b {

    protected int d_3;
    protected int j;
    private boolean initialized;
    private boolean dirty;

    @Override
    public void a(int texture, b source, boolean newData) {
        if (newData) {
            t();
        }
        j = texture;
        e(source.k());
        d(source.i());
        o();
    }

    /** Sets a keyed parameter; a filter without parameters ignores it. */
    public void a(String key, float value) {
    }

    /** Reads a keyed parameter. */
    public float a(String key) {
        return 0;
    }

    /** Marks the output as changed in size. */
    protected void t() {
        dirty = true;
    }

    /** Draws one frame and hands the picture on. */
    protected void o() {
        if (!initialized) {
            h();
            m();
            initialized = true;
        }
        boolean newData = dirty;
        if (dirty) {
            u();
            dirty = false;
        }
        c();
        handOn(j, newData);
    }

    /** The draw step. */
    protected void c() {
        p();
    }

    /** Fragment shader source. */
    protected String h() {
        return "";
    }

    /** Looks up the shader handles. */
    protected void m() {
    }

    /** Passes the shader values. */
    protected void p() {
    }

    /** Allocates the output texture. */
    protected void u() {
    }

    /** Releases the filter. */
    public void b() {
        initialized = false;
    }
}
