/*
 * Renders a driving-privileges disclosure as an indented list of shaded blocks, one per privilege,
 * with a divider between consecutive blocks. Each block shows the vehicle class code, description,
 * issue date and expiry date, then a code and a description for each restriction and each
 * endorsement. Short values go in a side-by-side label/value row, and longer ones in a label
 * stacked above a full-width centered value. A missing class or code is shown as "-".
 */
package app.dordevik.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.R
import app.credentials.details.MidSpacer as ListDivider
import fields.DomesticDrivingPrivilege
import fields.ExtendedDataModel
import app.ui.compose.bodyStyle
import app.ui.compose.captionStyle
import app.ui.compose.largeSpacing
import app.ui.compose.thinSpacing
import app.ui.draw.MidText as MidTextText

/**
 * Padding applied on every side of each RowItem and ColumnItem.
 */
internal val itemSpacing = 4.dp

@Composable
internal fun DomesticDrivingPrivilegesDisclosure(disclosure: ExtendedDataModel.DrivingPrivilegesDisclosure) {
    Column(
        modifier = Modifier.padding(top = thinSpacing)
    ) {
        // The index is used only to leave out the divider after the last entry. An empty list
        // renders just the padded outer column. Start padding comes before background, so the
        // shading starts after the indent instead of running under it.
        disclosure.privileges.forEachIndexed { index, drivingPrivilege ->
            Column(
                modifier = Modifier
                    .padding(start = largeSpacing)
                    .background(colorResource(R.color.border))
            ) {
                DomesticDrivingPrivilegeItem(drivingPrivilege)

                // Divider between consecutive privileges, none after the last one
                if (index < disclosure.privileges.size - 1) {
                    ListDivider()
                }
            }
        }
    }
}

@Composable
internal fun DomesticDrivingPrivilegeItem(drivingPrivilege: DomesticDrivingPrivilege) {
    Column {
        // Each class field falls back to "-" when vehicleClass itself is null, so all four class
        // entries always appear.
        RowItem(
            label = stringResource(R.string.ddp_category_type),
            value = drivingPrivilege.vehicleClass?.code ?: "-"
        )
        // Shown under the conditions label but filled from the class description; stacked layout gives
        // the value the full width.
        ColumnItem(
            label = stringResource(R.string.ddp_conditions),
            value = drivingPrivilege.vehicleClass?.description ?: "-"
        )
        RowItem(
            label = stringResource(R.string.ddp_issue_date),
            value = drivingPrivilege.vehicleClass?.issueDate ?: "-"
        )
        RowItem(
            label = stringResource(R.string.ddp_expiry_date),
            value = drivingPrivilege.vehicleClass?.expireDate ?: "-"
        )

        // A null restriction list adds nothing. Each restriction adds a code row and then a
        // stacked description, so two restrictions give four entries.
        drivingPrivilege.vehicleRestrictions?.forEach {
            RowItem(
                label = stringResource(R.string.ddp_restrictions_code),
                value = it.code ?: "-"
            )
            // Unlike the code, the description is passed through with no "-" fallback.
            ColumnItem(
                label = stringResource(R.string.ddp_restrictions_values),
                value = it.description
            )
        }

        // Endorsements use the same two-entry pattern, but under the conditions code and values
        // labels.
        drivingPrivilege.vehicleEndorsements?.forEach {
            RowItem(
                label = stringResource(R.string.ddp_conditions_code),
                value = it.code ?: "-"
            )
            ColumnItem(
                label = stringResource(R.string.ddp_conditions_values),
                value = it.description
            )
        }
    }
}

/**
 * The itemSpacing padding is added after any modifier the caller passes. Both texts have weight
 * 1f, so the label always takes the left half and the value is centered in the right half,
 * whatever their lengths.
 */
@Composable
internal fun RowItem(
    label: String,
    value: String,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.padding(itemSpacing),
        verticalAlignment = Alignment.CenterVertically
    ) {
        MidTextText(
            modifier = Modifier.weight(1f),
            text = label,
            style = captionStyle
        )

        MidTextText(
            modifier = Modifier.weight(1f),
            text = value,
            textAlign = TextAlign.Center,
            style = bodyStyle
        )
    }
}

/**
 * Has no modifier parameter. The value fills the width, so its centered alignment spans the whole
 * block while the label stays start-aligned.
 */
@Composable
internal fun ColumnItem(
    label: String,
    value: String
) {
    Column(
        modifier = Modifier.padding(itemSpacing)
    ) {
        MidTextText(
            text = label,
            textAlign = TextAlign.Start,
            style = captionStyle
        )

        MidTextText(
            modifier = Modifier.fillMaxWidth(),
            text = value,
            textAlign = TextAlign.Center,
            style = bodyStyle
        )
    }
}
