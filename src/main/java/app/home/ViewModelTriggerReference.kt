package app.home

import com.dravarel.discovery.presentation.ViewModelBase
import app.discovery.home.HomeViewModel
import kotlin.jvm.internal.FunctionReference

/**
 * Binds trigger to one view model so it can be passed as a (BaseCommand) -> Unit; arity is 1 and
 * the signature string names the JVM method.
 */
class ViewModelTriggerReference(receiver: HomeViewModel) :
        FunctionReference(1, receiver, HomeViewModel::class.java, "trigger", "trigger(Lcom/dravarel/discovery/presentation/ViewModelBase\$BaseCommand;)V", 0),
        (ViewModelBase.BaseCommand) -> Unit {

    override fun invoke(p0: ViewModelBase.BaseCommand) {
        (receiver as HomeViewModel).trigger(p0)
    }
}
