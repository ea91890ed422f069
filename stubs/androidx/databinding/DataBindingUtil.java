// Stand-in for the data-binding runtime (androidx.databinding), which no registry here serves.
package androidx.databinding;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {

    /**
     * Sets the layout as the activity's content view and binds it with the layout's binding class:
     * activity_app_agreement is bound by {app package}.databinding.ActivityAppAgreementBinding.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        View root = content.getChildAt(content.getChildCount() - 1);
        StringBuilder name = new StringBuilder(activity.getPackageName()).append(".databinding.");
        for (String part : activity.getResources().getResourceEntryName(layoutId).split("_")) {
            name.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        try {
            Class<?> binding = Class.forName(name.append("Binding").toString());
            return (T) binding.getMethod("bind", View.class).invoke(null, root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No binding class for layout " + layoutId, e);
        }
    }
}
