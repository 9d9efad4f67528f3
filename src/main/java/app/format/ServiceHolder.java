package app.format;

import java.util.concurrent.atomic.AtomicReference;

public abstract class ServiceHolder {
    public static final FormatProvider provider;

    static {
        AtomicReference<FormatProvider> atomicReference = FormatProvider.providerRef;
        ProviderImpl p = new ProviderImpl();
        // compareAndSet fails only when a provider is already present; the get check then exits
        // instead of retrying.
        while (!atomicReference.compareAndSet(null, p)) { // update atomically
            if (atomicReference.get() != null) {
                break;     // another provider is already set
            }
        }
        // Whichever provider won is the one used, even if it is not the instance created here.
        provider = atomicReference.get(); // read out the instance we know is there
    }
}
