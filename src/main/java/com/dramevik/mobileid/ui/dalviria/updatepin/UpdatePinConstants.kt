/*
 * An empty class whose companion object declares no members.
 */
package com.dramevik.mobileid.ui.dalviria.updatepin

class UpdatePinConstants {
    companion object
}
