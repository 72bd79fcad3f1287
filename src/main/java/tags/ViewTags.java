package tags;

/** The view tags that generated bindings set on their root views. */
public final class ViewTags {
    private ViewTags() {
    }

    public static final class DataBindingTag {
        /** The tag under which a root view holds its binding (the data binding library's id). */
        public static final int dataBinding = androidx.databinding.library.R.id.dataBinding;

        private DataBindingTag() {
        }
    }
}
