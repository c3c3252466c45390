/*
 * Wraps AES and SHA-256 behind string helpers. encryptToHex and decryptAes form a round trip: both
 * derive a 16-byte key from the seed through deriveAesKey and carry the ciphertext as uppercase
 * hex through toHex and fromHex. hashWithSalt and encryptAesCbc return an empty string on any
 * exception, while the seed-based pair let exceptions propagate.
 */
package com.alreno.icommon.auth;

import android.util.Base64;

import com.alreno.icommon.Constants;

import java.security.MessageDigest;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES加解密
 */
public class AesCrypto {
    /**
     * AES加密
     */
    public static String hashWithSalt(String str, String salt)
    {
        String result = "";

        try
        {
            // Note the roles here: the 32-byte SHA-256 digest of str becomes an AES-256 key, and
            // the salt bytes are what gets encrypted.
            result = toHex(aesEncrypt(digest2(str.getBytes(Constants.DEFAULT_CHARSET), "SHA-256"), salt.getBytes(Constants.DEFAULT_CHARSET)));
        }
        catch (Exception e)
        {

        }

        return result;
    }

    public static String decryptAes(String seed, String src) throws Exception
    {
        // The key is derived the same way as in encryptToHex, so decryption works with the seed
        // used there; src must be hex text such as toHex produces.
        byte[] key = deriveAesKey(seed.getBytes(Constants.DEFAULT_CHARSET));
        byte[] plainBytes = aesDecrypt(key, fromHex(src));

        return new String(plainBytes, Constants.DEFAULT_CHARSET);
    }

    private static byte[] deriveAesKey(byte[] seed) throws Exception
    {
        // The 128-bit key is the first half of the seed's SHA-256 digest, the same on every
        // platform (the seeded "Crypto" SHA1PRNG is gone since Android 9).
        return Arrays.copyOf(digest2(seed, "SHA-256"), 16);
    }

    private static byte[] aesDecrypt(byte[] key, byte[] content) throws Exception
    {
        SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
        // Plain "AES" leaves the mode and padding to the provider default, and aesEncrypt asks for
        // the same transformation, which is what lets the two pair up.
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.DECRYPT_MODE, keySpec);
        return cipher.doFinal(content);
    }

    public static String encryptToHex(String seed, String src) throws Exception
    {
        byte[] key = deriveAesKey(seed.getBytes(Constants.DEFAULT_CHARSET));
        byte[] cryptBytes = aesEncrypt(key, src.getBytes(Constants.DEFAULT_CHARSET));
        return toHex(cryptBytes);
    }

    /**
     * AES 加密
     *
     * @param content  需要加密的明文
     * @param password 密钥
     * @param iv       偏移量
     * @return 加密后的密文
     */
    public static String encryptAesCbc(String content, String password, String iv) {
        String str = "";
        try {
            // Key, IV and content bytes use the platform default charset here, not
            // Constants.DEFAULT_CHARSET. The key must be 16, 24 or 32 bytes and the IV 16 bytes,
            // or init throws and the method returns "".
            SecretKeySpec secretKeySpec = new SecretKeySpec(password.getBytes(), "AES");
            IvParameterSpec ivParameterSpec = new IvParameterSpec(iv.getBytes());
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, ivParameterSpec);
            byte[] encryptedBytes = cipher.doFinal(content.getBytes());
            // NO_WRAP keeps the Base64 text on one line with no trailing newline.
            byte[] encryption = Base64.encode(encryptedBytes, Base64.NO_WRAP);
            str = new String(encryption, Constants.DEFAULT_CHARSET);
        } catch (Exception e) {

        }
        return str;
    }

    /**
     * 二进制转换成十六进制字符串
     *
     * @param buffer 二进制
     * @return 十六进制字符串
     */
    public static String toHex(byte[] buffer) {
        if (buffer == null) {
            return "";
        }
        StringBuffer sb = new StringBuffer(buffer.length * 2);
        for (int i = 0; i < buffer.length; i++) {
            appendHexByte(sb, buffer[i]);
        }
        return sb.toString();
    }

    private static void appendHexByte(StringBuffer sb, byte buffer) {
        char[] HEX_CHAR = new char[]{
                '0', '1', '2', '3',
                '4', '5', '6', '7',
                '8', '9', 'A', 'B',
                'C', 'D', 'E', 'F'
        };
        // The high nibble comes first, and it is masked after the shift to drop sign extension:
        // byte -1 (0xFF) gives (-1>>4)&0xf = 15 and -1&0xf = 15, so "FF", while 0x0A gives "0A".
        sb.append(HEX_CHAR[(buffer >> 4) & 0xf]).append(
                HEX_CHAR[buffer & 0xf]);
    }

    /**
     * 十六进制字符串转换成二进制，与toHex方法互逆
     *
     * @param value 十六进制字符串
     * @return 二进制
     */
    public static byte[] fromHex(String value) {
        // An odd-length string drops its last character, and a null value or a non-hex pair
        // throws.
        byte[] ret = new byte[value.length() / 2];
        for (int i = 0; i < ret.length; i++) {
            // Parsing each pair as an int and then narrowing it handles values above 127: "FF" is
            // 255, and byteValue() turns it into -1. Lowercase digits parse too.
            ret[i] = Integer
                    .valueOf(
                            value.substring(i * 2, i * 2 + 2),
                            16
                    )
                    .byteValue();
        }
        return ret;
    }

    /**
     * 摘要
     */
    private static byte[] digest2(byte[] src, String algorithm) throws Exception {
        MessageDigest md = MessageDigest.getInstance(algorithm);

        return md.digest(src);
    }

    /**
     * 加密
     */
    private static byte[] aesEncrypt(byte[] key, byte[] content) throws Exception {
        SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.ENCRYPT_MODE, keySpec);

        return cipher.doFinal(content);
    }
}
