/*
 * Lets two-way data binding observe ssnText on SSNInputView. A callback on each of the three
 * fields reports any edit, so the bound value is re-read from ssnText after each change.
 */
package com.dramevik.mobileid.realid.ui.flow.proofofsocialsecuritynumber.ssninput

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingListener
import app.ui.util.TextWatcherUtil

@BindingAdapter("ssnTextAttrChanged")
fun SSNInputView.bindSsnTextAttrChanged(changed: InverseBindingListener?) {
    if (changed == null) return
    TextWatcherUtil.addTextChangedCallback(binding.ssnPartOne) { changed.onChange() }
    TextWatcherUtil.addTextChangedCallback(binding.ssnPartTwo) { changed.onChange() }
    TextWatcherUtil.addTextChangedCallback(binding.ssnPartThree) { changed.onChange() }
}
