// Stand-in for the cloud audio store (the bucket behind https://audio.example/ and
// https://music.example/), which can't be reached from here. A static file store on this machine:
// GET /<key> URL-decodes the key and serves the file of that name under root, or answers 404.
// The hosts file beside it (jdk.net.hosts.file) points both names at 127.0.0.1, and the store
// answers HTTPS on port 443 with a self-signed certificate that this JVM is made to trust.
package stubs

import java.io.File
import java.net.InetAddress
import java.net.Socket
import java.net.URLDecoder
import java.security.KeyStore
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import kotlin.concurrent.thread

class AudioStore(val root: File) {
    init {
        root.mkdirs()
        val keyStore = File(root.parentFile, "audio-store.p12")
        keyStore.delete()
        val keytool = File(System.getProperty("java.home"), "bin/keytool").path
        ProcessBuilder(
            keytool, "-genkeypair", "-keystore", keyStore.path, "-storepass", PASSWORD,
            "-alias", "store", "-keyalg", "RSA", "-validity", "2", "-dname", "CN=audio.example",
            "-ext", "SAN=dns:audio.example,dns:music.example"
        ).inheritIO().start().waitFor()
        val keys = KeyStore.getInstance("PKCS12").apply {
            keyStore.inputStream().use { load(it, PASSWORD.toCharArray()) }
        }
        val context = SSLContext.getInstance("TLS")
        context.init(
            KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm())
                .apply { init(keys, PASSWORD.toCharArray()) }.keyManagers,
            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                .apply { init(keys) }.trustManagers,
            null
        )
        HttpsURLConnection.setDefaultSSLSocketFactory(context.socketFactory)
        val server = context.serverSocketFactory
            .createServerSocket(443, 50, InetAddress.getByName("127.0.0.1"))
        thread(isDaemon = true, name = "audio-store") {
            while (true) {
                val socket = server.accept()
                thread(isDaemon = true) { runCatching { serve(socket) } }
            }
        }
    }

    /** The file that the store serves for a key as it stands in a URL. */
    fun file(key: String) = File(root, URLDecoder.decode(key.replace("+", "%2B"), "UTF-8"))

    private fun serve(socket: Socket) = socket.use {
        val input = socket.getInputStream()
        // The request line is read here, as UTF-8: clients send keys with raw brackets and
        // non-ASCII letters, which a strict HTTP server refuses.
        val lines = generateSequence { readLine(input) }.takeWhile { it.isNotEmpty() }.toList()
        val request = lines.firstOrNull() ?: return
        val path = request.substringAfter(' ').substringBeforeLast(' ')
        val file = file(path.removePrefix("/"))
        val output = socket.getOutputStream()
        // Any Range header is ignored and the whole file comes back with 200, and HEAD gets 404,
        // whereas a cloud object store answers HEAD with the object's headers and a byte range
        // with 206 Partial Content.
        if (request.startsWith("GET ") && file.isFile) {
            output.write(
                "HTTP/1.1 200 OK\r\nContent-Length: ${file.length()}\r\nConnection: close\r\n\r\n"
                    .toByteArray()
            )
            file.inputStream().use { it.copyTo(output) }
        } else {
            output.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".toByteArray())
        }
        output.flush()
    }

    private fun readLine(input: java.io.InputStream): String? {
        val bytes = java.io.ByteArrayOutputStream()
        while (true) {
            val b = input.read()
            if (b == -1) return if (bytes.size() == 0) null else bytes.toString("UTF-8")
            if (b == '\n'.code) return bytes.toString("UTF-8").removeSuffix("\r")
            bytes.write(b)
        }
    }

    private companion object {
        const val PASSWORD = "audio-store"
    }
}
