/*
 * Merges every given list into one list, sorted with ComparatorFn(18).
 */
package app.recommendations.items

import r0.ComparatorFn

class CombineListsLambda {
    public suspend operator fun invoke(lists: Array<List<Any?>>): List<Any?> {
        return lists.toList().flatten().sortedWith(ComparatorFn(18))
    }
}
