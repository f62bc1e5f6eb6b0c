/*
 * Gives each thread its own value, made lazily by calling the stored supplier the first time that
 * thread reads it.
 */
package TalbeRel;

import java.util.function.Supplier;

public final class ThreadLocalSupplier extends ThreadLocal {

    /**
     * Shared by all threads; only the values it produces are kept per thread.
     */
    public final Supplier supplier;

    public ThreadLocalSupplier(Supplier supplier) {
        // A null supplier is accepted here and only fails with a NullPointerException on a
        // thread's first get.
        this.supplier = supplier;
    }

    @Override
    public Object initialValue() {
        // ThreadLocal.get calls this when the current thread has no value yet, so the supplier
        // runs once per thread, and again only after that thread calls remove. A null result is
        // stored like any other value, so later reads on that thread return null without calling
        // the supplier again.
        return supplier.get();
    }
}
