/*
 * Lists the item states that each inbox filter offers. The view model checks membership in these
 * lists to mark statuses as available, and resets a selection to the default when the chosen
 * filter lacks it.
 */
package inbox.filter

import inbox.filter.ItemState.ALL
import inbox.filter.ItemState.APPROVED
import inbox.filter.ItemState.COMPLETED
import inbox.filter.ItemState.DENIED
import inbox.filter.ItemState.EXPIRED
import inbox.filter.ItemState.NEW
import inbox.filter.ItemState.VIEWED

sealed class StatusFilter(
  val statuses: List<ItemState>
) {

  object FullStatusFilter :
    StatusFilter(
      listOf(
        ALL,
        NEW,
        VIEWED,
        APPROVED,
        DENIED,
        EXPIRED,
        COMPLETED,
      )
    )

  object MessageStatusFilter :
    StatusFilter(
      listOf(
        ALL,
        NEW,
        VIEWED,
        COMPLETED,
      )
    )

  /**
   * Leaves out VIEWED and COMPLETED, which appear only in the message and full filters.
   */
  object ApprovalStatusFilter :
    StatusFilter(
      listOf(
        ALL,
        NEW,
        APPROVED,
        DENIED,
        EXPIRED,
      )
    )
}
