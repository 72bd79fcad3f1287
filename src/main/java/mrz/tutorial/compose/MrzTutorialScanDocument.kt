/*
 * Draws the document-scanning tutorial screen: an app bar, then a centered header, subtitle and
 * illustration, with a full-width next button pinned below them. Each callback goes straight to
 * one control. onBack drives the app bar's back action and onHelp its cancel action. onNext
 * reaches the button through a remembered CallbackInvokerC.
 */
package mrz.tutorial.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.enrollment.ui.MidSdkTopAppBarWithActions as MidSdkAppBar
import app.enrollment.ui.MidSdkTextSubtitle as MidSdkBodyText
import app.enrollment.ui.MidSdkButton
import app.enrollment.ui.MidSdkTextHeader as MidSdkHeaderText
import com.dramevik.mobileid.ui.contentPadding
import com.dramevik.mobileid.ui.STANDARD_SPACING as elementPadding
import com.dramevik.mobileid.ui.standardSpacing as headerBottomPadding
import com.dramevik.mobileid.sdk.features.enrollment.mrz.R

/**
 * Each parameter defaults to a no-op singleton, so callers can leave out any action.
 */
@Composable
fun MrzTutorialScanDocument(onNext: () -> Unit=UnitLambdaA,onBack: () -> Unit=UnitLambdaB,onHelp: () -> Unit=UnitLambdaC){
Scaffold(
    topBar={
        MidSdkAppBar(title=stringResource(R.string.mid_sdk_icao_tutorial_scan_document_page_title),onBackTapped=onBack,onCancelTapped=onHelp)
        },
    backgroundColor=colorResource(R.color.mid_sdk_background),
    
    content={
        paddingValues->
        Column(modifier=Modifier.padding(paddingValues).fillMaxSize()){
            // Tutorial page: header, explanation and illustration take the free space above the button
            Column(modifier=Modifier.fillMaxWidth().weight(1f).padding(contentPadding),horizontalAlignment=Alignment.CenterHorizontally){
                MidSdkHeaderText(text=stringResource(R.string.mid_sdk_icao_tutorial_scan_document_page_header),modifier=Modifier.padding(bottom=headerBottomPadding),textAlign=TextAlign.Center)
                MidSdkBodyText(text=stringResource(R.string.mid_sdk_icao_tutorial_scan_document_page_subtitle),textAlign=TextAlign.Center)
                // A null contentDescription marks the illustration as decorative, so accessibility
                // services skip it.
                Image(painter=painterResource(R.drawable.ic_scan_document),contentDescription=null,modifier=Modifier.padding(elementPadding),alignment=Alignment.Center)
            }
            // The button sits outside the weighted column, so it stays at the bottom. remember
            // keyed on onNext keeps one CallbackInvokerC across recompositions and builds a new
            // one only when a different onNext arrives.
            MidSdkButton(text=stringResource(R.string.mid_sdk_icao_tutorial_scan_document_page_next),modifier=Modifier.fillMaxWidth().padding(elementPadding),onClick=remember(onNext){ CallbackInvokerC(onNext) })
        }
        }
)

}
