/*
 * Keeps the handler map exactly as it was passed, without copying it, so later changes to that map
 * show through.
 */
package routing;

import java.util.Map;

/** The deep-link handlers of the splash screen, each under the link target that it reads. */
public final class DeepLinkParser {
    public final Map handlers;

    public DeepLinkParser(Map handlers) {
        this.handlers = handlers;
    }
}
