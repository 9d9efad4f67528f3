/*
 * Holds one AirportRepository in a final public field, passing it through the runtime's not-null
 * parameter check when it is constructed.
 */
package app.airports2;

import app.airports.AirportRepository;

import runtime.KotlinRuntime;

public final class AirportRepositoryHolder {
    public final AirportRepository repository;

    public AirportRepositoryHolder(AirportRepository repository) {
        super();
        KotlinRuntime.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
