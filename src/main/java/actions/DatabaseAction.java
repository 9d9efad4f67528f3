package actions;

import kotlin.jvm.functions.Function0;

/** An action without arguments: an animation's end action, or a provider of the view that blocks paging. */
public interface DatabaseAction extends Function0<Object> {
}
