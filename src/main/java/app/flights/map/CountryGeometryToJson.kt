/*
 * Serializes a CountryGeometry with JsonConverter and parses the text into the JSONObject that
 * GeoJsonLayer is built from.
 */
package app.flights.map

import app.commons.flighttype.JsonConverter
import com.dravarel.discovery.entity.CountryGeometry
import org.json.JSONObject

object CountryGeometryToJson : (CountryGeometry) -> JSONObject {
    override fun invoke(countryGeometry: CountryGeometry): JSONObject {
        return JSONObject(JsonConverter.toJson(countryGeometry))
    }
}
