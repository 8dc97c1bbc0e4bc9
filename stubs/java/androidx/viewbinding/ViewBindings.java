// Replacement for androidx.viewbinding (its AAR is not served).
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

/**
 * Replacement for androidx.viewbinding's lookup helper (its AAR is not served).
 */
public final class ViewBindings {
    private ViewBindings() {}

    /** The first view with the id among the root's descendants (not the root itself), or null. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) return (T) found;
        }
        return null;
    }
}
