package app.dordevik.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import app.dordevik.ExtendedDataModel
import app.dordevik.PrivilegeEntry
import app.ui.components.ItemDivider
import app.ui.compose.itemStartPadding
import app.ui.compose.sectionTopPadding

/** Shows one driving privilege and each of its codes as label/value rows; missing values show "-". */
@Composable
fun DrivingPrivilegeItem(privilege: PrivilegeEntry) {
    Column {
        rowItem(stringResource(2131952371), privilege.category)
        rowItem(stringResource(2131952368), privilege.issueDate ?: "-")
        rowItem(stringResource(2131952367), privilege.expiryDate ?: "-")
        // A null code list shows no code rows at all; each code adds three rows, and category is
        // shown without a fallback.
        privilege.codes?.forEach { code ->
            rowItem(stringResource(2131952366), code.code)
            rowItem(stringResource(2131952369), code.sign ?: "-")
            rowItem(stringResource(2131952370), code.value ?: "-")
        }
    }
}

/** Lists each driving privilege in its own padded block, with a divider between blocks. */
@Composable
fun DrivingPrivilegesDisclosure(section: ExtendedDataModel.DrivingPrivilegesDisclosure) {
    // Top padding applies once to the whole list, while start padding and background apply to each
    // privilege block separately.
    Column(modifier = Modifier.padding(top = sectionTopPadding)) {
        section.privileges.forEachIndexed { index, privilege ->
            Column(
                modifier = Modifier
                    .padding(start = itemStartPadding)
                    .background(colorResource(2131099685))
            ) {
                DrivingPrivilegeItem(privilege)
                // Only entries before the last get a divider, so three privileges produce two
                // dividers and an empty list produces none.
                if (index < section.privileges.size - 1) {
                    ItemDivider()
                }
            }
        }
    }
}
