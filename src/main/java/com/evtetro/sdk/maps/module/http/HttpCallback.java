/*
 * Passes HTTP results to a ResponseHandler. A body is read fully into bytes, the response is
 * closed, and the code, six header values and bytes go to handler.onResponse. Transport failures
 * and body read errors go through notifyFailure, which sorts them into a numeric category for
 * handleFailure.
 */
package com.evtetro.sdk.maps.module.http;

import android.text.TextUtils;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.NoRouteToHostException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

import com.evtetro.sdk.maps.http.ResponseHandler;

import okhttp3.k;
import okhttp3.l;
import okhttp3.p0;
import okhttp3.r0;

public final class HttpCallback implements l {

  public final ResponseHandler handler;

  public HttpCallback(ResponseHandler handler) {
    this.handler = handler;
  }

  @Override
  public final void onFailure(k call, IOException exception) {
    notifyFailure(exception);
  }

  @Override
  public final void onResponse(k call, p0 response) {
    if (response.h0) {
      String.format("[HTTP] Request was successful (code = %s).", response.d);
    } else {
      String message = !TextUtils.isEmpty(response.c) ? response.c : "No additional information";
      String.format("[HTTP] Request with response = %s: %s", response.d, message);
    }

    r0 body = response.g;
    // With no body the handler receives nothing at all, neither a response nor a failure.
    if (body == null)
      return;
    byte[] bytes = null;
    try {
      bytes = body.b();
    } catch (IOException exception) {
      notifyFailure(exception);
      return;
    } finally {
      // Runs on both successful and failed reads, so the response is closed before the handler is
      // called.
      response.close();
    }
    handler.onResponse(response.d,
      p0.d(response, "ETag"),
      p0.d(response, "Last-Modified"),
      p0.d(response, "Cache-Control"),
      p0.d(response, "Expires"),
      p0.d(response, "Retry-After"),
      p0.d(response, "x-rate-limit-reset"),
      bytes);
  }

  public final void notifyFailure(Exception exception) {
    String raw = exception.getMessage() != null ? exception.getMessage() : "Error processing the request";
    // 0: connection problem, 1: interrupted, 2: any other failure
    int type;
    // Checked before InterruptedIOException. SocketTimeoutException extends
    // InterruptedIOException, not SocketException, so a timeout gives 1, UnknownHostException
    // gives 0, and a plain IOException gives 2.
    if (exception instanceof NoRouteToHostException
      || exception instanceof UnknownHostException
      || exception instanceof SocketException
      || exception instanceof ProtocolException
      || exception instanceof SSLException) {
      type = 0;
    } else if (exception instanceof InterruptedIOException) {
      type = 1;
    } else {
      type = 2;
    }

    handler.handleFailure(type, raw);
  }
}
