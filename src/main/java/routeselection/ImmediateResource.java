/*
 * Wraps a non-null resource as an action whose throttle policy is fixed to IMMEDIATE at
 * construction.
 */
package routeselection;

import app.ui.ThrottlePolicy;

import common.ResourceSupport;

public final class ImmediateResource extends PolicyAction {

    public final ResourceSupport resource;

    public ImmediateResource(ResourceSupport resource) {
        super(ThrottlePolicy.IMMEDIATE);
        ResourceSupport.checkNotNullParameter(resource, "resource");
        this.resource = resource;
    }
}
