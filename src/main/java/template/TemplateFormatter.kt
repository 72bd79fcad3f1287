package template

import app.display.CardVariableFormatter
import app.display.CodeJoiner
import app.display.DateFieldFormatter
import app.display.DefaultFieldFormatter
import app.display.DescriptionResolver
import app.display.DocumentFieldFormatter
import app.display.MrzLineParser
import app.display.NumericFormatter
import app.display.OtpApi
import app.display.PersonalNumberFormatter
import app.display.RenewalStatusFormatter
import app.display.UnitConverter

/**
 * The processors are applied in the order they are listed. Each processor receives the text
 * produced by the previous one, so reordering them changes the result.
 */
class TemplateFormatter (dateFormat: String?, templateLocale: String?) {
    val processors = listOf(
        CardVariableFormatter,
        RenewalStatusFormatter,
        MrzLineParser(dateFormat, templateLocale),
        DateFieldFormatter(dateFormat, templateLocale),
        DescriptionResolver.instance,
        OtpApi,
        NumericFormatter,
        DocumentFieldFormatter,
        DefaultFieldFormatter,
        UnitConverter,
        CodeJoiner,
        PersonalNumberFormatter
    )


    fun substitute(tag: String, format: String, personalInfo: Map<String, String>): String {
        var viewText = tag  //we start the string substitution process with the template tag as string
        for (processor in processors) {    //we go through all the TemplateResolver (BusinessLogic) implementations
            // Acceptance is always tested against the original tag, never against the partly
            // substituted text.
            if (processor.accepts(tag)) {  //if a TemplateResolver accepts the Template tag...
                viewText = processor.parseValue(viewText, format, personalInfo)   //we call the TemplateResolver's parseValue()
            }
        }
        // If no processor changed the tag, its value is read straight from personalInfo. An absent
        // key gives an empty string rather than the tag itself.
        return if (tag == viewText) (personalInfo[tag] ?: "") else viewText
    }
}
