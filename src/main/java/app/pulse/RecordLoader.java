package app.pulse;

import app.device.model.IrDataPacket;

import app.device.model.RemoteDataList;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.util.Date;

public class RecordLoader {

   public Context context;
   public Gson gson;

   public RecordLoader(Context context) {
      this.context = context;
      GsonBuilder builder = new GsonBuilder();

      builder.registerTypeAdapter(Date.class, (JsonDeserializer<Date>) this::readDate);
      builder.registerTypeAdapter(Date.class, (JsonSerializer<Object>) (o, type, next) ->
        serializeDate((Date) o, type, next)
      );

      gson = builder.create();
   }

   public Date readDate(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
      return new Date(json.getAsJsonPrimitive().getAsLong());
   }

   public IrDataPacket parseRecord(String json) {
      return gson.fromJson(json, IrDataPacket.class);
   }

   public IrDataPacket loadRecordFromAsset(String fileName) {
      String json = readAsset(fileName);
      return gson.fromJson(json, IrDataPacket.class);
   }

   public RemoteDataList parseRemoteData(String json) {
      return gson.fromJson(json, RemoteDataList.class);
   }

   public final String readAsset(String filename) {
      InputStream is = null;
      try {
         is = context.getAssets().open(filename);
         ByteArrayOutputStream baos = new ByteArrayOutputStream();
         byte[] buffer = new byte[4096];
         int nread;
         while ((nread = is.read(buffer)) != -1) {
            baos.write(buffer, 0, nread);
         }
         return baos.toString();
      } catch (Exception e) {
         return null;
      } finally {
         if (is != null) {
            try {
               is.close();
            } catch (Exception ignore) {

            }
         }
      }
   }

   public JsonElement serializeDate(Date date, Type type, JsonSerializationContext context) {
      return new JsonPrimitive(date.getTime());
   }
}
