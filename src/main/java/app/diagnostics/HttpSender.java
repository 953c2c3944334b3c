/*
 * Holds only the result callback; the sending methods live on OkHttpSender.
 */
package app.diagnostics;

import okhttp3.Response;

public interface HttpSender {

  interface ResponseCallback {
    void onError(Exception e);

    void onResponse(Response r);
  }
}
