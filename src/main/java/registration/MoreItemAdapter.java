/*
 * RecyclerView adapter for the more-menu list. It shows each MenuAction as a text row, colored
 * from the action's resource, and sends taps to the menu event handler. getItemCount,
 * onCreateViewHolder and onBindViewHolder each pass a fixed key and their arguments to one method,
 * and the remainder of that key modulo a value mixed from RandomSource3.key() picks the branch.
 * Callers fill the public items list directly; nothing here notifies RecyclerView when it changes.
 */
package registration;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.dramevik.mobileid.enrollment.base.more.view.MoreMenuEventHandler;
import com.dramevik.mobileid.sdk.features.enrollment.base.R;
import com.dramevik.mobileid.sdk.features.enrollment.base.SimpleTextBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;

import app.enrollment.menu.MenuAction;
import app.loader.RandomSource3;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class MoreItemAdapter extends RecyclerView.Adapter {
    /**
     * Raw list whose elements bind casts to MenuAction, so any other element fails with
     * ClassCastException when its row is bound.
     */
    @NotNull
    public final ArrayList items = new ArrayList();
    /**
     * Receives the MenuAction of each tapped row.
     */
    @NotNull
    public final Function1<MenuAction, Unit> clickListener;

    /**
     * Holds the generated binding so that bind can reach the row's text view.
     */
    public final class MoreItemViewHolder extends RecyclerView.ViewHolder {
        @NotNull
        public final SimpleTextBinding binding;

        public MoreItemViewHolder(@NotNull SimpleTextBinding simpleTextBinding) {
            super(simpleTextBinding.getRoot());
            this.binding = simpleTextBinding;
        }

        /**
         * Static bridge for row taps that forwards the adapter, action and view to dispatchStatic
         * with a fixed key.
         */
        public static final void onItemClick(MoreItemAdapter moreItemAdapter, MenuAction menuAction, View view) {
            dispatchStatic(514239, moreItemAdapter, menuAction, view);
        }

        public static Object dispatchStatic(int key, Object... args) {
            // Only remainder 44 acts: it invokes the adapter's click listener with the action and
            // does not use the view.
            switch (key % (0xebdd660 ^ RandomSource3.key())) {
                case 44:
                    {
                        MoreItemAdapter moreItemAdapter = (MoreItemAdapter) args[0];
                        MenuAction menuAction = (MenuAction) args[1];
                        View view = (View) args[2];
                        moreItemAdapter.clickListener.invoke(menuAction);
                        return null;
                    }
                default:
                    return null;
            }
        }
    }

    /**
     * The handler is stored as the Function1 click listener, so MoreMenuEventHandler must be a
     * Function1 of MenuAction to Unit for this to compile.
     */
    public MoreItemAdapter(@NotNull MoreMenuEventHandler moreMenuEventHandler) {
        this.clickListener = moreMenuEventHandler;
    }

    @Override
    public final int getItemCount() {
        return (Integer) handle(364616);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return (RecyclerView.ViewHolder) handle(869481, viewGroup, viewType);
    }

    // Resolves the encoded call key against the runtime key and runs the matching member.
    private Object handle(int key, Object... dispatched) {
        // Every throwable from a branch, including the cause unwrapped from the reflective call,
        // is rethrown unchanged through sneakyThrow and is not wrapped.
        try {
            Object result = null;
            int index = key % (0xebdd660 ^ RandomSource3.key());
            switch (index) {
                case 5:
                    // Branch 5 reports the list size as the item count; an empty list gives 0
                    // rows.
                    result = this.items.size();
                    break;
                case 22:
                    {
                        RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) dispatched[0];
                        int position = (Integer) dispatched[1];
                        MoreItemViewHolder moreItemViewHolder = (MoreItemViewHolder) viewHolder;
                        // position indexes items directly, so it must be between 0 and size minus
                        // 1, or get throws IndexOutOfBoundsException.
                        MenuAction menuAction = (MenuAction) this.items.get(position);
                        TextView textView = moreItemViewHolder.binding.textView;
                        Context context = textView.getContext();
                        int titleRes = menuAction.getTitleRes();
                        // Context.getText(int) is looked up and called by reflection with the
                        // title resource, which gives the same text as a direct call.
                        Class<?> contextClass = Class.forName("android.content.Context");
                        Class[] parameterTypes = {int.class};
                        Object[] arguments = {titleRes};
                        Method method = contextClass.getMethod("getText", parameterTypes);
                        Object text;
                        try {
                            method.setAccessible(true);
                            text = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            // Passes on the exception that getText itself threw, for example
                            // Resources.NotFoundException for an unknown id, not the reflection
                            // wrapper.
                            throw e.getCause();
                        }
                        textView.setText((CharSequence) text);
                        // ContextCompat.getColor resolves the value of getIconRes as a color
                        // resource id.
                        textView.setTextColor(ContextCompat.getColor(textView.getContext(), menuAction.getIconRes()));
                        View itemView = moreItemViewHolder.itemView;
                        // setOnClickListener replaces any listener left over from an earlier bind
                        // of a recycled view.
                        itemView.setOnClickListener(new ClickHandler(MoreItemAdapter.this, menuAction));
                        break;
                    }
                case 24:
                    {
                        ViewGroup viewGroup = (ViewGroup) dispatched[0];
                        ((Integer) dispatched[1]).intValue();
                        // The parent supplies layout params, but attachToRoot is false because
                        // RecyclerView attaches the row itself.
                        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_more, viewGroup, false);
                        int id = R.id.tv_item_name;
                        // Both children are required, and id tracks the one being checked so the
                        // error names the missing view.
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, id);
                        if (textView != null) {
                            id = R.id.v_item_div;
                            if (ViewBindings.findChildViewById(inflate, id) != null) {
                                // The root is cast to ConstraintLayout, so item_more must have one
                                // as its root. The new binding also overwrites the binding field
                                // on every create.
                                this.binding = new SimpleTextBinding((ConstraintLayout) inflate, textView);
                                SimpleTextBinding simpleTextBinding = this.binding;
                                if (simpleTextBinding == null) {
                                    throw new IllegalArgumentException("Required value was null.".toString());
                                }
                                result = new MoreItemViewHolder(simpleTextBinding);
                                break;
                            }
                        }
                        // Reached when either child is missing; the message ends with the resource
                        // name of the id that failed.
                        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
                    }
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Binding goes through the same dispatcher with the holder and the boxed position.
        handle(364633, viewHolder, position);
    }

    public Object uJ(int key, Object... dispatched) {
        return handle(key, dispatched);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

    /**
     * Last binding made by onCreateViewHolder; null until the first row is created.
     */
    @Nullable
    public SimpleTextBinding binding;
}
