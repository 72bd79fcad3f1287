/*
 * Fills the document-item layout from a RealIDScannedDocument by formatting the document title
 * into a string resource and showing it in the single TextView. Every override forwards a code and
 * arguments to handleDispatch, which reduces the code modulo a value built from
 * RandomSource3.nextInt3() and switches on the remainder. mDirtyFlags, locked with
 * synchronized(this), links the branches: storing the document sets bit 1, a reset sets the flags
 * to 2, and the rebind branch takes and clears them before formatting.
 */
package com.dramevik.mobileid.realid.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.loader.RandomSource3;

import text.TextBindingAdapter;

import com.dramevik.mobileid.realid.R;
import com.dramevik.mobileid.realid.BindingIds;
import com.dramevik.mobileid.realid.ui.flow.sendapplication.RealIDScannedDocument;

public class SendApplicationDocumentItemBindingImpl extends SendApplicationDocumentItemBinding {



    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    
    
    /**
     * Begins at -1 so the first rebind passes the 3L mask and sets the text even before a document
     * is stored.
     */
    public long mDirtyFlags = -1L;
    
    public SendApplicationDocumentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 2 views: index 0 is the FrameLayout root and index 1 the TextView.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    
    }
    public SendApplicationDocumentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
    
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        K0();
    }



    // Runs the binding operation selected by the dispatch code.
    private Object handleDispatch(int code, Object... args) {

        int key = code%(0xebdd660 ^ RandomSource3.nextInt3());
        boolean result;
        switch (key) {
            case 25: {

                // The document is stored and bit 1 set under the lock before j and super.g1 are
                // called, so any rebind they lead to sees it.
                this.sendApplication = (RealIDScannedDocument) args[0];
                synchronized (this) {
                    mDirtyFlags |= 1L;
                }
                j(BindingIds.model);
                super.g1();
                return null;
            }
            // Returns true only for BindingIds.model; the value must be a RealIDScannedDocument or
            // the cast fails.
            case 16: {
                int variableId = (int) args[0];
                Object variable = (Object) args[1];
                result = false;
                if (BindingIds.model== variableId) {
                    result = true;
                    setSendApplication((RealIDScannedDocument) variable);
                }
                return result;
                
            }
            case 12: {
                int localFieldId = (int) args[0];
                Object object = (Object) args[1];
                int fieldId = (int) args[2];
                // With 0 local fields, no field change ever asks for a rebind.
                result = false;
                return result;
                
            }
            case 3: {
                long dirtyFlags = 0;
                // Flags are read and zeroed in one lock so a bit set meanwhile survives to the
                // next pass.
                synchronized (this) {
                    dirtyFlags = mDirtyFlags;
                    mDirtyFlags = 0;
                }
                java.lang.String documentItemText = null;
                com.dramevik.mobileid.realid.ui.flow.sendapplication.RealIDScannedDocument sendApplication = this.sendApplication;
                java.lang.String documentTitle = null;
                // Equals dirtyFlags & 3. For 2 it is 2+3-3 = 2 and for 0 it is 0+3-3 = 0, so the
                // text is rebuilt after a model change or reset and skipped when nothing is dirty.
                if (((dirtyFlags + 3 - (dirtyFlags | 3)) != 0)) {
                    if (sendApplication != null) {
                        documentTitle = sendApplication.getDocumentTitle();
                    }
                    // The resource is read from the TextView's own resources, and a null document
                    // passes a null title into the format.
                    documentItemText = java.lang.String.format(mboundView1.getResources().getString(R.string.mid_wl_real_id_document_item), documentTitle
                    );
                }
                if (((dirtyFlags + 3 - (dirtyFlags | 3)) != 0)) {
                    TextBindingAdapter.setText(this.mboundView1, documentItemText
                    );
                }
                return null;
                
            }
            case 9: {

                synchronized (this) {
                    result = mDirtyFlags != 0;
                }
                return result;
            }
            // Replaces the flags with 2, dropping any pending bit 1; bit 2 still passes the 3L
            // mask, so the next rebind redoes the text.
            case 11: {

                synchronized (this) {
                    mDirtyFlags = 2;
                }
                g1();
                return null;
            }
        }
        // Unmatched remainders reach SendApplicationDocumentItemBinding.uJ and its dispatchGet.
        return super.uJ(key, args);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return (Boolean) handleDispatch(224388, localFieldId, object, fieldId);
    }
    @Override
    public void D() {

        handleDispatch(364614);
    }

    @Override
    public boolean H0() {

        return (Boolean) handleDispatch(579647);
    }
    @Override
    public void K0() {

        handleDispatch(336575);
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        return (Boolean) handleDispatch(719889, variableId, variable);
    }

    @Override
    public void setSendApplication(@Nullable com.dramevik.mobileid.realid.ui.flow.sendapplication.RealIDScannedDocument SendApplication) {

        handleDispatch(158958, SendApplication);
    }

    @Override
    public Object uJ(int code, Object... args) {
        return handleDispatch(code, args);
    }

}
