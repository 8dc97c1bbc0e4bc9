// Replacement for databinding-adapters (its AAR is not served).
package androidx.databinding.library.baseAdapters;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
/** Replacement for databinding-adapters' mapper (its AAR is not served); that library has no layouts. */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override public ViewDataBinding getDataBinder(DataBindingComponent c, View v, int id) { return null; }
    @Override public ViewDataBinding getDataBinder(DataBindingComponent c, View[] v, int id) { return null; }
    @Override public int getLayoutId(String tag) { return 0; }
    /**
     * Always null here, whereas generated mappers give the BR name, such as "_all" for 0.
     */
    @Override public String convertBrIdToString(int id) { return null; }
}
