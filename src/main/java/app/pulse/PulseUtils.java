package app.pulse;

import java.util.concurrent.TimeUnit;

public final class PulseUtils {
    /** Unit of the pause between two IR transmissions. */
    public static final TimeUnit timing = TimeUnit.MILLISECONDS;
}
