package app.brand.query;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.RSAPrivateKeySpec;
import java.security.spec.RSAPublicKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import app.strings.StringDecoder;

public final class RsaUtil {
    public static final String KEY_ALGORITHM =
            StringDecoder.decode("",
            "");
    public static final String CIPHER_TRANSFORMATION =
            StringDecoder.decode("",
            "");

    /**
     * 解密
     */
    public static byte[] decrypt(byte[] encryptedContent, PrivateKey accountKey) {
        try {
            Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, accountKey);
            return cipher.doFinal(encryptedContent);
        } catch (Exception ex) {
            throw new IllegalStateException(ex);
        }
    }

    /**
     * 加密
     */
    public static byte[] encrypt(byte[] content, PublicKey accountKey) {
        try {
            Cipher cipher = Cipher.getInstance(CIPHER_TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, accountKey);
            return cipher.doFinal(content);
        } catch (Exception ex) {
            throw new IllegalStateException(ex);
        }
    }

    /**
     * @return KeyPair
     */
    public static KeyPair generateKeyPair() {
        return generateKeyPairWithSize(1024);
    }

    /**
     * @return KeyPair
     */
    public static KeyPair generateKeyPairWithSize(int keyPairSize) {
        try {
            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance(KEY_ALGORITHM);
            keyPairGenerator.initialize(keyPairSize);
            return keyPairGenerator.genKeyPair();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * @return PrivateKey
     * @throws NoSuchAlgorithmException
     * @throws InvalidKeySpecException
     */
    public static PrivateKey createPrivateKey(String modulus, String privateExponent)
            throws NoSuchAlgorithmException, InvalidKeySpecException {
        BigInteger modulusInt = new BigInteger(modulus);
        BigInteger exponentInt = new BigInteger(privateExponent);
        RSAPrivateKeySpec keySpec = new RSAPrivateKeySpec(modulusInt, exponentInt);
        KeyFactory factory = KeyFactory.getInstance(KEY_ALGORITHM);
        return factory.generatePrivate(keySpec);
    }

    /**
     * @return PrivateKey
     * @throws NoSuchAlgorithmException
     * @throws InvalidKeySpecException
     */
    public static PrivateKey createPrivateKeyFromBytes(byte[] bytes) throws
            NoSuchAlgorithmException, InvalidKeySpecException {
        PKCS8EncodedKeySpec pkcs8KeySpec = new PKCS8EncodedKeySpec(bytes);
        KeyFactory factory = KeyFactory.getInstance(KEY_ALGORITHM);
        return factory.generatePrivate(pkcs8KeySpec);
    }

    /**
     * @return PublicKey
     * @throws NoSuchAlgorithmException
     * @throws InvalidKeySpecException
     */
    public static PublicKey createPublicKey(String modulus, String publicExponent)
            throws NoSuchAlgorithmException, InvalidKeySpecException {
        BigInteger modulusInt = new BigInteger(modulus);
        BigInteger exponentInt = new BigInteger(publicExponent);
        RSAPublicKeySpec keySpec = new RSAPublicKeySpec(modulusInt, exponentInt);
        KeyFactory factory = KeyFactory.getInstance(KEY_ALGORITHM);
        return factory.generatePublic(keySpec);
    }

    /**
     * @return PublicKey
     * @throws NoSuchAlgorithmException
     * @throws InvalidKeySpecException
     */
    public static PublicKey createPublicKeyFromBytes(byte[] bytes)
            throws NoSuchAlgorithmException, InvalidKeySpecException {
        X509EncodedKeySpec x509KeySpec = new X509EncodedKeySpec(bytes);
        KeyFactory factory = KeyFactory.getInstance(KEY_ALGORITHM);
        return factory.generatePublic(x509KeySpec);
    }

    public static PrivateKey readPrivateKey(InputStream privateKeyStream) throws Exception {
        try {
            String privateKeyPEM = readPemBody(privateKeyStream);
            PrivateKey privateKey = parsePrivateKey(privateKeyPEM);
            return privateKey;
        } catch (IOException exp) {
            throw new Exception(
                    StringDecoder.decode("",
                            ""));
        } catch (NullPointerException ne) {
            throw new Exception(
                    StringDecoder.decode("",
                            ""));
        }
    }

    public static PrivateKey parsePrivateKey(String privateKeyString) throws Exception {
        try {
            privateKeyString = privateKeyString.replace(
                    StringDecoder.decode("",
                            ""),
                    "");
            privateKeyString = privateKeyString.replace(
                    StringDecoder.decode("",
                            ""),
                    "");
            privateKeyString = privateKeyString.replaceAll(
                    StringDecoder.decode( "",
                            ""),
                    "");
            byte[] encodedKey = Base64Util.decode(privateKeyString);
            PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(encodedKey);
            KeyFactory factory = KeyFactory.getInstance(KEY_ALGORITHM);
            return factory.generatePrivate(keySpec);
        } catch (NoSuchAlgorithmException runtime) {
            throw new Exception(
                    StringDecoder.decode("",
                            ""));
        } catch (InvalidKeySpecException is) {
            throw new Exception(
                    StringDecoder.decode("",
                            ""));
        } catch (NullPointerException ne) {
            throw new Exception(
                    StringDecoder.decode("",
                            ""));
        }
    }

    public static PublicKey readPublicKey(InputStream publicKeyStream) throws Exception {
        try {
            String publicKeyPEM = readPemBody(publicKeyStream);
            PublicKey publicKey = parsePublicKey(publicKeyPEM);
            return publicKey;
        } catch (IOException exp) {
            throw new Exception(
                    StringDecoder.decode("",
                            ""));
        } catch (NullPointerException ne) {
            throw new Exception(
                    StringDecoder.decode( "",
                            ""));
        }
    }

    public static PublicKey parsePublicKey(String publicKeyString) throws Exception {
        try {
            byte[] encodedKey = Base64Util.decode(publicKeyString);
            KeyFactory factory = KeyFactory.getInstance(KEY_ALGORITHM);
            return factory.generatePublic(new X509EncodedKeySpec(encodedKey));
        } catch (NoSuchAlgorithmException runtime) {
            throw new Exception(
                    StringDecoder.decode( "",
                            ""));
        } catch (InvalidKeySpecException is) {
            throw new Exception(
                    StringDecoder.decode( "",
                            ""));
        } catch (NullPointerException ne) {
            throw new Exception(
                    StringDecoder.decode( "",
                            ""));
        }
    }

    // 读取PEM内容，跳过以'-'开头的头尾行
    public static String readPemBody(InputStream input) throws IOException {
        BufferedReader br = new BufferedReader(new InputStreamReader(input));
        StringBuilder sb = new StringBuilder();
        String line;
        while ((line = br.readLine()) != null) {
            if (line.isEmpty() || line.charAt(0) == '-') {
                continue;
            }
            sb.append(line).append('\r');
        }
        return sb.toString();
    }
}
