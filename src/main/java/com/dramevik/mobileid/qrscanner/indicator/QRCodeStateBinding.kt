/*
 * Lets layouts set a scanner indicator's state through the mid:qrCodeState attribute.
 */
@file:JvmName("QRCodeStateBinding")

package com.dramevik.mobileid.qrscanner.indicator

import androidx.databinding.BindingAdapter

@BindingAdapter("mid:qrCodeState")
fun bindQrCodeState(view: QRCodeScanIndicatorView, state: IndicatorBaseView.IndicatorState) {
    view.setState(state)
}
