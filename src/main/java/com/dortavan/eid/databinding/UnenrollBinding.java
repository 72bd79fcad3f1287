/*
 * Implements the unenroll screen binding: it maps eleven views, wires two click listeners and
 * fills the text views from UnenrollViewModel. dirtyFlags bits: 0x1 is the action LiveData, 0x2
 * the description LiveData, 0x4 the task-runner LiveData, 0x8 a replaced view model and 0x10 the
 * pass requested by case 11. The update pass in case 3 takes and clears the bits and re-reads only
 * the groups whose masks they hit. It re-registers LiveData slots 0 to 2 and then pushes values to
 * the views. Click callbacks 1 and 2 end in navigation commands sent to the view model.
 */
package com.dortavan.eid.databinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.text.SpannableStringBuilder;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.navigation.ActionOnlyNavDirections;

import com.google.android.material.textview.MaterialTextView;
import com.dramevik.mobileid.enrollment.ui.unenroll.SecondaryErrorDirections;
import com.dramevik.mobileid.enrollment.ui.unenroll.UnenrollViewModel;
import com.dramevik.mobileid.ui.LoaderView;
import com.dramevik.mobileid.view.InfoButtonView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import binding.ViewBindingAdapters;
import callback.ClickListener;
import library.R;
import app.loader.RandomSource3;
import navigation.NavigationCommand;

public class UnenrollBinding extends AbstractUnenrollBinding implements ClickListener.ClickHandler {

    /**
     * Passed to mapBindings as the id-to-index map, so the view with this id is stored in slot 10
     * even though it carries no binding tag.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap;
    static {
        viewIndexMap = new SparseIntArray();
        viewIndexMap.put(2131296833, 10);
    };

    /**
     * Created with callback id 1 and attached to secondInfoButton.
     */
    @Nullable
    public final ClickListener secondInfoClickListener;

    /**
     * Created with callback id 2 and attached to firstInfoButton.
     */
    @Nullable
    public final ClickListener firstInfoClickListener;

    @NonNull
    public final LoaderView loaderView;

    /**
     * -1 sets every bit, including 0x10, until case 11 resets the value.
     */
    public long dirtyFlags = -1;

