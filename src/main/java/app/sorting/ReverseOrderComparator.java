/*
 * Singleton comparator that orders Comparable values largest first. It pairs with the
 * natural-order singleton, and each returns the other from reversed().
 */
package app.sorting;

import java.util.Comparator;

import wc.d_2;

public final class ReverseOrderComparator implements Comparator {

    public static final ReverseOrderComparator INSTANCE = new ReverseOrderComparator();


    @Override
    public final int compare(Object o, Object o1) {
        Comparable a = (Comparable) o;
        Comparable b = (Comparable) o1;
        d_2.m(a, "a");
        d_2.m(b, "b");
        // Swapping the operands inverts the order: compare(2, 5) calls 5.compareTo(2), which is
        // positive, so 5 sorts first.
        return b.compareTo(a);
    }


    @Override
    public final Comparator reversed() {
        // Reversing twice gets back the natural order without allocating anything.
        return NaturalOrderComparator.INSTANCE;
    }
}
