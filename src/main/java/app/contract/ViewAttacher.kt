/*
 * Contract for components that accept a PageAction through attach.
 */
package app.contract

import app.document.PageAction

interface ViewAttacher {
    fun attach(pageAction: PageAction)
}
