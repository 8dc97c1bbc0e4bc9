// Replacement for androidx.viewbinding (its AAR is not served).
package androidx.viewbinding;

import android.view.View;

/**
 * Replacement for androidx.viewbinding (its AAR is not served): a binding's root view.
 */
public interface ViewBinding {
    View getRoot();
}
