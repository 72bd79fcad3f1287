/*
 * A concrete ImagePairBinding that fills its views from an InboxCredentialItem and reacts to taps
 * through a ClickListener. Every lifecycle override and setState hand a code to dispatchUpdate.
 * Depending on the branch, dispatchUpdate reports pending changes, stores a new state and sets bit
 * 0 of dirtyFlags, resets the flags to 2, or rebinds selection, image and title into the views.
 * dirtyFlags is shared between these paths under the object's lock: the writers set bits, and the
 * rebind snapshots and clears them in one synchronized step before it touches any view. The click
 * branch calls the bound item's onDismiss callback with its id and then posts to its events.
 */
package com.dortavan.eid.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.O_2;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import binding.ViewBindingAdapters;
import app.documents.listeners.DocumentItem;
import app.events3.LiveDataEventsKt;
import callback.ClickListener;
import app.loader.RandomSource3;
import app.inbox.selectcredential.InboxCredentialItem;

public class ImageTextClickBinding extends ImagePairBinding implements ClickListener.ClickHandler {
    @NonNull
    public final ConstraintLayout root;
    /**
     * Starts at -1 so that every bit is set, and the first rebind both fills the views and
     * installs the click listener. Bit 0 (value 1) marks a new state, and bit 1 (value 2) is what
     * the reset branch writes.
     */
    public long dirtyFlags = -1L;
    @Nullable
    public final ClickListener clickHandler;
    @NonNull
    public final MaterialTextView titleView;

    public ImageTextClickBinding(@Nullable DataBindingComponent component, @NonNull View container) {
        // O0 is asked for 4 views from the container, and the private constructor reads indices 0
        // to 3 of the returned array.
        this(component, container, O_2.O0(component, container, 4, null, null));
    }

    private ImageTextClickBinding(DataBindingComponent component, View container, Object[] objectArray) {
        // Index 3 becomes leftImage and index 1 becomes rightImage, following the parameter order
        // of ImagePairBinding's constructor.
        super(component, container, 0, (ImageView) objectArray[3], (ImageView) objectArray[1]);
        ((ImagePairBinding) this).leftImage.setTag(null);
        ((ImagePairBinding) this).rightImage.setTag(null);
        this.root = (ConstraintLayout) objectArray[0];
        this.root.setTag(null);
        this.titleView = (MaterialTextView) objectArray[2];
        this.titleView.setTag(null);
        // Storing the binding on the root view under the library's dataBinding tag lets
        // DataBindingUtil find this binding from the view later.
        container.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The handler is assigned before K0 runs, so every final field is set before any dispatch
        // that the constructor triggers.
        this.clickHandler = new ClickListener(this, 1);

        K0();
    }

    // Routes an operation code to its implementation; unknown codes go to the superclass.
    private Object dispatchUpdate(int n, Object... arguments) {

        boolean handled = false;

        // Once reduced, cmd selects the branch. Only cmd, not the raw n, is passed up when no
        // branch matches.
        int cmd = n % (0xebdd660 ^ RandomSource3.nextInt3());
        switch (cmd) {
            case 9: {
                synchronized (this) {
                    // Reading under the lock keeps this check consistent with the
                    // snapshot-and-clear step in the rebind branch.
                    return this.dirtyFlags != 0;
                }
            }

            case 12: {
                return false;
            }

            case 16: {
                // The arguments are expected as (variable id, value). Only id 25 is accepted; any
                // other id returns false, telling the caller that nothing was applied.
                int variableId = (Integer) arguments[0];

                Object object = arguments[1];

                if (25 == variableId) {
                    InboxCredentialItem inboxCredentialItem = (InboxCredentialItem) object;

                    this.setState(inboxCredentialItem);
                    handled = true;
                }

                return handled;
            }

            case 3: {
                long flags;
                synchronized (this) {
                    // Copying and zeroing in one synchronized block means a setState that races
                    // with this rebind either lands before the snapshot or leaves its bit for the
                    // next pass.
                    flags = this.dirtyFlags;
                    this.dirtyFlags = 0;
                }

                String title = null;
                Drawable image = null;
                boolean selected = false;
                InboxCredentialItem inboxCredentialItem = this.state;
                // Mask 3 covers both bits, so either a new state or a reset refreshes the content.
                // For example, flags 1 gives 1 & 3 = 1 and the views update, while flags 0 skips
                // them.
                long changed = flags & 3;
                if (changed != 0) {
                    DocumentItem documentItem = null;

                    // With a null state, selected stays false and title and image stay null, so
                    // the views are set to those defaults rather than keeping the previous item.
                    if (inboxCredentialItem != null) {
                        selected = inboxCredentialItem.isSelected();
                        documentItem = inboxCredentialItem.getData();
                    }
                    // Title and image come from the item's data object. If that data is null, both
                    // are cleared while the selection still comes from the item.
                    if (documentItem != null) {
                        title = documentItem.getTitle();
                        image = documentItem.getImage();
                    }
                }

                if (changed != 0) {
                    ViewBindingAdapters.bindVisibility(this.leftImage, selected);
                    this.rightImage.setImageDrawable(image);
                    TextViewBindingAdapter.setText(this.titleView, title);
                }

                // Only bit 1 reattaches the listener. Flags 2 gives 2 & 2 = 2, so the root gets
                // clickHandler; a state change alone (flags 1) gives 0 and leaves the listener as
                // it is.
                long listenerChanged = flags & 2;
                if (listenerChanged != 0) {
                    this.root.setOnClickListener(this.clickHandler);
                }

                break;
            }

            case 11: {
                synchronized (this) {
                    // Assigning 2 replaces any pending bits rather than adding to them. The next
                    // rebind still refreshes the content because 2 & 3 is non-zero.
                    this.dirtyFlags = 2;
                }
                this.g1();
                break;
            }

            case 2044: {
                InboxCredentialItem state = this.state;
                // With no bound state, nothing happens, so a tap before setState has no effect.
                if (state != null) {
                    // The dismiss callback runs first with the item's id, and only then is a unit
                    // posted to the item's events.
                    state.getOnDismiss().invoke(state.getId());
                    LiveDataEventsKt.postUnit(state.getEvents());
                }

                return null;
            }

            case 25: {
                // The field is written before bit 0 is set under the lock, so a rebind that sees
                // the bit also sees the new value.
                this.state = (InboxCredentialItem) arguments[0];
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                this.j(25);
                super.g1();
                break;
            }

            default: {
                return super.uJ(cmd, arguments);
            }
        }
        return null;
    }

    @Override
    public void D() {
        dispatchUpdate(102842, new Object[0]);
    }

    @Override
    public boolean H0() {
        return (Boolean) dispatchUpdate(308526, new Object[0]);
    }

    @Override
    public void K0() {
        dispatchUpdate(888166, new Object[0]);
    }

    @Override
    public boolean Q0(int n, Object object, int n2) {
        return (Boolean) dispatchUpdate(822724, n, object, n2);
    }

    @Override
    public void setState(@Nullable InboxCredentialItem inboxCredentialItem) {
        dispatchUpdate(130911, inboxCredentialItem);
    }

    @Override
    public final void internalCallbackOnClick(int n, View view) {
        // The raw code 2044 is passed along with the listener id and the view. The click branch
        // ignores both arguments and reads only the current state.
        dispatchUpdate(2044, n, view);
    }

    @Override
    public boolean o2(int n, @Nullable Object object) {
        return (Boolean) dispatchUpdate(46761, n, object);
    }

    @Override
    public Object uJ(int n, Object... arguments) {
        return dispatchUpdate(n, arguments);
    }
}
