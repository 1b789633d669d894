/*
 * Computes HMAC-SHA1 signatures and returns them as Base64 text; HttpUtil signs each request with
 * the secretKey constant.
 */
package com.evnorex.lkt_projectnew.http;

import java.security.SignatureException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * HMAC-SHA1 签名
 */

public class DesManager {
	public static final String secretKey = "YOUR_HMAC_SECRET_KEY";

	private static final String hmacAlgorithm = "HmacSHA1";	

	/**
	 * Key and data are turned into bytes with the platform default charset. Any failure, including
	 * a null argument, is rethrown as SignatureException carrying the cause's message.
	 */
	public static String calculateRFC2104HMAC(String data, String key)
			throws java.security.SignatureException {
		String result = null;
		try {

			// get an hmac_sha1 key from the raw key bytes
			SecretKeySpec signingKey = new SecretKeySpec(key.getBytes(), hmacAlgorithm);

			// get an hmac_sha1 Mac instance and initialize with the signing key
			Mac mac = Mac.getInstance(hmacAlgorithm);
			mac.init(signingKey);

			// compute the hmac on input data bytes
			byte[] rawHmac = mac.doFinal(data.getBytes());

			result = EncodeBase64(rawHmac);

		} catch (Exception e) {
			throw new SignatureException("Failed to generate HMAC : " + e.getMessage());
		}
		return result;

	}


	public static String EncodeBase64(byte[] data){
		return  Base64.encode(data);
	}

}
