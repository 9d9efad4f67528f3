/*
 * Room insert adapter shared by eight entity types. variant picks both the INSERT OR REPLACE
 * statement and the bind branch, and the two must agree on column order, because bind fills the
 * parameters by 1-based index in the order the column list names them. Room compiles the statement
 * once per adapter and calls bind once per entity inserted. REPLACE deletes a row with a
 * conflicting key and writes the new one in full; it doesn't merge the two.
 */
package app.adapter;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.AirportEntity;
import app.entity.CountryEntity;
import app.entity.CountryGeoEntity;
import app.entity.CurrencyEntity;
import app.entity.RouteEntity;
import app.history.AirportLocalEntity;
import app.history.CountryLocalEntity;
import app.history.SearchHistoryRouteEntity;

/**
 * Inserts, replacing on conflict, the entity that the variant names: 7 airports, 8 countries and
 * 9 searchHistoryRoutes of the local database; 10 airports, 11 countries, 12 countries_geo, 13 currencies, 14 routes of the
 * airport database.
 */
public final class EntityInsertAdapter extends EntityInsertionAdapter {
    public final Object dao;
    public final int variant;

    public EntityInsertAdapter(Object dao, RoomDatabase database, int variant) {
        super(database);
        this.dao = dao;
        this.variant = variant;
    }

    @Override
    public String createQuery() {
        // Any variant outside 7 to 13, such as 14 or 0, writes the routes table.
        switch (variant) {
            case 7:
                return "INSERT OR REPLACE INTO `airports` (`iataCode`) VALUES (?)";
            case 8:
                return "INSERT OR REPLACE INTO `countries` (`countryCode`) VALUES (?)";
            case 9:
                // nullif(?, 0) turns an id of 0 into NULL, so a new history route gets its row id
                // from the table, while a nonzero id replaces that row.
                return "INSERT OR REPLACE INTO `searchHistoryRoutes` (`id`,`historyId`,`direction`,`countryCode`,`iataCode`,`recommendationDescription`) VALUES (nullif(?, 0),?,?,?,?,?)";
            case 10:
                return "INSERT OR REPLACE INTO `airports` (`iataCode`,`name`,`countryCode`,`currencyCode`,`countryName`,`latitude`,`longitude`) VALUES (?,?,?,?,?,?,?)";
            case 11:
                return "INSERT OR REPLACE INTO `countries` (`countryCode`,`latitude`,`longitude`) VALUES (?,?,?)";
            case 12:
                return "INSERT OR REPLACE INTO `countries_geo` (`countryCode`,`typeCountry`,`typeGeo`,`coordinates`) VALUES (?,?,?,?)";
            case 13:
                return "INSERT OR REPLACE INTO `currencies` (`code`,`symbol`,`name`,`negSuffix`,`posSuffix`,`negPrefix`,`posPrefix`,`decimalSeparator`,`thousandSeparator`,`decimalPlaces`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            default:
                // The route's id is always 0, so nullif lets the table number the row.
                return "INSERT OR REPLACE INTO `routes` (`id`,`origin`,`destination`) VALUES (nullif(?, 0),?,?)";
        }
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Object value) {
        switch (variant) {
            case 7:
                // The local entities' codes may be null and go through bindNullable as NULL; the
                // airport-database branches below use bindString, which rejects null.
                bindNullable(stmt, 1, ((AirportLocalEntity) value).iataCode);
                return;
            case 8:
                bindNullable(stmt, 1, ((CountryLocalEntity) value).countryCode);
                return;
            case 9: {
                SearchHistoryRouteEntity route = (SearchHistoryRouteEntity) value;
                stmt.bindLong(1, route.getId());
                stmt.bindLong(2, route.getHistoryId());
                // Stored as the ordinal, which the DAO reads back through RouteDirection.
                stmt.bindLong(3, route.getDirection().ordinal());
                bindNullable(stmt, 4, route.getCountryCode());
                bindNullable(stmt, 5, route.getIataCode());
                bindNullable(stmt, 6, route.getRecommendationDescription());
                return;
            }
            case 10: {
                AirportEntity airport = (AirportEntity) value;
                stmt.bindString(1, airport.iataCode);
                stmt.bindString(2, airport.name);
                stmt.bindString(3, airport.countryCode);
                stmt.bindString(4, airport.currencyCode);
                stmt.bindString(5, airport.countryName);
                // Latitude and longitude come from the nested coordinates object and fill two REAL
                // columns; a null coordinates object throws NullPointerException.
                stmt.bindDouble(6, airport.coordinates.getLatitude());
                stmt.bindDouble(7, airport.coordinates.getLongitude());
                return;
            }
            case 11: {
                CountryEntity country = (CountryEntity) value;
                stmt.bindString(1, country.countryCode);
                stmt.bindDouble(2, country.latitude);
                stmt.bindDouble(3, country.longitude);
                return;
            }
            case 12: {
                CountryGeoEntity geo = (CountryGeoEntity) value;
                stmt.bindString(1, geo.countryCode);
                stmt.bindString(2, geo.typeCountry);
                stmt.bindString(3, geo.typeGeo);
                // coordinates is one text column, stored exactly as the entity holds it.
                stmt.bindString(4, geo.coordinates);
                return;
            }
            case 13: {
                CurrencyEntity currency = (CurrencyEntity) value;
                stmt.bindString(1, currency.code);
                stmt.bindString(2, currency.symbol);
                stmt.bindString(3, currency.name);
                stmt.bindString(4, currency.negSuffix);
                stmt.bindString(5, currency.posSuffix);
                stmt.bindString(6, currency.negPrefix);
                stmt.bindString(7, currency.posPrefix);
                stmt.bindString(8, currency.decimalSeparator);
                stmt.bindString(9, currency.thousandSeparator);
                // decimalPlaces is the only integer column; the other nine parameters are text.
                stmt.bindLong(10, currency.decimalPlaces);
                return;
            }
            default: {
                RouteEntity route = (RouteEntity) value;
                // Because nullif makes this NULL, the table numbers each row, and no route insert
                // replaces an existing row by id.
                stmt.bindLong(1, 0);
                stmt.bindString(2, route.origin);
                stmt.bindString(3, route.destination);
            }
        }
    }

    /**
     * Turns a null string into bindNull, since bindString rejects null.
     */
    private static void bindNullable(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }
}
