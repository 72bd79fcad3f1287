package dates

import java.text.SimpleDateFormat
import java.util.Locale

/** Month-first dates (birth dates on US documents): 06/15/2000. */
val DATE_FORMAT_MONTH_YEAR = SimpleDateFormat("MM/dd/yyyy", Locale.US)
