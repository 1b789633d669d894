/*
 * Sends encrypted JSON POST requests and returns the decrypted reply, either directly through
 * request or lazily through getObservable. request serializes params with fastjson and encrypts
 * them with the ECB helper in AESUtils. It then adds nonce, timestamp and signature headers signed
 * through DesManager, executes the call synchronously on the shared client and decrypts the body.
 */
package com.evnorex.lkt_projectnew.http;

import com.alibaba.fastjson.JSON;

import java.io.IOException;
import java.security.SignatureException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import rx.Observable;
import rx.Subscriber;

/**
 * HTTP请求
 */
public class HttpUtil {
    private static final MediaType jsonMediaType = MediaType.parse("application/json; charset=utf-8");
    private static OkHttpClient client;
    /**
     * Built on first use and reused afterward, with 5-second connect, write and read timeouts.
     */
    public static OkHttpClient getClient(){
        if(client == null){
            client = new OkHttpClient.Builder()
                    .connectTimeout(5, TimeUnit.SECONDS)
                    .writeTimeout(5, TimeUnit.SECONDS)
                    .readTimeout(5, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    /**
     * okhttp3 请求
     * @param url 请求地址
     * @param params 参数
     */
    public static String request(String url, Map<String, Object> params) throws IOException {
        String json = JSON.toJSONString(params);
        Request.Builder requestBuilder = new Request.Builder().url(url);
        // Null params send an empty body with no content type instead of an encrypted payload.
        if(params != null)
            requestBuilder.post(RequestBody.create(jsonMediaType, AESUtils.encryptThreeDESECB(json)));
        else
            requestBuilder.post(RequestBody.create(null, new byte[0]));
        // The two values come from separate clock reads, so they are usually equal; with both at
        // 1000, the signed text is 1000&1000.
        String nonce = String.valueOf(System.currentTimeMillis());
        String timestamp = String.valueOf(System.currentTimeMillis());
        // If signing throws, the error is only printed and none of the three headers is added, yet
        // the request is still sent.
        try {
            String rsign =DesManager.calculateRFC2104HMAC(String.format("%s&%s", nonce, timestamp), DesManager.secretKey);
            requestBuilder.addHeader("nonce", nonce);
            requestBuilder.addHeader("timestamp", timestamp);
            requestBuilder.addHeader("signature", rsign);
        } catch (SignatureException e) {
            e.printStackTrace();
        }
        Request request = requestBuilder.build();
        Response response = getClient().newCall(request).execute();
        // Any non-2xx reply becomes an IOException; codes 400 to 599 get a different message from
        // other codes such as 3xx.
        if (!response.isSuccessful()) {
            response.close();
            //code是400~599时抛出运行时异常
            if(response.code() >= 400 && response.code() <= 599)
                throw new IOException("Runtime Exception " + response);
            throw new IOException("Unexpected code " + response);
        }
        // A body that fails to decrypt makes request return null rather than throw.
        return AESUtils.decryptThreeDESECB(response.body().string());
    }

    public static Observable<String> getObservable(final String uri, final Map<String, Object> params){
        return Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    // Each subscription makes a new blocking request on the subscribing thread and
                    // emits one value before completing; only IOException reaches onError here.
                    subscriber.onNext(request(uri, params));
                    subscriber.onCompleted();
                } catch (IOException e) {
                    e.printStackTrace();
                    subscriber.onError(e);
                }
            }
        });
    }
}
