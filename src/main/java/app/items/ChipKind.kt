/*
 * Four chip positions. Regular is a class, so each instance is distinct, and the others are
 * singletons.
 */
package app.items

/** Where a chip sits in the airport list's chip row; the outer chips get a wider outer margin. */
sealed class ChipKind {
    class Regular : ChipKind()
    object First : ChipKind()
    object Last : ChipKind()
    object Middle : ChipKind()
}
