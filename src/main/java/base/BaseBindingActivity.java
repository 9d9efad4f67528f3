/*
 * Base activity that wraps its context through LocaleHelper.setLanguage, requires the Application
 * to implement GetFirebaseData, and then shows the subclass's view binding as content. onCreate
 * calls injectAndCreate first; that method checks the application, calls k0_2.N with the activity
 * and the application, and only then calls super.onCreate. The binding is held from onCreate until
 * onDestroy clears it. getComponent returns dispatchingInjector, which this class never assigns
 * itself.
 */
package base;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.work.k0_2;

import androidx.viewbinding.ViewBinding;
import androidx.appcompat.app.AppCompatActivity;
import app.dispatch.DeepLinkParser;
import app.locale.LocaleHelper;
import logging.Logger;
import app.resources.ResourceLoader;
import app.runtime.GetFirebaseData;
import app.runtime.Intrinsics;

public abstract class BaseBindingActivity extends AppCompatActivity implements GetFirebaseData
{
    public DeepLinkParser dispatchingInjector;
    public ViewBinding binding;

    /**
     * Subclasses inflate their binding here; returning null leaves no content view, a null binding
     * field and no system UI flags.
     */
    public abstract ViewBinding createBinding(final LayoutInflater inflater);

    @Override
    public final void attachBaseContext(final Context base) {
        Intrinsics.checkNotNullParameter(base, "base");
        // The context returned by setLanguage becomes the base context, so every later resource
        // lookup resolves through it.
        super.attachBaseContext(LocaleHelper.setLanguage(base, null));
    }

    @Override
    public final DeepLinkParser getComponent() {
        return this.dispatchingInjector;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // This must come first: it ends with super.onCreate, so the binding and content view below
        // are built only after the superclass is initialised.
        this.injectAndCreate(savedInstanceState);
        Logger.instance.log("%s created", this.getClass().getSimpleName());
        final LayoutInflater inflater = LayoutInflater.from(this);
        Intrinsics.checkNotNullExpressionValue(inflater, "from(...)");
        ViewBinding binding = this.createBinding(inflater);
        View root = null;
        if (binding != null) {
            this.setContentView(binding.getRoot());
        }
        else {
            binding = null;
        }
        this.binding = binding;
        if (binding != null) {
            root = binding.getRoot();
        }
        // 768 is 256 + 512; together the flags lay content out behind the navigation bar with
        // stable insets, matching the transparent status bar set next.
        if (root != null) {
            // SYSTEM_UI_FLAG_LAYOUT_STABLE | SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
            root.setSystemUiVisibility(768);
        }
        // This runs even when there is no binding, so the status bar is transparent either way.
        this.getWindow().setStatusBarColor(ResourceLoader.getColor(this, android.R.color.transparent));
    }

    @Override
    public void onDestroy() {
        // Cleared before super.onDestroy so the destroyed activity's views can no longer be
        // reached through this field.
        this.binding = null;
        Logger.instance.log("%s destroyed", this.getClass().getSimpleName());
        super.onDestroy();
    }

    public final void injectAndCreate(final Bundle savedInstanceState) {
        final Application application = this.getApplication();
        // Fails before super.onCreate runs and names the application's class in the message.
        if (!(application instanceof GetFirebaseData)) {
            throw new RuntimeException(String.format("%s does not implement %s", application.getClass().getCanonicalName(), GetFirebaseData.class.getCanonicalName()));
        }
        k0_2.N(this, (GetFirebaseData) application);
        super.onCreate(savedInstanceState);
    }
}
