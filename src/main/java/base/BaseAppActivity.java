/*
 * Abstract activity that adds nothing to BaseBindingActivity; subclasses inherit all of its setup.
 */
package base;

public abstract class BaseAppActivity extends BaseBindingActivity
{
}
