// Replacement for the databinding runtime (its AAR is not served).
package androidx.databinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;
/**
 * Replacement for databinding-runtime's ViewDataBinding (the AAR is not served): the root, the
 * binding component, the lifecycle owner and the views mapped by id.
 */
public abstract class ViewDataBinding implements ViewBinding {
    /** The layouts a binding includes (none in this app). */
    protected static class IncludedLayouts {
    }

    private static final int BINDING_TAG_KEY = 0x7effffff; // private tag key
    protected final DataBindingComponent mBindingComponent;
    private final View mRoot;
    private LifecycleOwner mLifecycleOwner;
    private boolean mPendingRebind;

    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        mBindingComponent = bindingComponent; mRoot = root;
    }
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this((DataBindingComponent) bindingComponent, root, localFieldCount);
    }
    @Override public View getRoot() { return mRoot; }
    /**
     * Only stores the owner; the library also watches its lifecycle to hold rebinds until it is
     * started.
     */
    public void setLifecycleOwner(LifecycleOwner owner) { mLifecycleOwner = owner; }
    public LifecycleOwner getLifecycleOwner() { return mLifecycleOwner; }
    // A layout with no variables or expressions needs nothing more than these; bindings with
    // variables override them.
    public boolean setVariable(int variableId, Object value) { return true; }
    public boolean hasPendingBindings() { return false; }
    public void invalidateAll() { requestRebind(); }
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }
    protected void executeBindings() {}
    public void executePendingBindings() { mPendingRebind = false; executeBindings(); }
    protected void requestRebind() {
        if (mPendingRebind) return;
        mPendingRebind = true;
        // Posts on the root's handler; the library uses a Choreographer frame callback and skips
        // while the owner is not started.
        mRoot.post(() -> { if (mPendingRebind) executePendingBindings(); });
    }
    public void unbind() {}
    protected void setRootTag(View view) { view.setTag(BINDING_TAG_KEY, this); }
    protected void setRootTag(View[] views) { for (View v : views) setRootTag(v); }
    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(view, (DataBindingComponent) bindingComponent);
    }
    static ViewDataBinding getBinding(View v) {
        Object o = v == null ? null : v.getTag(BINDING_TAG_KEY);
        return o instanceof ViewDataBinding ? (ViewDataBinding) o : null;
    }
    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attach, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attach, (DataBindingComponent) bindingComponent);
    }
    protected static Object[] mapBindings(DataBindingComponent c, View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        mapIds(root, bindings, viewsWithIds);
        return bindings;
    }
    private static void mapIds(View view, Object[] bindings, SparseIntArray ids) {
        // Maps views by id only; the library also maps views tagged binding_<n> and included
        // layouts.
        if (ids != null && view.getId() != View.NO_ID) {
            int idx = ids.get(view.getId(), -1);
            if (idx >= 0 && bindings[idx] == null) bindings[idx] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) mapIds(g.getChildAt(i), bindings, ids);
        }
    }
}
