/*
 * Stand-in for the update server (not part of the app): a small HTTP server on loopback that serves
 * GET /api/todo/latest with a manifest built for one given file (versionCode and versionName from
 * the arguments, size and sha256 computed from the file) and the file itself under the manifest's
 * downloadPath, honouring Range. Start: java stubs/update/UpdateStubServer.java <port> <file> <versionCode> <versionName>
 * Tests start it on port 0; cutAt makes the next download stop at that byte, to test resuming.
 */
package update;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.HexFormat;

public final class UpdateStubServer {
    public static final String DOWNLOAD_PATH = "/api/todo/download";

    private final HttpServer server;
    private final Path file;
    private final String manifest;
    /** When >= 0, the next download sends the file only up to this offset, then drops the connection. */
    public volatile long cutAt = -1;

    public UpdateStubServer(int port, Path file, int versionCode, String versionName) throws Exception {
        this.file = file;
        String sha256 = HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(Files.readAllBytes(file)));
        this.manifest = "{\"available\":true,\"versionCode\":" + versionCode + ",\"versionName\":\"" + versionName
                + "\",\"notes\":\"Stand-in build " + versionName + "\",\"size\":" + Files.size(file)
                + ",\"sha256\":\"" + sha256 + "\",\"minSupportedVersionCode\":0,\"fileName\":\"todo-" + versionCode
                + ".apk\",\"downloadPath\":\"" + DOWNLOAD_PATH + "\"}";
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/todo/latest", this::latest);
        server.createContext(DOWNLOAD_PATH, this::download);
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void latest(HttpExchange ex) throws IOException {
        byte[] body = manifest.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    private void download(HttpExchange ex) throws IOException {
        long size = Files.size(file);
        long start = 0, end = size - 1;
        String range = ex.getRequestHeaders().getFirst("Range");
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        if (range != null && range.startsWith("bytes=")) {
            String[] parts = range.substring(6).split("-", 2);
            start = Long.parseLong(parts[0].trim());
            if (!parts[1].isBlank()) end = Math.min(end, Long.parseLong(parts[1].trim()));
            if (start >= size || start > end) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + size);
                ex.sendResponseHeaders(416, -1);
                ex.close();
                return;
            }
            ex.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + size);
            ex.sendResponseHeaders(206, end - start + 1);
        } else {
            ex.sendResponseHeaders(200, size);
        }
        long stopAt = cutAt >= 0 ? Math.min(cutAt, end + 1) : end + 1;
        cutAt = -1;
        OutputStream out = ex.getResponseBody();
        try (RandomAccessFile in = new RandomAccessFile(file.toFile(), "r")) {
            in.seek(start);
            byte[] buf = new byte[8192];
            for (long pos = start; pos < stopAt; ) {
                int n = in.read(buf, 0, (int) Math.min(buf.length, stopAt - pos));
                out.write(buf, 0, n);
                pos += n;
            }
            out.flush();
        } finally {
            ex.close(); // short of the declared length this drops the connection
        }
    }

    public static void main(String[] args) throws Exception {
        if (args.length != 4) {
            System.err.println("usage: java stubs/update/UpdateStubServer.java <port> <file> <versionCode> <versionName>");
            System.exit(2);
        }
        UpdateStubServer s = new UpdateStubServer(Integer.parseInt(args[0]), Path.of(args[1]), Integer.parseInt(args[2]), args[3]);
        System.out.println("update stub at " + s.baseUrl() + " (manifest: /api/todo/latest, file: " + DOWNLOAD_PATH + ")");
    }
}
