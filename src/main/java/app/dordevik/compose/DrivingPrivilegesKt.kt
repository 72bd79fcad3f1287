package app.dordevik.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import app.credentials.details.MidSpacer as ItemDivider
import app.dordevik.compose.RowItem as rowItem
import fields.DrivingPrivilege as PrivilegeEntry
import fields.ExtendedDataModel
import app.ui.compose.itemStartPadding
import app.ui.compose.sectionTopPadding

/** Shows one driving privilege and each of its codes as label/value rows; missing values show "-". */
@Composable
fun DrivingPrivilegeItem(privilege: PrivilegeEntry) {
    Column {
        rowItem(stringResource(2131952371), privilege.vehicleCategoryCode ?: "-")
        rowItem(stringResource(2131952368), privilege.issueDate ?: "-")
        rowItem(stringResource(2131952367), privilege.expiryDate ?: "-")
        // A null code list shows no code rows at all; each code adds three rows.
        privilege.codes?.forEach { code ->
            rowItem(stringResource(2131952366), code.code)
            rowItem(stringResource(2131952369), code.sign ?: "-")
            rowItem(stringResource(2131952370), code.value ?: "-")
        }
    }
}

/** Lists each driving privilege in its own padded block, with a divider between blocks. */
@Composable
fun DrivingPrivilegesSection(drivingPrivileges: ExtendedDataModel.DrivingPrivilegesSection) {
    // Top padding applies once to the whole list, while start padding and background apply to each
    // privilege block separately.
    Column(modifier = Modifier.padding(top = sectionTopPadding)) {
        drivingPrivileges.privileges.forEachIndexed { index, privilege ->
            Column(
                modifier = Modifier
                    .padding(start = itemStartPadding)
                    .background(colorResource(2131099685))
            ) {
                DrivingPrivilegeItem(privilege)
                // Only entries before the last get a divider, so three privileges produce two
                // dividers and an empty list produces none.
                if (index < drivingPrivileges.privileges.size - 1) {
                    ItemDivider()
                }
            }
        }
    }
}
