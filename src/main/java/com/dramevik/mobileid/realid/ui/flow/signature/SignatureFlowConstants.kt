/*
 * Declares an empty class with no members or state.
 */
package com.dramevik.mobileid.realid.ui.flow.signature

class SignatureFlowConstants {

}
