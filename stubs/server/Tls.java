package server;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the app's back end (see Main).
 *
 * The TLS key of the stand-in's second port: a self-signed RSA key pair for 127.0.0.1 / localhost,
 * made by the JDK's keytool at the first start in this process (each later start in the same
 * process serves the same key, so a client that trusted it once keeps trusting it), and a trust
 * store holding its certificate. A client trusts the stand-in by pointing the JVM's
 * javax.net.ssl.trustStore at trustStore() (password TRUST_PASSWORD, type PKCS12).
 */
public final class Tls {
    private Tls() {
    }

    public static final String TRUST_PASSWORD = "stand-in";
    private static final String KEY_PASSWORD = "stand-in-key";
    private static File dir;
    private static SSLContext context;

    private static synchronized File dir() throws IOException {
        if (dir == null) {
            File made = Files.createTempDirectory("server-tls").toFile();
            File keys = new File(made, "server.p12");
            String keytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
            Process p = new ProcessBuilder(keytool, "-genkeypair", "-alias", "server", "-keyalg", "RSA", "-keysize", "2048",
                    "-validity", "3650", "-dname", "CN=127.0.0.1", "-ext", "san=ip:127.0.0.1,dns:localhost",
                    "-storetype", "PKCS12", "-keystore", keys.getPath(), "-storepass", KEY_PASSWORD, "-keypass", KEY_PASSWORD)
                    .redirectErrorStream(true).start();
            String out = new String(p.getInputStream().readAllBytes());
            try {
                if (p.waitFor() != 0) {
                    throw new IOException("keytool failed: " + out);
                }
                KeyStore trust = KeyStore.getInstance("PKCS12");
                trust.load(null, null);
                trust.setCertificateEntry("stand-in", load(keys).getCertificate("server"));
                try (OutputStream o = new FileOutputStream(new File(made, "trust.p12"))) {
                    trust.store(o, TRUST_PASSWORD.toCharArray());
                }
            } catch (InterruptedException | GeneralSecurityException e) {
                throw new IOException(e);
            }
            made.deleteOnExit();
            keys.deleteOnExit();
            new File(made, "trust.p12").deleteOnExit();
            dir = made;
        }
        return dir;
    }

    private static KeyStore load(File file) throws IOException, GeneralSecurityException {
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(file)) {
            ks.load(in, KEY_PASSWORD.toCharArray());
        }
        return ks;
    }

    /** The trust store (PKCS12, TRUST_PASSWORD) that holds the stand-in's certificate. */
    public static String trustStore() throws IOException {
        return new File(dir(), "trust.p12").getAbsolutePath();
    }

    /**
     * The server side, with the stand-in's key: the process's first TLS provider (the JDK's, or
     * the Conscrypt that Robolectric puts first, whose EC parameters the JDK's own TLS can't use).
     */
    static synchronized SSLContext context() throws IOException {
        if (context == null) {
            try {
                KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
                kmf.init(load(new File(dir(), "server.p12")), KEY_PASSWORD.toCharArray());
                SSLContext c = SSLContext.getInstance("TLS");
                c.init(kmf.getKeyManagers(), null, null);
                context = c;
            } catch (GeneralSecurityException e) {
                throw new IOException(e);
            }
        }
        return context;
    }
}
