package utils;

import app.strings.StringDecoder;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class LongFormatThreadLocal extends ThreadLocal {
    public SimpleDateFormat create() {
        return new SimpleDateFormat(StringDecoder.decode("", ""), Locale.CHINA);
    }

    @Override
    public Object initialValue() {
        return create();
    }
}
