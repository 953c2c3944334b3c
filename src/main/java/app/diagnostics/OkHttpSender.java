/*
 * Serializes protobuf messages and POSTs them to a URL through one shared OkHttpClient. Requests
 * either block with a per-call timeout or run in the background and hand their outcome to a
 * ResponseCallback. Both paths send the message bytes with a protobuf content type and never read
 * the response body, so whoever receives the Response owns it and must close it.
 */
package app.diagnostics;

import com.google.protobuf.GeneratedMessageV3;
import com.unity3d.mediation.logger.Logger;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class OkHttpSender implements HttpSender {
  /**
   * Built once and reused, so every request shares one connection pool and dispatcher; sendSync
   * derives per-call copies from it.
   */
  public final OkHttpClient httpClient;

  public OkHttpSender() {
    // retryOnConnectionFailure lets OkHttp silently retry after certain connectivity failures
    // before reporting an error.
    httpClient =
        new OkHttpClient.Builder()
            .retryOnConnectionFailure(true)
            .build();
  }

  public Response sendSync(GeneratedMessageV3 message, String url, int maxRetries, long timeoutMs) throws IOException {
    // A missing url is logged and yields null rather than an exception, so callers must null-check
    // the result.
    if (url == null || url.isEmpty()) {
      Logger.severe("Diagnostic url is null or missing for sending request.");
      return null;
    }

    MediaType octet = MediaType.parse("application/protobuf; charset=utf-8");

    byte[] eventData  = message.toByteArray();
    RequestBody requestBody = RequestBody.create(octet, eventData);
    Request request = new Request.Builder().url(url).post(requestBody).build();
    // newBuilder keeps the pool and dispatcher of httpClient and overrides only the whole-call
    // timeout. For example, timeoutMs 5000 fails the call with an IOException after five seconds
    // spent across connect, write and read; 0 means no limit.
    OkHttpClient callClient = httpClient.newBuilder().callTimeout(timeoutMs, TimeUnit.MILLISECONDS).build();
    // Blocks until a response or an IOException; the caller owns the returned Response and must
    // close it to free the connection.
    return callClient.newCall(request).execute();
  }

  /**
   * Never blocks. The outcome reaches callback on an OkHttp worker thread, or on this thread when
   * the url is null or empty or cannot be parsed.
   */
  public void sendAsync(GeneratedMessageV3 message, String url, ResponseCallback callback) {
    if (url == null || url.isEmpty()) {
      Logger.warning("Url is missing in HttpClient.");
      callback.onError(new IllegalArgumentException("Url is missing in HttpClient."));
      return;
    }

    MediaType octet = MediaType.parse("application/protobuf; charset=utf-8");

    byte[] eventData  = message.toByteArray();
    RequestBody requestBody = RequestBody.create(octet, eventData);

    // Request.Builder.url throws IllegalArgumentException for a url it cannot parse, and the catch
    // below turns that into onError on the calling thread.
    try {
      Request request = new Request.Builder().url(url).post(requestBody).build();
      Call call = this.httpClient.newCall(request);
      // enqueue returns immediately, and exactly one of the two overrides below runs for the call.
      call.enqueue(new Callback() {
        @Override
        public void onFailure(Call call, IOException e) {
          callback.onError(e);
        }

        // Every HTTP status, including 4xx and 5xx, arrives here rather than in onFailure, so the
        // callback must check isSuccessful and close the response.
        @Override
        public void onResponse(Call call, Response response) {
          callback.onResponse(response);
        }
      });
    } catch (IllegalArgumentException ex) {
      // Only url parsing errors are caught, and the callback receives that same
      // IllegalArgumentException.
      callback.onError(ex);
      Logger.info("Url is invalid for sending event. " + ex);
    }
  }
}
