package utils;

public class TimeUtils {
    public final static ThreadLocal longFormats = new LongFormatThreadLocal();
    public final static ThreadLocal mediumFormats = new MediumFormatThreadLocal();
    public final static ThreadLocal shortFormats = new ShortFormatThreadLocal();

    public static long now() { return System.currentTimeMillis(); }
}
