/*
 * Shows a state object as a scrolling list of labelled attribute rows under a top bar made of a
 * clickable caption. DordeVikScreen chooses the list, a centred spinner or an error callback from
 * the state's subtype. The list sends each item through AttributeData, which picks a row
 * composable from the runtime type of the item's value. Text values are shown directly, portrait
 * and signature values are turned into bitmaps through loadBitmapDrawable, and three value types
 * get collapsible sections whose open flag is held by rememberSaveable. Every row ends with the
 * same midSpacer.
 */
package app.dordevik.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import app.R
import fields.ExtendedDataModel.DrivingPrivilegesDisclosure
import fields.ExtendedDataModel.DrivingPrivilegesSection
import fields.ExtendedDataModel.FieldItem
import fields.ExtendedDataModel.FieldList
import fields.ExtendedDataModel.Portrait as PortraitField
import fields.ExtendedDataModel.Signature as SignatureField
import fields.LabeledField
import app.credentials.details.MidSpacer as midSpacer
import app.dordevik.compose.DomesticDrivingPrivilegesDisclosure as DrivingPrivilegesDisclosure
import app.dordevik.compose.ExtendedDataViewExpandableAgeList as looseAgeUi
import app.ui.compose.bodyStyle
import app.ui.compose.captionStyle
import app.ui.compose.defaultSpacing
import app.ui.compose.largeStyle
import app.ui.draw.MidText
import com.dramevik.mobileid.ui.main.dordevik.DordeVikState
import ui.view.compose.loadBitmapDrawable

/**
 * Fixed square size for the portrait thumbnail; the portrait is cropped to fill it.
 */
private val iconSize = 64.dp

@Composable
private fun ExpandableAgeItem(field: LabeledField){
    Column {
        // rememberSaveable keeps the flag through configuration changes and saved-state restore,
        // and each row starts collapsed.
        val expanded1 = rememberSaveable { mutableStateOf(false) }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Label(stringResource(R.string.extended_data_set_age))
            ExpandableButton(expanded1.value) {
                expanded1.value = !expanded1.value
            }
        }
        if (expanded1.value) {
            looseAgeUi(field.value as FieldList)
        }
        midSpacer()
    }
}


@Composable
private fun ExpandableButton(expanded: Boolean, toggleExpanded: () -> Unit) {
    val iconResId = if (expanded) R.drawable.ic_arrow_up else R.drawable.ic_arrow_down
    val painter = painterResource(iconResId)
    Image(
        painter = painter,
        contentDescription = null,
        modifier = Modifier.clickable { toggleExpanded() }
    )
}

@Composable
private fun ExpandableDomesticDrivingPrivilegesItem(field: LabeledField){
    Column {
        val expanded2 = rememberSaveable { mutableStateOf(false) }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Label(field.label)
            ExpandableButton(expanded2.value) {
                expanded2.value = !expanded2.value
            }
        }
        if (expanded2.value) {
            val sectionPrivileges: DrivingPrivilegesSection =
                field.value as DrivingPrivilegesSection
            DrivingPrivilegesSection(drivingPrivileges = sectionPrivileges)
        }
        midSpacer()
    }
}

@Composable
private fun ExpandableDrivingPrivilegesItem(field: LabeledField){
    Column {
        val expanded3 = rememberSaveable { mutableStateOf(false) }
        Row(verticalAlignment = Alignment.CenterVertically) {
            Label(field.label)
            ExpandableButton(expanded3.value) {
                expanded3.value = !expanded3.value
            }
        }
        if (expanded3.value) {
            DrivingPrivilegesDisclosure(field.value as DrivingPrivilegesDisclosure)
        }
        midSpacer()
    }
}

@Composable
private fun AttributeData(field: LabeledField){
    val name = field.label
    // Dispatches on the runtime type of field.value; any other content type renders nothing, so
    // a new FieldContent subtype stays invisible until a branch is added here.
    when(field.value){
        is FieldItem -> TextItem(name, field.value)
        is SignatureField -> SignatureItem(name,field.value)
        is PortraitField -> PortraitItem(name,field.value)
        is FieldList -> ExpandableAgeItem(field)
        is DrivingPrivilegesSection -> ExpandableDomesticDrivingPrivilegesItem(field)
        is DrivingPrivilegesDisclosure -> ExpandableDrivingPrivilegesItem(field)
        else -> { }
    }
}

@Composable
internal fun DordeVikScreen(
    state: DordeVikState,
    onDismiss: () -> Unit,
    onSettings: () -> Unit,
    onError: () -> Unit,
) {
    Scaffold(
        topBar = { Subtitle(onSettings) },
        backgroundColor = colorResource(R.color.extended_data_set_background)
    ) { contentPadding ->
        when (state) {
            is DordeVikState.Loaded ->
                DordeVikContent(
                    state,
                    modifier = Modifier.padding(contentPadding),
                    onSettings
                )
            is DordeVikState.Loading -> Loading()
            is DordeVikState.Error -> LaunchedEffect(state) { onError() }
        }
    }
}

@Composable
private fun RowScope.Label(text: String, modifier: Modifier = Modifier) =
    MidText(
        text = text,
        style = largeStyle(),
        modifier = modifier.weight(1f)
    )

@Composable
private fun DordeVikContent (
    state: DordeVikState.Loaded,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
        ) {
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        contentPadding = PaddingValues(defaultSpacing)
    ) {
        items(state.items) { AttributeData(it) }
        }
    }

    @Composable
    private fun PortraitItem(label: String, portrait: PortraitField) = Column {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Label(label)
            val context = LocalContext.current
            val result = loadBitmapDrawable(context, portrait.value)
            result.bitmap?.let {
                Image(
                    it.asImageBitmap(),
                    modifier = Modifier
                        .size(iconSize)
                        .testTag("DordeVikInformationPortrait"),
                    contentDescription = null,
                    contentScale = ContentScale.Crop
                )
            }
        }
        midSpacer()
    }

    @Composable
    private fun SignatureItem(label: String, portrait: SignatureField) = Column {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Label(label)
            val context = LocalContext.current
            val result = loadBitmapDrawable(context, portrait.value)
            result.bitmap?.let {
                Image(
                    it.asImageBitmap(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f)
                        .testTag("DordeVikInformationSignature"),
                    contentDescription = null,
                    contentScale = ContentScale.None
                )
            }
        }
        midSpacer()
    }

    @Composable
    private fun TextItem(label: String, value: FieldItem) = Column {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Label(label)
            MidText(
                text = value.value,
                textAlign = TextAlign.Start,
                style = bodyStyle,
                modifier = Modifier.weight(1f)
            )
        }
        midSpacer()
    }

    @Composable
    private fun Loading() =
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = colorResource(R.color.extended_data_set_progress))
        }



    @Composable
    private fun Subtitle(onClick: () -> Unit) = Text(
        buildAnnotatedString {
            append(stringResource(R.string.dordevik_version))
            append(" ")
            withStyle(
                SpanStyle(
                    color = colorResource(R.color.extended_data_set_link),
                    fontWeight = FontWeight.Bold
                )
            ) {
                append(stringResource(R.string.tap_for_more_info))
            }
            append(stringResource(R.string.dordevik_version2))
        },
        modifier = Modifier
            .padding(bottom = defaultSpacing)
            .clickable { onClick() },
        style = captionStyle
    )
