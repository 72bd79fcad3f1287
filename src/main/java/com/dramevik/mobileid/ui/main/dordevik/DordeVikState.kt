/*
 * The three states of the credential screen: loading, loaded with a list of labeled fields, or
 * failed.
 */
package com.dramevik.mobileid.ui.main.dordevik

import fields.LabeledField

internal sealed interface DordeVikState {

    object Loading : DordeVikState

    class Loaded(val items: List<LabeledField>) : DordeVikState

    object Error : DordeVikState
}
