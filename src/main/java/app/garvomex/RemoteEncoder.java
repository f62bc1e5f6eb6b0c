package app.garvomex;

import app.strings.StringDecoder;

import android.util.Log;

import com.hzy.tvmao.ir.encode.CodeHelper;

import utils.Logger;

public class RemoteEncoder {
    public static boolean useV2Encoder = false;
    public long handle = 0;

    public RemoteEncoder() {

    }

    //region Methods

    /**
     * 按开关选择enc2或enc编码
     */
    public byte[][] encode(int deviceType, int remoteIndex, int fun, int key, int unitId, int funSettingType,
                           int customCode0, int customCode1, int customCode2, byte[] dwIRSendFormat, String customClass) {
        Log.d(StringDecoder.decode("", ""), StringDecoder.decode("", "") + deviceType + StringDecoder.decode("", "") + remoteIndex + StringDecoder.decode("", "") + fun + StringDecoder.decode("", "") + key + StringDecoder.decode("", "") + unitId + StringDecoder.decode("", "") + funSettingType + StringDecoder.decode("", "") + customCode0 + StringDecoder.decode("", "") + customCode1 + StringDecoder.decode("", "") + customCode2 + StringDecoder.decode("", "") + dwIRSendFormat + StringDecoder.decode("", "") + customClass);
        if (RemoteEncoder.useV2Encoder) {
            return CodeHelper.enc2(deviceType, handle, remoteIndex, fun, key, unitId, funSettingType, customCode0, customCode1, customCode2, dwIRSendFormat, customClass);
        } else {
            return CodeHelper.enc(deviceType, handle, remoteIndex, fun, key, unitId, funSettingType, customCode0, customCode1, customCode2, dwIRSendFormat, customClass);
        }
    }

    /**
     * 初始化原生句柄，返回错误码
     */
    public int initRemote(int dwCustomCodes, int File, String[] lpCustomClass) {
        synchronized (this) {
            if (handle != 0)
                throw new IllegalStateException(StringDecoder.decode("", ""));
            long[] pdwhHandle = new long[]{0};
            int errorCode;
            errorCode = CodeHelper.initRemote2(dwCustomCodes, File, lpCustomClass, pdwhHandle);
            if (errorCode == 0) {
                handle = pdwhHandle[0];
            } else {

                Logger.debug(StringDecoder.decode("", "") + dwCustomCodes + StringDecoder.decode("", "") + errorCode);

            }
            return errorCode;
        }
    }

    /**
     * 释放原生句柄
     */
    public void release(int File) {
        synchronized (this) {
            if (handle != 0) {
                CodeHelper.release2(File, handle);
                handle = 0;
            }
        }
    }

    //endregion
}
