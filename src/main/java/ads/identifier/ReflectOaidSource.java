package ads.identifier;

import android.annotation.SuppressLint;
import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.adid.api.AdIdCallback;
import app.adid.api.AdIdException;
import app.adid.api.AdIdProvider;
import ads.log.AdLogHub.Logger;
import app.strings.StringDecoder;

/**
 * 通过反射调用辅助类获取标识符
 */
public class ReflectOaidSource implements AdIdProvider {

    public Class<?> helperClass;
    public Object helperInstance;
    public final Context context;

    @SuppressLint("PrivateApi")
    public ReflectOaidSource(Context context) {
        this.context = context;
        try {
            this.helperClass = Class.forName(StringDecoder.decode("", ""));
            this.helperInstance = helperClass.newInstance();
        } catch (Exception e) {
            Logger.log(e);
        }
    }

    @Override
    public boolean isAvailable() {
        return this.helperInstance != null;
    }

    @Override
    public void fetchAdId(AdIdCallback callback) {
        if (this.context == null || callback == null) {
            return;
        }
        if (this.helperClass == null || this.helperInstance == null) {
            callback.onError(new AdIdException(StringDecoder.decode("", "")));
            return;
        }
        try {
            String oaid = this.getOaidViaReflection();
            if (oaid == null || oaid.length() == 0) {
                throw new AdIdException(StringDecoder.decode("", ""));
            }
            Logger.log(StringDecoder.decode("", "") + oaid);
            callback.onSuccess(oaid);
        } catch (Exception e) {
            Logger.log(e);
            callback.onError(e);
        }
    }

    public final String getOaidViaReflection() throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        Method oaid = this.helperClass.getMethod(StringDecoder.decode("", ""), Context.class);
        return (String) oaid.invoke(this.helperInstance, this.context);
    }
}
