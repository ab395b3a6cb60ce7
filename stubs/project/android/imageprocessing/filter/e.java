// Stand-in for the image-processing library's group filter: hands its input to its initial filters, and what its terminal filter produces to its own targets.
package project.android.imageprocessing.filter;

import java.util.ArrayList;
import java.util.List;

import project.android.imageprocessing.input.b;

public class e extends a {

    private final List<a> initialFilters = new ArrayList<>();
    private final List<a> filters = new ArrayList<>();
    private a terminalFilter;

    protected void b(a filter) {
        initialFilters.add(filter);
        filters.add(filter);
    }

    protected void a(a filter) {
        filters.add(filter);
    }

    protected void c(a filter) {
        terminalFilter = filter;
        filters.add(filter);
    }

    @Override
    public void a(int texture, b source, boolean newData) {
        if (source == terminalFilter) {
            e(source.k());
            d(source.i());
            handOn(texture, newData);
            return;
        }
        for (a filter : new ArrayList<>(initialFilters)) {
            filter.a(texture, source, newData);
        }
    }

    @Override
    public void b() {
        super.b();
        for (a filter : filters) {
            filter.b();
        }
    }
}
