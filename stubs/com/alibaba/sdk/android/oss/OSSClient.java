// Stand-in for the Alibaba Cloud OSS SDK (com.alibaba.sdk.android.oss): stores a file with one
// signed HTTP PUT (OSS header signature, HMAC-SHA1 over verb, type, date and resource) at
// <bucket>.<endpoint host>/<key>, or at <endpoint>/<bucket>/<key> when the endpoint is an address
// or localhost (sent over plain HTTP: no TLS here); a non-2xx answer becomes a ServiceException, an I/O failure a ClientException.
package com.alibaba.sdk.android.oss;

import android.content.Context;
import android.net.Uri;
import android.util.Base64;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class OSSClient implements OSS {
    private final Uri endpoint;
    private final OSSCredentialProvider credentials;
    private final ClientConfiguration conf;
    private final ExecutorService executor;

    public OSSClient(Context context, String endpoint, OSSCredentialProvider credentialProvider, ClientConfiguration conf) {
        String withScheme = endpoint.contains("://") ? endpoint : "http://" + endpoint;
        this.endpoint = Uri.parse(withScheme);
        this.credentials = credentialProvider;
        this.conf = conf != null ? conf : new ClientConfiguration();
        this.executor = Executors.newFixedThreadPool(Math.max(1, this.conf.getMaxConcurrentRequest()));
    }

    @Override
    public OSSAsyncTask<PutObjectResult> asyncPutObject(final PutObjectRequest request,
                                                        final OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        return new OSSAsyncTask<>(executor.submit(new Callable<PutObjectResult>() {
            @Override
            public PutObjectResult call() {
                try {
                    PutObjectResult result = putObject(request);
                    if (callback != null) callback.onSuccess(request, result);
                    return result;
                } catch (ClientException e) {
                    if (callback != null) callback.onFailure(request, e, null);
                } catch (ServiceException e) {
                    if (callback != null) callback.onFailure(request, null, e);
                }
                return null;
            }
        }));
    }

    @Override
    public PutObjectResult putObject(PutObjectRequest request) throws ClientException, ServiceException {
        ClientException last = null;
        for (int attempt = 0; attempt <= conf.getMaxErrorRetry(); attempt++) {
            try {
                return put(request);
            } catch (IOException e) {
                last = new ClientException(e.getMessage(), e);
            }
        }
        throw last;
    }

    private PutObjectResult put(PutObjectRequest request) throws IOException, ServiceException, ClientException {
        String host = endpoint.getHost();
        boolean pathStyle = host == null || "localhost".equals(host) || host.matches("[0-9.]+|\\[.*\\]|.*:.*");
        String authority = pathStyle ? endpoint.getEncodedAuthority() : request.getBucketName() + "." + endpoint.getEncodedAuthority();
        String path = (pathStyle ? "/" + request.getBucketName() : "") + "/" + Uri.encode(request.getObjectKey(), "/");
        // plain HTTP whatever the endpoint's scheme: this stand-in has no TLS (the app names its endpoints https://)
        URL url = new URL("http://" + authority + path);

        // Every object goes up as application/octet-stream in this stub; the SDK, with no type
        // set, picks one from the file or key extension.
        String contentType = "application/octet-stream";
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        String date = format.format(new Date());
        String token = credentials.getSecurityToken();
        boolean hasToken = token != null && !token.isEmpty();
        String toSign = "PUT\n\n" + contentType + "\n" + date + "\n"
                + (hasToken ? "x-oss-security-token:" + token + "\n" : "")
                + "/" + request.getBucketName() + "/" + request.getObjectKey();

        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setConnectTimeout(conf.getConnectionTimeout());
        connection.setReadTimeout(conf.getSocketTimeout());
        connection.setRequestMethod("PUT");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", contentType);
        connection.setRequestProperty("Date", date);
        connection.setRequestProperty("Authorization", "OSS " + credentials.getAccessKeyId() + ":" + sign(toSign));
        if (hasToken) connection.setRequestProperty("x-oss-security-token", token);
        File file = new File(request.getUploadFilePath());
        connection.setFixedLengthStreamingMode(file.length());
        OSSLog.logDebug("PUT " + url);
        try {
            try (InputStream in = new FileInputStream(file); OutputStream out = connection.getOutputStream()) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) out.write(buffer, 0, n);
            }
            int status = connection.getResponseCode();
            String requestId = connection.getHeaderField("x-oss-request-id");
            if (status / 100 != 2) {
                String body = read(connection.getErrorStream());
                throw new ServiceException(status, "PUT failed with HTTP " + status, tag(body, "Code"), requestId,
                        tag(body, "HostId"), body);
            }
            return new PutObjectResult(status, requestId, connection.getHeaderField("ETag"));
        } finally {
            connection.disconnect();
        }
    }

    private String sign(String data) throws ClientException {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(credentials.getSecretKeyId().getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            return Base64.encodeToString(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new ClientException("cannot sign the request", e);
        }
    }

    private static String read(InputStream in) throws IOException {
        if (in == null) return "";
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = stream.read(buffer)) != -1) out.write(buffer, 0, n);
            return out.toString("UTF-8");
        }
    }

    /** Text of the first <name> element of an XML error body, or null. */
    private static String tag(String xml, String name) {
        int start = xml.indexOf("<" + name + ">");
        int end = xml.indexOf("</" + name + ">");
        return start >= 0 && end > start ? xml.substring(start + name.length() + 2, end) : null;
    }
}
