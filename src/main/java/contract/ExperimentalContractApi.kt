package contract

import app.annotations.OptInMarker
import app.annotations.Visibility
import java.lang.annotation.Documented
import kotlin.RequiresOptIn
import kotlin.SinceKotlin

/**
 * Marks the experimental contract API.
 */
@OptInMarker
@RequiresOptIn
@Visibility(AnnotationRetention.BINARY)
@Retention(AnnotationRetention.BINARY)
@Documented
@SinceKotlin("1.3")
public annotation class ExperimentalContractApi
