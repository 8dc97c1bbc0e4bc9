// Replacement for the databinding runtime (its AAR is not served).
package androidx.databinding;
/** Replacement for databinding-runtime's DataBindingComponent (the AAR is not served). */
public interface DataBindingComponent {}
