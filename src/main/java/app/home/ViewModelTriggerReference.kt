package app.home

import app.discovery.home.HomeViewModel
import kotlin.jvm.internal.FunctionReference

/**
 * Binds dispatch to one view model so it can be passed as an (Any?) -> Unit, the list's clicks
 * going to the model's command handler; arity is 1 and the signature string names the JVM method.
 */
class ViewModelTriggerReference(receiver: HomeViewModel) :
        FunctionReference(1, receiver, HomeViewModel::class.java, "dispatch", "dispatch(Ljava/lang/Object;)V", 0),
        (Any?) -> Any? {

    override fun invoke(p0: Any?): Any? {
        (receiver as HomeViewModel).dispatch(p0)
        return Unit
    }
}
