// Stand-in for the image-processing library's group filter: hands its input to its initial filters, and what its terminal filter produces to its own targets.
package project.android.imageprocessing.filter;

import java.util.ArrayList;
import java.util.List;

import project.android.imageprocessing.input.GLTextureOutputRenderer;

public class GroupFilter extends BasicFilter {

    private final List<BasicFilter> initialFilters = new ArrayList<>();
    private final List<BasicFilter> filters = new ArrayList<>();
    /**
     * One terminal filter is kept and c() replaces it; the library's group filter keeps a list of
     * them.
     */
    private BasicFilter terminalFilter;

    protected void b(BasicFilter filter) {
        initialFilters.add(filter);
        filters.add(filter);
    }

    protected void a(BasicFilter filter) {
        filters.add(filter);
    }

    protected void c(BasicFilter filter) {
        terminalFilter = filter;
        filters.add(filter);
    }

    @Override
    public void a(int texture, GLTextureOutputRenderer source, boolean newData) {
        if (source == terminalFilter) {
            setWidth(source.getWidth());
            setHeight(source.getHeight());
            handOn(texture, newData);
            return;
        }
        for (BasicFilter filter : new ArrayList<>(initialFilters)) {
            filter.a(texture, source, newData);
        }
    }

    @Override
    public void b() {
        super.b();
        for (BasicFilter filter : filters) {
            filter.b();
        }
    }
}
