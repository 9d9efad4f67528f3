/*
 * Member-less Provider subtype accepted by SingleCheck and DoubleCheck.lazy.
 */
package app.inject;

import javax.inject.Provider;

public interface Supplier extends Provider {
}
