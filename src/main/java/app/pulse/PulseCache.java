package app.pulse;

import app.device.model.IrDataPacket.KeyEntry;

import app.device.model.IrDataPacket;

import app.strings.StringDecoder;

import java.util.HashMap;
import java.util.Map;

public class PulseCache {

    public static Map cache;
    static {
        cache = new HashMap();
    }

    // When the pulse holds two variants, each call for the same key switches to the other one.
    public static Integer[] alternatePulses(int keyId, KeyEntry pe) {
        String[] data;
        if (pe.pulse.contains(StringDecoder.decode("", ""))) {
            data = pe.pulse.split(StringDecoder.decode("", ""));
            Integer count = (Integer) cache.get(keyId + StringDecoder.decode("", "") + pe.fid);
            count = count == null? 0 : (count + 1) % 2;
            cache.put(keyId + StringDecoder.decode("", "") + pe.fid, count);
            data = data[count].split(StringDecoder.decode("", ""));
        } else {
            data = pe.pulse.split(StringDecoder.decode("", ""));
        }
        Integer[] result = new Integer[data.length];
        for (int i = 0; i < data.length; i++)  {
            result[i] = Integer.parseInt(data[i]);
        }
        return result;
    }

    public static Integer[] alternatePulsesByKey(String key, KeyEntry pe) {
        String[] data;
        if (pe.pulse.contains(StringDecoder.decode("", ""))) {
            data = pe.pulse.split(StringDecoder.decode("", ""));
            Integer count = (Integer) cache.get(key + StringDecoder.decode("", "") + pe.fid);
            count = count == null? 0 : (count + 1) % 2;
            cache.put(key + StringDecoder.decode("", "") + pe.fid, count);
            data = data[count].split(StringDecoder.decode("", ""));
        } else {
            data = pe.pulse.split(StringDecoder.decode("", ""));
        }
        Integer[] result = new Integer[data.length];
        for (int i = 0; i < data.length; i++)  {
            result[i] = Integer.parseInt(data[i]);
        }
        return result;
    }

}
