package app.brand.query;

import app.strings.StringDecoder;

/**
 * 加解密抽象基类，负责字节与Base64字符串之间的转换
 */
public abstract class CryptoCodec {
    public abstract String decrypt(String encryptedContent) ;

    public abstract String encrypt(String content);


    public static final String NAME =
            StringDecoder.decode("",
            "");

    public byte[] toBytes(String base64Content) {
        return Base64Util.decode(base64Content);
    }

    public String fromBytes(byte[] encryptedContent) {
        return Base64Util.encode(encryptedContent);
    }

}
