/*
 * Loading state of `Resource` with no data, shared as one instance.
 */
package resource;

import common.Resource;

public final class ResourceLoading extends Resource {
    public static final ResourceLoading INSTANCE = new ResourceLoading();
}
