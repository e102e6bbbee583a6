package unnamed

import java.io.InputStream
import java.security.KeyStore
import java.security.cert.CertificateFactory
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.KeyManager
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * The platform's own certificate checks, used where no certificate of the app's own is given.
 */
object SslDefaults {

    fun defaultTrustManager(): X509TrustManager =
        TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
            .apply { init(null as KeyStore?) }
            .trustManagers.findX509TrustManager()!!

    /**
     * The verifier HttpsURLConnection uses by default.
     */
    fun defaultHostnameVerifier(): HostnameVerifier = HttpsURLConnection.getDefaultHostnameVerifier()
}

/** Key managers for a client certificate in a BKS key store; none without a store. */
fun createKeyManagers(bksFile: InputStream?, password: String?): Array<KeyManager>? {
    // Without both a store and a password there is no client certificate.
    if (bksFile == null || password == null) return null
    // The same password opens the store and its key.
    val keyStore = KeyStore.getInstance("BKS").apply { load(bksFile, password.toCharArray()) }
    return KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
        .apply { init(keyStore, password.toCharArray()) }.keyManagers
}

/** Trust managers that trust exactly the given X.509 certificates; none without certificates. */
fun createTrustManagers(vararg certificates: InputStream): Array<TrustManager>? {
    // Returns null, not an empty array, when no certificates are passed.
    if (certificates.isEmpty()) return null
    val factory = CertificateFactory.getInstance("X.509")
    // An empty store holding only the given certificates, so these managers don't trust the system
    // CAs.
    val keyStore = KeyStore.getInstance(KeyStore.getDefaultType()).apply { load(null) }
    certificates.forEachIndexed { i, input ->
        input.use { keyStore.setCertificateEntry("certificate$i", factory.generateCertificate(it)) }
    }
    return TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        .apply { init(keyStore) }.trustManagers
}

/**
 * The first X.509 manager in the array, or null.
 */
fun Array<TrustManager>.findX509TrustManager(): X509TrustManager? =
    firstOrNull { it is X509TrustManager } as X509TrustManager?
