package com.didichuxing.foundation.rpc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the RPC SDK: a service interface becomes a proxy whose each method POSTs to
 * {@code baseUrl + methodName} (the server part replaced by {@link #redirectTo} when a run sets it)
 * the form made of its Map arguments, parses the JSON answer with Gson
 * into the type of its callback argument (or its return type, called at once) and
 * answers the callback on the main thread.
 */
public class RpcServiceFactory {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread thread = new Thread(r, "rpc");
        thread.setDaemon(true);
        return thread;
    });
    private static volatile String sServerUrl;
    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public RpcServiceFactory(Context context) {
        this.context = context;
    }

    /** Sends every call to this server (e.g. the local API server stand-in) instead of the URL's own host. */
    public static void redirectTo(String serverUrl) {
        sServerUrl = serverUrl;
    }

    private static String route(String url) {
        String server = sServerUrl;
        if (server == null) {
            return url;
        }
        int hostEnd = url.indexOf('/', url.indexOf("://") + 3);
        String path = hostEnd < 0 ? "" : url.substring(hostEnd + 1);
        return (server.endsWith("/") ? server : server + "/") + path;
    }

    public Context getContext() {
        return context;
    }

    @SuppressWarnings("unchecked")
    public <T extends RpcService> T newRpcService(Class<T> type, String baseUrl) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> call(baseUrl, method, args == null ? new Object[0] : args));
    }

    @SuppressWarnings("unchecked")
    public <T extends RpcClient<?, ?>> T getRpcClient(String url) {
        RpcClient<RpcRequest, RpcResponse> client = request -> post(route(url), request.params);
        return (T) client;
    }

    private Object call(String baseUrl, Method method, Object[] args) throws IOException {
        if (method.getDeclaringClass() == Object.class) {
            return null;
        }
        RpcRequest request = new RpcRequest();
        hundredseventyninefdewt.hundredseventynineodpovr_2<Object> callback = null;
        Type resultType = method.getGenericReturnType();
        for (int i = 0; i < args.length; i++) {
            if (args[i] instanceof Map) {
                for (Map.Entry<?, ?> e : ((Map<?, ?>) args[i]).entrySet()) {
                    request.params.put(String.valueOf(e.getKey()), e.getValue());
                }
            } else if (args[i] instanceof hundredseventyninefdewt.hundredseventynineodpovr_2) {
                callback = (hundredseventyninefdewt.hundredseventynineodpovr_2<Object>) args[i];
                Type declared = method.getGenericParameterTypes()[i];
                resultType = declared instanceof ParameterizedType ? ((ParameterizedType) declared).getActualTypeArguments()[0] : Object.class;
            }
        }
        String url = route(baseUrl + method.getName());
        if (callback == null) {
            return new Gson().fromJson(check(post(url, request.params)), resultType);
        }
        hundredseventyninefdewt.hundredseventynineodpovr_2<Object> target = callback;
        Type type = resultType;
        EXECUTOR.execute(() -> {
            try {
                Object result = new Gson().fromJson(check(post(url, request.params)), type);
                if (result == null) {
                    throw new IOException("empty response");
                }
                mainHandler.post(() -> target.onSuccess(result));
            } catch (IOException e) {
                mainHandler.post(() -> target.onFailure(e));
            } catch (RuntimeException e) {
                mainHandler.post(() -> target.onFailure(new IOException(e)));
            }
        });
        return null;
    }

    private static String check(RpcResponse response) throws IOException {
        if (response.code < 200 || response.code >= 300) {
            throw new IOException("HTTP " + response.code);
        }
        return response.body;
    }

    private static RpcResponse post(String url, Map<String, Object> params) throws IOException {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            if (form.length() > 0) {
                form.append('&');
            }
            form.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            int code = connection.getResponseCode();
            InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    byte[] chunk = new byte[8192];
                    int n;
                    while ((n = stream.read(chunk)) > 0) {
                        body.write(chunk, 0, n);
                    }
                }
            }
            return new RpcResponse(code, body.toString("UTF-8"));
        } finally {
            connection.disconnect();
        }
    }
}
