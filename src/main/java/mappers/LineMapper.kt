/*
 * Turns one line of the country file into a CountryEntity, with the parser doing the splitting.
 */
package mappers

import app.entity.CountryEntity
import parsers.LineParser

/** Maps a line "code,latitude,longitude" of the country file to a country row; longitudeColumn is the last field read. */
class LineMapper(private val longitudeColumn: Int, private val parser: LineParser) : (String) -> CountryEntity {
    override fun invoke(line: String): CountryEntity {
        val fields = parser.split(line)
        // Fields are code, latitude, longitude; with longitudeColumn 2, "FR, 46.2, 2.2" gives
        // ("FR", 46.2, 2.2). Too few fields throws IndexOutOfBoundsException, and a field that is
        // not a number throws NumberFormatException.
        return CountryEntity(fields[0], fields[longitudeColumn - 1].toDouble(), fields[longitudeColumn].toDouble())
    }
}
