package app.pulse;

public final class PulseUtils {
}
