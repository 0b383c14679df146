// Stand-in for androidx.databinding.adapters.CompoundButtonBindingAdapter (data binding adapters, not served by the registry).
package androidx.databinding.adapters;

import android.widget.CompoundButton;

public class CompoundButtonBindingAdapter {

    /**
     * Checks or unchecks the button, only when its state differs, so no listener fires needlessly.
     */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