    public UnenrollBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The mapping is computed inside the this(...) call because the final view fields in the
        // superclass must receive these views as constructor arguments.
        this(bindingComponent, root,
            androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIndexMap));
    }

    // The views are mapped once, before the superclass is set up with them.
    private UnenrollBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root,
        Object[] bindings) {
        // The slot order is fixed by mapBindings: 10 is headerText, 8 firstInfoButton, 7
        // secondInfoButton, 2 primaryText, 1 detailText, 4 statusText, 3 bodyText, 6 footerText
        // and 5 footnoteText.
        super(bindingComponent, root, 3
            , (MaterialTextView) bindings[10]
            , (InfoButtonView) bindings[8]
            , (InfoButtonView) bindings[7]
            , (MaterialTextView) bindings[2]
            , (MaterialTextView) bindings[1]
            , (MaterialTextView) bindings[4]
            , (MaterialTextView) bindings[3]
            , (MaterialTextView) bindings[6]
            , (MaterialTextView) bindings[5]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        this.loaderView = (LoaderView) bindings[9];
        this.loaderView.setTag(null);
        // headerText is left out of the tag clearing; it was found through viewIndexMap rather
        // than a binding tag.
        this.firstInfoButton.setTag(null);
        this.secondInfoButton.setTag(null);
        this.primaryText.setTag(null);
        this.detailText.setTag(null);
        this.statusText.setTag(null);
        this.bodyText.setTag(null);
        this.footerText.setTag(null);
        this.footnoteText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The callback ids must match the cases in handleClick: 1 navigates back and 2 builds
        // directions.
        this.secondInfoClickListener = new ClickListener(this, 1);
        this.firstInfoClickListener = new ClickListener(this, 2);
        // Called after both listeners exist so that the 0x10 pass can attach them.
        K0();
    }

    private Object dispatchCall(int methodIndex, Object... args) {
        int index = methodIndex % (RandomSource3.nextInt3() ^ 0xebdd660);
        switch (index) {
            case 3: { // D()
                long dirtyFlags;
                synchronized(this) {
                    // Snapshotting and zeroing under the lock keeps bits that are set during the
                    // pass for the next one.
                    dirtyFlags = this.dirtyFlags; this.dirtyFlags = 0L;
                }
                UnenrollViewModel viewModel = this.viewModel;
                String actionValue = null;
                SpannableStringBuilder descriptionValue = null;
                String titleText = null;
                String subtitleText = null;
                String buttonText = null;
                String cancelText = null;
                boolean isLoading = false;

                // Each mask combines one group's own bit with 0x8 and 0x10: 24 = 0x8|0x10, 25 =
                // 0x1|0x8|0x10, 26 = 0x2|0x8|0x10 and 28 = 0x4|0x8|0x10. For example, a
                // description change sets 0x2: 2 & 26 = 2 refreshes statusText, while 2 & 24 = 0
                // leaves the static texts alone.
                long flagSubtitleText = 24;
                long flagAction = 25;
                long flagDescription = 26;
                long flagTaskRunner = 28;
                // 31 covers all five bits, so the reads are skipped only when no flag is set.
                if ((dirtyFlags & 31) != 0) {
                    if ((dirtyFlags & flagAction) != 0) {
                        androidx.lifecycle.LiveData<String> action = null;
                        if (viewModel != null) {
                            action = viewModel.getAction();
                        }

                        // Slot numbers 0, 1 and 2 must match the localFieldId branches in case 12.
                        updateLiveDataRegistration(0, action);

                        if (action != null) {
                            actionValue = action.getValue();
                        }
                    }
                    if ((dirtyFlags & flagDescription) != 0) {
                        androidx.lifecycle.LiveData<SpannableStringBuilder> description = null;
                        if (viewModel != null) {
                            description = viewModel.getDescription();
                        }

                        updateLiveDataRegistration(1, description);

                        if (description != null) {
                            descriptionValue = description.getValue();
                        }
                    }
                    // These four strings are plain getters, not LiveData, so no observer is
                    // registered. They refresh only when the view model changes or when 0x10 is
                    // set, and with a null view model they stay null and clear their text views.
                    if ((dirtyFlags & flagSubtitleText) != 0 && viewModel != null) {
                        titleText = viewModel.getTitleText();
                        subtitleText = viewModel.getSubtitleText();
                        buttonText = viewModel.getButtonText();
                        cancelText = viewModel.getCancelText();
                    }
                    if ((dirtyFlags & flagTaskRunner) != 0) {
                        androidx.lifecycle.LiveData<Boolean> taskRunner = null;
                        if (viewModel != null) {
                            taskRunner = viewModel.getTaskRunner();
                        }

                        updateLiveDataRegistration(2, taskRunner);

                        Boolean taskRunnerValue = null;
                        if (taskRunner != null) {
                            taskRunnerValue = taskRunner.getValue();
                        }
                        // safeUnbox maps a missing value to false, so the loader stays hidden
                        // until the task-runner LiveData holds true.
                        isLoading = androidx.databinding.ViewDataBinding.safeUnbox(taskRunnerValue);
                    }
                }
                if ((dirtyFlags & flagTaskRunner) != 0) {
                    ViewBindingAdapters.bindVisibility(this.loaderView, isLoading);
                }
                // Bit 16 is 0x10 alone, so the listeners are attached on that pass and on the
                // first pass while the flags are still -1, not when the view model is replaced.
                if ((dirtyFlags & 16) != 0) {
                    this.firstInfoButton.setOnClickListener(this.firstInfoClickListener);
                    this.secondInfoButton.setOnClickListener(this.secondInfoClickListener);
                }
                if ((dirtyFlags & flagSubtitleText) != 0) {
                    // The text views receive values whose names differ from their own: primaryText
                    // gets the subtitle, detailText the title, bodyText the button text and
                    // footnoteText the cancel text. headerText is never set here.
                    TextViewBindingAdapter.setText(this.primaryText, subtitleText);
                    TextViewBindingAdapter.setText(this.detailText, titleText);
                    TextViewBindingAdapter.setText(this.bodyText, buttonText);
                    TextViewBindingAdapter.setText(this.footnoteText, cancelText);
                }
                if ((dirtyFlags & flagDescription) != 0) {
                    TextViewBindingAdapter.setText(this.statusText, descriptionValue);
                }
                if ((dirtyFlags & flagAction) != 0) {
                    TextViewBindingAdapter.setText(this.footerText, actionValue);
                }
                break;
            }

            case 9: { // H0()
                synchronized(this) {
                    return this.dirtyFlags != 0L;
                }
            }

            case 11: { // K0()
                synchronized(this) {
                    this.dirtyFlags = 0x10L;
                }
                g1();
                break;
            }

            case 12: { // Q0(int,Object,int)
                int localFieldId = (Integer) args[0];
                int fieldId = (Integer) args[2];
                boolean changed = false;
                // Each slot marks its own bit only for change id 0; an unknown slot or change id
                // returns false.
                if (localFieldId == 0) {
                    if (fieldId == 0) {
                        synchronized(this) {
                            dirtyFlags |= 0x1L;
                            changed = true;
                        }
                    }
                } else if (localFieldId == 1) {
                    if (fieldId == 0) {
                        synchronized(this) {
                            dirtyFlags |= 0x2L;
                            changed = true;
                        }
                    }
                } else if (localFieldId == 2) {
                    if (fieldId == 0) {
                        synchronized(this) {
                            dirtyFlags |= 0x4L;
                            changed = true;
                        }
                    }
                }
                return changed;
            }

            case 16: { // setVariable(int,Object)
                int variableId = (Integer) args[0];
                // Only variable id 25 is accepted; args[1] must be an UnenrollViewModel or null,
                // otherwise the cast throws.
                if (25 == variableId) {
                    setViewModel((UnenrollViewModel) args[1]);
                    return true;
                }
                return false;
            }

            case 25: { // setViewModel(UnenrollViewModel)
                this.viewModel = (UnenrollViewModel) args[0];
                synchronized(this) {
                    // 0x8 lies in all four group masks, so a new view model refreshes every bound
                    // value and LiveData registration, but not the click listeners.
                    dirtyFlags |= 0x8L;
                }
                j(25);
                super.g1();
                break;
            }

            case 2044: { // handleClick(int,View)
                int callbackId = (Integer) args[0];
                switch (callbackId) {
                    case 1: {
                        final UnenrollViewModel viewModel = this.viewModel;
                        // The flag is true when a view model is present, and a click with no view
                        // model does nothing.
                        boolean viewModelJavaNull = viewModel != null;
                        if (viewModelJavaNull) {
                            // Callback 1 comes from secondInfoClickListener and sends a
                            // navigate-back command.
                            viewModel.onNavigation(NavigationCommand.Companion.getNavigateBack());
                        }
                        break;
                    }

                    case 2: {
                        final UnenrollViewModel viewModel = this.viewModel;
                        boolean viewModelJavaNull = viewModel != null;
                        if (viewModelJavaNull) {
                            SecondaryErrorDirections.Companion companion = SecondaryErrorDirections.Companion;
                            // Wraps action-only directions for a fixed action id in a
                            // NavigateEvent and hands it to the view model.
                            ActionOnlyNavDirections directions = new ActionOnlyNavDirections(2131297659);
                            viewModel.onNavigation(new NavigationCommand.NavigateEvent(directions));
                        }
                        break;
                    }

                    // Callback ids other than 1 and 2 are ignored.
                    default: {
                        break;
                    }
                }
                break;
            }

            default: {
                return super.uJ(index, args);
            }
        }
        return null;
    }

    @Override
    public void K0() {
        dispatchCall(588998);
    }

    @Override
    public boolean H0() {
        return (Boolean)dispatchCall(729231);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return (Boolean)dispatchCall(18714, variableId, variable);
    }

    @Override
    public void setViewModel(@Nullable UnenrollViewModel viewModel) {
        dispatchCall(65468, viewModel);
    }

    @Override
    public Object uJ(int methodIndex, Object... args) {
        return dispatchCall(methodIndex, args);
    }

    @Override
    public final void internalCallbackOnClick(int sourceId , View view) {
        // sourceId becomes args[0], which the click case unboxes as the callback id; the view
        // argument is not read.
        dispatchCall(301212, sourceId, view);
    }

    @Override
    public boolean  Q0(int _localFieldId, Object _observable, int _changeId) {
        // Case 12 reads only args[0] and args[2]; the observable is passed along but not used.
        return (Boolean) dispatchCall(65455, _localFieldId, _observable, _changeId);
    }

    @Override
    public void D() {
        dispatchCall(112191);
    }
}
