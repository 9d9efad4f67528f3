/*
 * Builds the SQL delete statements that Room runs for one of five tables, chosen by the variant
 * fixed at construction. createQuery gives the statement with its placeholders, and bind fills
 * them from one entity's key fields. Both switch on the same variant, so each case binds exactly
 * as many values as its query has placeholders: one for the four keyed tables, two for routes.
 */
package app.adapter;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.AirportEntity;
import app.entity.CountryEntity;
import app.entity.CountryGeoEntity;
import app.entity.CurrencyEntity;
import app.entity.RouteEntity;

/**
 * Deletes by primary key the entity of the airport database that the variant names: 1 airports,
 * 2 countries, 3 countries_geo, 4 currencies; 5 deletes routes by their two codes.
 */
public final class EntityDeleteAdapter extends EntityDeletionOrUpdateAdapter {
    public final Object dao;
    public final int variant;

    public EntityDeleteAdapter(Object dao, RoomDatabase database, int variant) {
        super(database);
        this.dao = dao;
        this.variant = variant;
    }

    @Override
    public String createQuery() {
        // Any variant other than 1 to 4 falls to the routes query, not only 5, and bind then
        // treats the value as a RouteEntity.
        switch (variant) {
            case 1:
                return "DELETE FROM `airports` WHERE `iataCode` = ?";
            case 2:
                return "DELETE FROM `countries` WHERE `countryCode` = ?";
            case 3:
                return "DELETE FROM `countries_geo` WHERE `countryCode` = ?";
            case 4:
                return "DELETE FROM `currencies` WHERE `code` = ?";
            default:
                return "DELETE FROM `routes` WHERE `origin` = ? AND `destination` = ?";
        }
    }

    @Override
    public void bind(SupportSQLiteStatement stmt, Object value) {
        // The value is cast to the variant's entity type, so an entity of another type throws
        // ClassCastException before anything is bound.
        switch (variant) {
            case 1:
                stmt.bindString(1, ((AirportEntity) value).iataCode);
                return;
            case 2:
                stmt.bindString(1, ((CountryEntity) value).countryCode);
                return;
            case 3:
                stmt.bindString(1, ((CountryGeoEntity) value).countryCode);
                return;
            case 4:
                stmt.bindString(1, ((CurrencyEntity) value).code);
                return;
            default:
                // A route entity carries no id of its own, so it is matched by its codes.
                stmt.bindString(1, ((RouteEntity) value).origin);
                stmt.bindString(2, ((RouteEntity) value).destination);
        }
    }
}
