package text;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

/** The text setter of generated bindings: sets the text only when it changed (the data binding library's rule). */
public final class TextBindingAdapter {
    private TextBindingAdapter() {
    }

    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static void bindText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
