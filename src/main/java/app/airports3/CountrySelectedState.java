/*
 * Carries a chosen country's name as a BindingAdapters subtype. The name is set once and never
 * changes.
 */
package app.airports3;

import binding.BindingAdapters;

import wc.d_2;

public final class CountrySelectedState extends BindingAdapters {
    public final String countryName;

    public CountrySelectedState(String countryName) {
        super();
        d_2.m(countryName, "countryName");
        this.countryName = countryName;
    }

}
