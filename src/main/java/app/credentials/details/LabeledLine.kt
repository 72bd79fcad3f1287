/*
 * Holds a label, its value and a line count, which defaults to -1.
 */
package app.credentials.details

public class LabeledLine(
    @JvmField val label: String,
    @JvmField val value: String,
    lineCount: Int = -1
) {
    @JvmField
    var lineCount: Int = -1

    init {
        this@LabeledLine.lineCount = lineCount
    }
}
