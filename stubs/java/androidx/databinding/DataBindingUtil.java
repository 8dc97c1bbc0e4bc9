// Replacement for the databinding runtime (its AAR is not served).
package androidx.databinding;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
/** Replacement for databinding-runtime's DataBindingUtil (the AAR is not served); it asks the app's mapper. */
public class DataBindingUtil {
    private static final DataBinderMapper sMapper = new DataBinderMapperImpl();
    private static DataBindingComponent sDefaultComponent = null;
    public static DataBindingComponent getDefaultComponent() { return sDefaultComponent; }
    public static void setDefaultComponent(DataBindingComponent c) { sDefaultComponent = c; }
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attach) {
        return inflate(inflater, layoutId, parent, attach, sDefaultComponent);
    }
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attach, DataBindingComponent c) {
        boolean useChildren = parent != null && attach;
        int start = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attach);
        // Binds only the first added view; the library binds all added views as an array when a
        // merge layout adds several.
        if (useChildren) view = parent.getChildAt(start);
        return (T) sMapper.getDataBinder(c, view, layoutId);
    }
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root) { return bind(root, sDefaultComponent); }
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root, DataBindingComponent c) {
        T b = getBinding(root);
        if (b != null) return b;
        Object tag = root.getTag();
        // An untagged root gives layout id 0 here; the library throws IllegalArgumentException for
        // a view that is not a binding layout.
        int layoutId = tag instanceof String ? sMapper.getLayoutId((String) tag) : 0;
        return (T) sMapper.getDataBinder(c, root, layoutId);
    }
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View view) { return (T) ViewDataBinding.getBinding(view); }
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        return setContentView(activity, layoutId, sDefaultComponent);
    }
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId, DataBindingComponent c) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        View root = content.getChildAt(content.getChildCount() - 1);
        return (T) sMapper.getDataBinder(c, root, layoutId);
    }
}
