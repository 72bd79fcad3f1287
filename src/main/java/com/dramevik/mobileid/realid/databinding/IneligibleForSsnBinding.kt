/*
 * Binds a dialog layout to RealIDIneligibleForSSNViewModel, keeping the button enabled only while
 * the view model's updating value is not true and sending clicks to its onClick. Every public
 * override forwards an id and its arguments to uJ. uJ takes the id's remainder after a modulus
 * built from RandomSource3.nextInt3() and runs the matching branch, handing unmatched remainders
 * to the superclass uJ. The branches share mDirtyFlags: setters and LiveData changes set bits
 * under a lock, and the rebind branch takes and clears them together before touching views.
 */
package com.dramevik.mobileid.realid.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.dramevik.mobileid.realid.BindingIds
import com.dramevik.mobileid.realid.R
import com.dramevik.mobileid.realid.generated.callback.ViewClickCallback
import com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.ineligibleforssn.RealIDIneligibleForSSNViewModel
import kotlinx.coroutines.launch
import app.loader.RandomSource3

/**
 * Binding for the dialog whose only bound view is button. Its enabled state follows
 * the view model's updating LiveData, and a click launches the view model's click coroutine.
 */
open class IneligibleForSsnBinding(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    DialogFragmentRealIdIneligibleForSsnBinding(bindingComponent, root, 1, bindings[1] as Button?, bindings[3] as TextView?, bindings[2] as TextView?), ViewClickCallback.ClickHandler {
    /**
     * Bit 1 marks a change in updating, bit 2 a new view model and bit 4 a full refresh. Starting
     * at -1 sets every bit, so the first pass binds everything.
     */
    var mDirtyFlags: Long = -1L
    val mboundView0: LinearLayout
    /**
     * Built once in init with id 1 and attached to the button only on a full refresh.
     */
    val mCallback1: View.OnClickListener

    // Routes the obfuscated method ids to the binding logic
    override fun uJ(methodId: Int, vararg args: Any?): Any? {
        val reducedId = methodId % (0xebdd660 xor RandomSource3.nextInt3())
        when (reducedId) {
            3 -> {
                val dirtyFlags: Long
                // Copying and clearing under one lock means a change arriving during this pass
                // sets a fresh bit for the next pass instead of being lost.
                synchronized(this) {
                    dirtyFlags = mDirtyFlags
                    mDirtyFlags = 0
                }
                val viewModel = this.viewModel
                // Mask 7 covers all three bits, so any change, a new view model or a full refresh
                // re-reads updating.
                val viewModelIsRunning = dirtyFlags and 7L
                var viewModelIsRunningViewModelUpdatingGetValueGetValueBoolean = false
                if (viewModelIsRunning != 0L) {
                    val viewModelIsRunning2: LiveData<Boolean>?
                    if (viewModel != null) {
                        viewModelIsRunning2 = viewModel.updating
                    } else {
                        viewModelIsRunning2 = null
                    }
                    // Slot 0 moves the observation to the current LiveData, or drops it when that
                    // is null, and later changes report local id 0 to onFieldChange.
                    updateLiveDataRegistration(0, viewModelIsRunning2)
                    // A null or missing value unboxes to false, which leaves the button enabled;
                    // updating = true gives !true = false and disables it.
                    viewModelIsRunningViewModelUpdatingGetValueGetValueBoolean =
                        safeUnbox(!safeUnbox(viewModelIsRunning2?.value))
                }
                if (viewModelIsRunning != 0L) {
                    button.isEnabled = viewModelIsRunningViewModelUpdatingGetValueGetValueBoolean
                }
                // Bit 4 comes only from the initial -1 or a full refresh, so the listener is
                // attached once rather than on every change.
                if (dirtyFlags and 4L != 0L) {
                    button.setOnClickListener(mCallback1)
                }
                return null
            }
            9 -> {
                synchronized(this) {
                    if (mDirtyFlags != 0L) {
                        return true
                    }
                }
                return false
            }
            11 -> {
                synchronized(this) {
                    // Replaces all flags with the full-refresh bit, which mask 7 includes, before
                    // scheduling the pass.
                    mDirtyFlags = 0x4L
                }
                requestRebind()
                return null
            }
            12 -> {
                val viewModelId = args[0] as Int
                val `object` = args[1]
                val viewModelIsUpdating = args[2] as Int
                // Local id 0 is the only slot this binding registers; any other slot reports
                // false.
                when (viewModelId) {
                    0 -> return onChangeViewModelUpdating(`object` as LiveData<Boolean>?, viewModelIsUpdating)
                }
                return false
            }
            16 -> {
                val viewModelId = args[0] as Int
                val viewModel = args[1]
                // Any variable index other than the view model returns false, telling the caller
                // it was not consumed.
                if (BindingIds.viewModelId == viewModelId) {
                    setViewModel(viewModel as RealIDIneligibleForSSNViewModel?)
                    return true
                }
                return false
            }
            25 -> {
                val viewModel = args[0] as RealIDIneligibleForSSNViewModel?
                this.viewModel = viewModel
                synchronized(this) {
                    // Bit 2 makes the next pass re-read updating from the new view model.
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                notifyPropertyChanged(BindingIds.viewModelId)
                super.requestRebind()
                return null
            }
            105 -> {
                val propertyId = args[1] as Int
                // Only a change reported for liveDataId dirties bit 1; any other field id leaves
                // the flags alone.
                when (propertyId) {
                    BindingIds.liveDataId -> {
                        synchronized(this) {
                            mDirtyFlags = mDirtyFlags or 0x1L
                        }
                        return true
                    }
                }
                return false
            }
            2044 -> {
                val viewModel = this.viewModel
                // The click is dropped while no view model is set. The view id is not checked
                // because the button is the only view given a callback.
                if (viewModel != null) {
                    viewModel.onClick()
                }
                return null
            }
        }
        return super<DialogFragmentRealIdIneligibleForSsnBinding>.uJ(reducedId, *args)
    }

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds)
    )

    init {
        button.tag = null
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.tag = null
        // Storing the binding under the dataBinding tag lets the library find it again from the
        // root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        mCallback1 = ViewClickCallback(this, 1)
        // Runs last because the pass it schedules uses every view and the callback assigned above.
        invalidateAll()
    }

    private fun onChangeViewModelUpdating(viewModelUpdating: LiveData<Boolean>?, fieldId: Int): Boolean {
        return uJ(355367, viewModelUpdating, fieldId) as Boolean
    }

    override fun executeBindings() {
        uJ(514198)
    }

    override fun hasPendingBindings(): Boolean {
        return uJ(794674) as Boolean
    }

    override fun invalidateAll() {
        uJ(439414)
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return uJ(215039, localFieldId, `object`, fieldId) as Boolean
    }

    override fun setViewModel(viewModel: RealIDIneligibleForSSNViewModel?) {
        uJ(25, viewModel)
    }

    final override fun onViewClick(viewId: Int, view: View) {
        uJ(394702, viewId, view)
    }

    override fun setVariable(variableIndex: Int, value: Any?): Boolean {
        return uJ(925567, variableIndex, value) as Boolean
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.ineligibleForSsnTitle, 2)
            sViewsWithIds.put(R.id.ineligibleForSsnSubtitle, 3)
        }
    }
}
