/*
 * Splits a line on one separator character and trims every field.
 */
package parsers

/** Splits one line of a comma-separated data file into its fields. */
class LineParser(private val separator: Char) {
    /**
     * "a, b" gives ["a", "b"]; an empty line gives one empty field.
     */
    fun split(line: String): List<String> = line.split(separator).map { it.trim() }

    companion object {
        val DEFAULT = LineParser(',')
    }
}
