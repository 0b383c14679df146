// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter (data binding adapters, not served by the registry).
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {

    /**
     * Sets the text, treating null as empty, and leaves the view alone when the text is the same.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence newText = text == null ? "" : text;
        if (!TextUtils.equals(newText, view.getText())) {
            view.setText(newText);
        }
    }
}
