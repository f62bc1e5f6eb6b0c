package ads.identifier;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import java.util.Objects;

import app.adid.api.AdIdCallback;
import app.adid.api.AdIdException;
import app.adid.api.AdIdProvider;
import ads.log.AdLogHub.Logger;
import app.adid.api.SystemPropertyReader;
import app.strings.StringDecoder;

/**
 * 通过 ContentProvider 查询标识符
 */
public class ProviderOaidSource implements AdIdProvider {

    public final Context context;

    public ProviderOaidSource(Context context) {
        this.context = context;
    }

    @Override
    public boolean isAvailable() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        String propertyValue = SystemPropertyReader.getSystemProperty(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
        if (propertyValue.equals(StringDecoder.decode("", ""))) {
            return true;
        }
        return false;
    }

    @Override
    public void fetchAdId(AdIdCallback callback) {
        if (this.context == null || callback == null) {
            return;
        }

        Uri uri = Uri.parse(
                StringDecoder.decode("", ""));
        try (Cursor cursor = this.context.getContentResolver().query(uri, null, null, null, null)) {
            Objects.requireNonNull(cursor);
            cursor.moveToFirst();
            String adId = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("", "")));
            if (adId == null || adId.length() == 0) {
                throw new AdIdException(StringDecoder.decode("", ""));
            }
            Logger.log(StringDecoder.decode("", "") + adId);
            callback.onSuccess(adId);
        } catch (Exception e) {
            Logger.log(e);
            callback.onError(e);
        }
    }
}
