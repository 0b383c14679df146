// Stand-in for androidx.databinding.DataBindingUtil (data binding runtime, not served by the registry).
package androidx.databinding;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.InvocationTargetException;

/**
 * Inflates data-binding layouts and finds their bindings.
 */
public class DataBindingUtil {

    /** No default component is ever set in this project. */
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, getDefaultComponent());
    }

    static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, DataBindingComponent component) {
        boolean useChildren = parent != null && attachToParent;
        int start = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            return bindToAddedViews(component, parent, start, layoutId);
        }
        return bind(component, view, layoutId);
    }

    /** Sets the layout as the activity's content view and returns its binding. */
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bindToAddedViews(getDefaultComponent(), content, 0, layoutId);
    }

    /** The binding whose root is view, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T getBinding(View view) {
        return (T) ViewDataBinding.getBinding(view);
    }

    /** The existing binding of root, else a new one (the Impl clears the tags, so binding twice would fail). */
    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent component, View root, int layoutId) {
        ViewDataBinding binding = ViewDataBinding.getBinding(root);
        if (binding == null) {
            binding = createBinding(component, new View[]{root}, layoutId);
        }
        return (T) binding;
    }

    /** Binds the children added to parent from index start on (several for a merge layout). */
    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bindToAddedViews(DataBindingComponent component,
            ViewGroup parent, int start, int layoutId) {
        View[] added = new View[parent.getChildCount() - start];
        for (int i = 0; i < added.length; i++) {
            added[i] = parent.getChildAt(start + i);
        }
        if (added.length == 1) {
            return bind(component, added[0], layoutId);
        }
        return (T) createBinding(component, added, layoutId);
    }

    /**
     * Takes the place of the DataBinderMapperImpl that the data binding compiler would generate:
     * the Impl of a layout is found by naming convention, layout "fragment_trend" of package p is
     * p.databinding.FragmentTrendBindingImpl. It is built with (DataBindingComponent, View), or with
     * (DataBindingComponent, View[]) when it has only that form (a merge layout).
     */
    private static ViewDataBinding createBinding(DataBindingComponent component, View[] roots, int layoutId) {
        Context context = roots[0].getContext();
        String layoutName = context.getResources().getResourceEntryName(layoutId);
        StringBuilder className = new StringBuilder(context.getPackageName()).append(".databinding.");
        for (String part : layoutName.split("_")) {
            if (part.length() > 0) {
                className.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        className.append("BindingImpl");
        try {
            Class<?> impl = Class.forName(className.toString());
            if (roots.length == 1) {
                try {
                    return (ViewDataBinding) impl.getConstructor(DataBindingComponent.class, View.class)
                            .newInstance(component, roots[0]);
                } catch (NoSuchMethodException e) {
                    // merge layout: only the View[] constructor exists
                }
            }
            return (ViewDataBinding) impl.getConstructor(DataBindingComponent.class, View[].class)
                    .newInstance(component, (Object) roots);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new IllegalStateException("Cannot bind layout " + layoutName, cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No binding class for layout " + layoutName, e);
        }
    }
}
