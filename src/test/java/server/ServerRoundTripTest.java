package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.xy.libcommon.util.CryptoUtil;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The stand-in's request/crypto round trip: RSA token request, AES form data, encrypted replies. */
public class ServerRoundTripTest {
    private static final HttpClient HTTP = HttpClient.newHttpClient();
    private static String host;

    @BeforeClass
    public static void start() throws Exception {
        host = "http://127.0.0.1:" + Main.start(0);
    }

    @AfterClass
    public static void stop() {
        Main.stop();
    }

    private static JsonObject post(String c, String a, String token, String datas) throws Exception {
        HttpRequest req = HttpRequest.newBuilder(URI.create(host + "/?c=" + c + "&a=" + a))
                .header("Content-Type", "application/x-www-form-urlencoded").header("apiToken", token)
                .POST(HttpRequest.BodyPublishers.ofString("datas=" + URLEncoder.encode(datas, StandardCharsets.UTF_8))).build();
        return JsonParser.parseString(HTTP.send(req, HttpResponse.BodyHandlers.ofString()).body()).getAsJsonObject();
    }

    private static JsonObject data(JsonObject reply) {
        String plain = CryptoUtil.dataDecrypt(CryptoUtil.getKeyPassword(), reply.get("data").getAsString());
        return JsonParser.parseString(plain).getAsJsonObject();
    }

    private static String token() throws Exception {
        String key = "{\"key\":\"" + CryptoUtil.getKeyPassword() + "\"}";
        return data(post("default", "getAppToken", "", CryptoUtil.encryptByPublic(key))).get("token").getAsString();
    }

    @Test
    public void tokenThenEncryptedLoginGivesSessionInEncryptedReply() throws Exception {
        String token = token();
        JsonObject reply = post("user", "login", token, CryptoUtil.encryptAes("{\"username\":\"demo\",\"password\":\"abc123\"}"));
        assertEquals(0, reply.get("errno").getAsInt());
        JsonObject login = data(reply);
        assertEquals("demo", login.get("username").getAsString());
        assertTrue(login.get("sid").getAsString().length() > 0);
    }

    @Test
    public void wrongPasswordAndUnknownTokenGiveTheErrorCodes() throws Exception {
        JsonObject wrong = post("user", "login", token(), CryptoUtil.encryptAes("{\"username\":\"demo\",\"password\":\"nope\"}"));
        assertEquals(7005, wrong.get("errno").getAsInt());
        JsonObject stale = post("user", "login", "not-issued", CryptoUtil.encryptAes("{}"));
        assertEquals(7032, stale.get("errno").getAsInt());
    }
}
