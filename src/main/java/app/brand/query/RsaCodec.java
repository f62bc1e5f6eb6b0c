package app.brand.query;

import java.io.InputStream;
import java.security.PrivateKey;
import java.security.PublicKey;

import app.strings.StringDecoder;

/**
 * RSA加解密
 */
public class RsaCodec extends CryptoCodec {
    public PrivateKey privateKey;

    public PublicKey publicKey;

    @Override
    public String decrypt(String encryptedContent) {
        if (privateKey == null) {
            throw new NullPointerException(
                    StringDecoder.decode("",
                            ""));
        }
        byte[] bytes = RsaUtil.decrypt(toBytes(encryptedContent), privateKey);
        return new String(bytes);
    }

    @Override
    public String encrypt(String content) {
        if (publicKey == null) {
            throw new NullPointerException(
                    StringDecoder.decode("",
                            ""));
        }
        return fromBytes(RsaUtil.encrypt(content.getBytes(), publicKey));
    }

    public byte[] decryptBytes(byte[] bytes) {
        if (privateKey == null) {
            throw new NullPointerException(
                    StringDecoder.decode("",
                            ""));
        }
        return RsaUtil.decrypt(bytes, privateKey);
    }

    public String encryptToString(byte[] bytes) {
        if (publicKey == null) {
            throw new NullPointerException(
                    StringDecoder.decode("",
                            ""));
        }
        return fromBytes(RsaUtil.encrypt(bytes, publicKey));
    }

    public void loadPrivateKey(InputStream privateKeyStream) {
        try {
            privateKey = RsaUtil.readPrivateKey(privateKeyStream);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadPrivateKeyFromString(String keyStr) {
        try {
            privateKey = RsaUtil.parsePrivateKey(keyStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadPublicKey(InputStream publicKeyStream) {
        try {
            publicKey = RsaUtil.readPublicKey(publicKeyStream);
        } catch (Exception e) {
            e.printStackTrace();
            throw new IllegalArgumentException(e);
        }
    }

    public void loadPublicKeyFromString(String keyStr) {
        try {
            publicKey = RsaUtil.parsePublicKey(keyStr);
        } catch (Exception e) {
            e.printStackTrace();
            throw new IllegalArgumentException(e);
        }
    }

}
