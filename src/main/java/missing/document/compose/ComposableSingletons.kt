/*
 * Holds four composable lambdas for the missing-required-document screen, each created once when
 * the object is first accessed and then shared by every caller. Each body tests its changed flags
 * against a mask. When they match and the composer reports skipping, it jumps to the group end;
 * otherwise it draws its content between trace events. The first draws the title bar, and the
 * other three draw the main content, a plain spacer and a thin-spacing spacer.
 */
package missing.document.compose

import androidx.compose.foundation.layout.L_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.compose.layout.LayoutScope
import app.layout.blocks.AnalyticsTracker
import app.ui.compose.thinSpacing
import app.ui.draw.midTopAppBar

/**
 * Composable lambda singletons used by the missing required document content.
 */
object ComposableSingletons {
    /**
     * Lambda 1: top bar with the screen title.
     */
    val missingContentLambda1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        -652014809,
        false,
    ) { composer: Composer, integer: Int ->
        if (integer and 0b1011 != 0b0010 || !composer. skipping) {
            // Trace calls are made only while a trace is recording, so the usual path costs a
            // single flag check.
            if (isTraceInProgress()) {
                traceEventStart(
                    -652014809,
                    /* dirty1 = */ integer,
                    /* dirty2 = */ -1,
                    "com.dramevik.mobileid.ui.inbox.item.details.error.missing.ComposableSingletons" +
                        "\$MissingRequiredDocumentContentKt.lambda-1" +
                        ".<anonymous> (MissingRequiredDocumentContent.kt:44)",
                )
            }
            // The title is looked up by resource id through the composer and is the only non-null
            // content argument passed to midTopAppBar.
            val primaryResValue = stringResource(2131952468, composer, 0)
            midTopAppBar(
                title = primaryResValue,
                analyticCategory = null,
                style = null,
                supportButton = null,
                subActions = null,
                composer = composer,
                flags = 0,
                /* defaults = */ 30,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Reached only when integer masked with 0b1011 equals exactly 0b0010 and the composer
            // is skipping. Because infix and binds tighter than !=, 6 (0b0110) masks to 0b0010 and
            // may skip, while 3 (0b0011) masks to 0b0011 and always recomposes.
            composer. skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Lambda 2: Missing required document content
     */
    val missingContentLambda2: Function3<LayoutScope, Composer, Int, Unit> = composableLambdaInstance(
        -850019155,
        false,
    ) { scope: LayoutScope, composer: Composer, integer: Int ->
        if (integer and 0b101_0001 != 0b0001_0000 || !composer. skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -850019155,
                    /* dirty1 = */ integer,
                    /* dirty2 = */ -1,
                    "com.dramevik.mobileid.ui.inbox.item.details.error.missing.ComposableSingletons" +
                        "\$MissingRequiredDocumentContentKt.lambda-2" +
                        ".<anonymous> (MissingRequiredDocumentContent.kt:61)",
                )
            }
            // missingContent receives flags 0, so none of this lambda's own changed bits are
            // forwarded to it.
            missingContent(composer, 0,)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skips only when integer masked with 0b101_0001 equals 0b0001_0000 and the composer
            // is skipping. For example, 16 masks to 16 and may skip, while 17 masks to 17 and
            // always redraws.
            composer. skipToGroupEnd()
        }
    } as Function3<LayoutScope, Composer, Int, Unit>

    /**
     * Lambda 3: Spacer
     */
    val missingContentLambda3: Function3<LayoutScope, Composer, Int, Unit> = composableLambdaInstance(
        -1265066740,
        false,
    ) { scope: LayoutScope, composer: Composer, integer: Int ->
        if (integer and 0b101_0001 != 0b0001_0000 || !composer. skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1265066740,
                    /* dirty1 = */ integer,
                    /* dirty2 = */ -1,
                    "com.dramevik.mobileid.ui.inbox.item.details.error.missing.ComposableSingletons" +
                        "\$MissingRequiredDocumentContentKt.lambda-3" +
                        ".<anonymous> (MissingRequiredDocumentContent.kt:63)",
                )
            }
            // Calls the package-level spacer, unlike lambda 4, which goes through
            // AnalyticsTracker.spacer with an explicit modifier.
            spacer(composer, 0,)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Same mask test as lambda 2: 48 (0b0011_0000) masks to 0b0001_0000 and may skip,
            // whereas 80 keeps bit 0b0100_0000 and always redraws.
            composer. skipToGroupEnd()
        }
    } as Function3<LayoutScope, Composer, Int, Unit>

    /**
     * Lambda 4: spacer with a modifier built from the thin spacing.
     */
    val missingContentLambda4: Function3<LayoutScope, Composer, Int, Unit> = composableLambdaInstance(
        -1680114325,
        false,
    ) { scope: LayoutScope, composer: Composer, integer: Int ->
        if (integer and 0b101_0001 != 0b0001_0000 || !composer. skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1680114325,
                    /* dirty1 = */ integer,
                    /* dirty2 = */ -1,
                    "com.dramevik.mobileid.ui.inbox.item.details.error.missing.ComposableSingletons" +
                        "\$MissingRequiredDocumentContentKt.lambda-4" +
                        ".<anonymous> (MissingRequiredDocumentContent.kt:65)",
                )
            }
            // The modifier is the value L_2.i returns for Modifier and thinSpacing, and flags 0
            // forward no changed bits to the spacer.
            AnalyticsTracker.spacer(
                modifier = L_2.i(Modifier, thinSpacing),
                composer = composer,
                flags = 0,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer. skipToGroupEnd()
        }
    } as Function3<LayoutScope, Composer, Int, Unit>
}
