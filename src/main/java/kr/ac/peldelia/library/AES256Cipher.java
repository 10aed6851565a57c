/*
 * Encrypts a string to Base64 text and back with AES in CBC mode with PKCS5 padding, using the
 * caller's key. Both public methods get a fresh Cipher from GetCipher, so no cipher state is kept
 * between calls. The only shared state is the fixed IV array.
 */
package kr.ac.peldelia.library;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

// AES (CBC, PKCS5 패딩) 암호화 / 복호화, 결과는 Base64 문자열
public class AES256Cipher {
	/**
	 * The same 16 bytes serve every encode and decode, which lets AES_Decode reverse AES_Encode
	 * output without the IV being passed along.
	 */
	private static final byte[] ivBytes = new byte[16];

	public AES256Cipher() {
	}

	public static String AES_Encode(String str, String key) throws UnsupportedEncodingException, NoSuchAlgorithmException, NoSuchPaddingException,
			InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
		Cipher cipher = GetCipher(Cipher.ENCRYPT_MODE, key);
		// The text is turned into UTF-8 bytes before encryption, and NO_WRAP keeps the Base64
		// result on one line with no newlines.
		return Base64.encodeToString(cipher.doFinal(str.getBytes("UTF-8")), Base64.NO_WRAP);
	}

	public static String AES_Decode(String str, String key) throws UnsupportedEncodingException, NoSuchAlgorithmException, NoSuchPaddingException,
			InvalidKeyException, InvalidAlgorithmParameterException, IllegalBlockSizeException, BadPaddingException {
		Cipher cipher = GetCipher(Cipher.DECRYPT_MODE, key);
		// Base64.DEFAULT decoding also accepts the unwrapped output of AES_Encode.
		return new String(cipher.doFinal(Base64.decode(str, Base64.DEFAULT)), "UTF-8");
	}

	private static Cipher GetCipher(int mode, String key) throws UnsupportedEncodingException, NoSuchAlgorithmException, NoSuchPaddingException,
			InvalidKeyException, InvalidAlgorithmParameterException {
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		// The UTF-8 bytes of key are the AES key as they stand, so there must be 16, 24 or 32 of
		// them, or init throws InvalidKeyException; a 32-character ASCII key, for example, gives
		// 32 bytes.
		cipher.init(mode, new SecretKeySpec(key.getBytes("UTF-8"), "AES"), new IvParameterSpec(ivBytes));
		return cipher;
	}
}
