/*
 * Singleton comparator that orders Comparable values by their own compareTo. Its reversed()
 * returns the reverse-order singleton instead of building a new wrapper.
 */
package app.sorting;

import java.util.Comparator;

import wc.d_2;

public final class NaturalOrderComparator implements Comparator {

    public static final NaturalOrderComparator INSTANCE = new NaturalOrderComparator();


    @Override
    public final int compare(Object o, Object o1) {
        // Arguments that are not Comparable fail here with ClassCastException, before any
        // comparison is made.
        Comparable a = (Comparable) o;
        Comparable b = (Comparable) o1;
        d_2.m(a, "a");
        d_2.m(b, "b");
        // Example: compare(2, 5) returns 2.compareTo(5), which is negative, so 2 sorts first.
        return a.compareTo(b);
    }


    @Override
    public final Comparator reversed() {
        return ReverseOrderComparator.INSTANCE;
    }

}
