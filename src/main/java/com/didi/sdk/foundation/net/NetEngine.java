/*
 * Runs each request on a daemon thread from a shared pool. call builds the URL, sends a GET or a
 * form POST and reads the body as UTF-8. Gson parses that body into the type that responseType
 * finds by reflection on the callback. deliver then hands the result, or an error envelope, to the
 * callback, posting to the main looper unless the request asks for the worker thread.
 */
package com.didi.sdk.foundation.net;

import android.os.Handler;
import android.os.Looper;

import com.didi.sdk.business.api.RequestEnvService;
import com.didi.sdk.foundation.net.core.NetRequestType;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Sends API requests over HTTP on a worker thread, parses the JSON answer into the callback's
 * response type and calls back on the main thread (or on the worker when the request asks for it).
 */
public final class NetEngine {
    /**
     * Errno values put into the BaseNetResponse given to onReceiveError: -1 for IOExceptions,
     * which include any non-2xx status, and -2 for parse failures, empty bodies and other runtime
     * exceptions.
     */
    public static final int ERRNO_NETWORK = -1;
    public static final int ERRNO_PARSE = -2;
    private static final NetEngine INSTANCE = new NetEngine();
    /**
     * Used for both the connect and the read timeout, so a stalled call can hold its worker thread
     * for up to 15 s in each phase.
     */
    private static final int TIMEOUT_MS = 15000;
    /**
     * A cached pool makes a new thread whenever none is idle; daemon threads don't keep the
     * process alive.
     */
    private final ExecutorService mExecutor = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "net-engine");
        thread.setDaemon(true);
        return thread;
    });
    /**
     * Posts callbacks for requests on ThreadType.MAIN, which is the builder's default.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final Gson mGson = new Gson();

    private NetEngine() {
    }

    public static NetEngine getInstance() {
        return INSTANCE;
    }

    public <T> Future<?> sendRequest(NetRequest<?> request, NetRequestCallback<T> callback) {
        // The returned Future belongs to the executor; cancelling it before the task starts skips
        // the request entirely.
        return mExecutor.submit(() -> execute(request, callback));
    }

    private <T> void execute(NetRequest<?> request, NetRequestCallback<T> callback) {
        // The request path also serves as the commandId passed to both callback methods.
        String commandId = request.getPath();
        T result;
        try {
            String body = call(request);
            // Gson returns null for an empty body; that case is turned into a parse error below
            // instead of a null result.
            result = mGson.fromJson(body, responseType(callback));
            if (result == null) {
                throw new IllegalStateException("empty response");
            }
        } catch (IOException e) {
            deliverError(request, callback, commandId, new BaseNetResponse(ERRNO_NETWORK, String.valueOf(e.getMessage())));
            return;
        } catch (RuntimeException e) {
            // Covers Gson syntax errors and the empty-response check; String.valueOf turns a null
            // message into the text "null".
            deliverError(request, callback, commandId, new BaseNetResponse(ERRNO_PARSE, String.valueOf(e.getMessage())));
            return;
        }
        // Reached only when parsing gave a non-null value, so onReceiveResponse never sees a null
        // result.
        deliver(request, () -> callback.onReceiveResponse(commandId, result));
    }

    private void deliverError(NetRequest<?> request, NetRequestCallback<?> callback, String commandId, BaseNetResponse error) {
        deliver(request, () -> callback.onReceiveError(commandId, error));
    }

    private void deliver(NetRequest<?> request, Runnable runnable) {
        // WORKER runs the callback right away on the pool thread; any other thread type posts it
        // to the main thread.
        if (request.getThreadType() == ThreadType.WORKER) {
            runnable.run();
        } else {
            mMainHandler.post(runnable);
        }
    }

    private static String call(NetRequest<?> request) throws IOException {
        // A request without its own host falls back to the environment's API host.
        String host = request.getHost() != null ? request.getHost() : RequestEnvService.getInstance().getHost();
        String url = join(host, request.getPath());
        String query = encode(request.getParams());
        boolean post = request.getMethod() == NetRequestType.POST;
        // GET adds the encoded parameters to the URL, joining with & when it already has a query:
        // path a?x=1 with params {y: 2} gives a?x=1&y=2. POST sends the same string as the body
        // instead.
        if (!post && !query.isEmpty()) {
            url += (url.contains("?") ? "&" : "?") + query;
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setRequestMethod(post ? "POST" : "GET");
            if (post) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
                // The body must be written before getResponseCode, which sends the request and
                // reads the answer.
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(query.getBytes(StandardCharsets.UTF_8));
                }
            }
            int code = connection.getResponseCode();
            // Any status outside 200 to 299 becomes an IOException, so the callback gets
            // ERRNO_NETWORK with the text "HTTP" and the code.
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream buffer = new ByteArrayOutputStream();
                byte[] chunk = new byte[8192];
                int n;
                // Copies the stream into the buffer in 8 KB chunks until read reports the end.
                while ((n = in.read(chunk)) > 0) {
                    buffer.write(chunk, 0, n);
                }
                return buffer.toString("UTF-8");
            }
        } finally {
            // disconnect runs even when the status check or a read throws.
            connection.disconnect();
        }
    }

    private static String join(String host, String path) {
        if (path == null || path.isEmpty()) {
            return host;
        }
        if (path.startsWith("http://") || path.startsWith("https://")) {
            return path;
        }
        return host.endsWith("/") || path.startsWith("/") ? host + path : host + "/" + path;
    }

    /**
     * Form-encodes the entries in map order; a null value becomes an empty value, so {a: null, b:
     * "x y"} gives a=&b=x+y.
     */
    private static String encode(Map<String, Object> params) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(entry.getValue() == null ? "" : String.valueOf(entry.getValue()), "UTF-8"));
        }
        return sb.toString();
    }

    /** The T of the callback's NetRequestCallback&lt;T&gt;; BaseNetResponse when it cannot be told. */
    static Type responseType(Object callback) {
        // Walks from the callback's class up through its superclasses, so a callback that extends
        // a typed base class still resolves; an anonymous Callback<Foo> resolves to Foo on the
        // first step through its interface.
        for (Class<?> c = callback.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            Type found = find(c);
            if (found != null) {
                return found;
            }
        }
        // A lambda callback, or one whose argument is a type variable, ends here and the body is
        // parsed as a plain BaseNetResponse.
        return BaseNetResponse.class;
    }

    private static Type find(Class<?> c) {
        // Checks the directly declared interfaces first, then the generic superclass.
        for (Type type : c.getGenericInterfaces()) {
            if (type instanceof ParameterizedType) {
                ParameterizedType p = (ParameterizedType) type;
                Class<?> raw = (Class<?>) p.getRawType();
                if (NetRequestCallback.class.isAssignableFrom(raw)) {
                    // Only a concrete class or a parameterized type counts; a type variable or
                    // wildcard returns null, and responseType moves on to the next superclass.
                    Type arg = p.getActualTypeArguments()[0];
                    return arg instanceof Class || arg instanceof ParameterizedType ? TypeToken.get(arg).getType() : null;
                }
            } else if (type instanceof Class && NetRequestCallback.class.isAssignableFrom((Class<?>) type)) {
                Type found = find((Class<?>) type);
                if (found != null) {
                    return found;
                }
            }
        }
        Type superType = c.getGenericSuperclass();
        if (superType instanceof ParameterizedType) {
            Class<?> raw = (Class<?>) ((ParameterizedType) superType).getRawType();
            if (NetRequestCallback.class.isAssignableFrom(raw)) {
                // For example, class X extends Base<Foo>, where Base<T> implements
                // NetRequestCallback<T>, yields Foo here.
                Type arg = ((ParameterizedType) superType).getActualTypeArguments()[0];
                return arg instanceof Class || arg instanceof ParameterizedType ? arg : null;
            }
        }
        return null;
    }
}
