// Stand-in for the data-binding runtime (androidx.databinding), which no registry here serves.
package androidx.databinding;

/** Base class of the binding classes that DataBindingUtil returns. */
public abstract class ViewDataBinding {
}
