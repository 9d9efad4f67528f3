/*
 * Emits a single empty item list to the collector when invoked.
 */
package app.deals.state

import app.itemlist.BaseItem
import kotlinx.coroutines.flow.FlowCollector

class EmitUnitLambda{
    suspend operator fun invoke(publisher: FlowCollector<List<BaseItem>>) {

        publisher.emit(emptyList())
    }
}
