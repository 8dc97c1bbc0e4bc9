// Replacement for the databinding runtime (its AAR is not served).
package androidx.databinding;
import android.view.View;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
/** Replacement for databinding-runtime's MergedDataBinderMapper (the AAR is not served). */
public class MergedDataBinderMapper extends DataBinderMapper {
    private final Set<Class<? extends DataBinderMapper>> existing = new HashSet<>();
    private final List<DataBinderMapper> mappers = new ArrayList<>();
    public void addMapper(DataBinderMapper mapper) {
        if (existing.add(mapper.getClass())) {
            mappers.add(mapper);
            for (DataBinderMapper dep : mapper.collectDependencies()) addMapper(dep);
        }
    }
    @Override public ViewDataBinding getDataBinder(DataBindingComponent c, View view, int layoutId) {
        // Returns null after one pass; the library's version also loads the mappers of feature
        // modules and retries.
        for (DataBinderMapper m : mappers) { ViewDataBinding r = m.getDataBinder(c, view, layoutId); if (r != null) return r; }
        return null;
    }
    @Override public ViewDataBinding getDataBinder(DataBindingComponent c, View[] views, int layoutId) {
        for (DataBinderMapper m : mappers) { ViewDataBinding r = m.getDataBinder(c, views, layoutId); if (r != null) return r; }
        return null;
    }
    @Override public int getLayoutId(String tag) {
        for (DataBinderMapper m : mappers) { int r = m.getLayoutId(tag); if (r != 0) return r; }
        return 0;
    }
    @Override public String convertBrIdToString(int id) {
        for (DataBinderMapper m : mappers) { String r = m.convertBrIdToString(id); if (r != null) return r; }
        return null;
    }
}
