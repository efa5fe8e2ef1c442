/*
 * Stand-in for the cloud server, which cannot be had: on the licence stand-in's loopback server
 * (the one `server_url` points at) it serves the bootstrap payload from the JSON file given to it,
 * read on every request, and the download paths from the folder given to it.
 */
package app.core

import java.io.File

class CloudServerStandIn(licenseServer: LicenseServerStandIn, bootstrap: File, downloads: File) {
    init {
        licenseServer.server.createContext("/api/v1/bootstrap") { exchange ->
            val bytes = if (bootstrap.isFile) bootstrap.readBytes() else null
            exchange.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
            exchange.sendResponseHeaders(if (bytes == null) 404 else 200, bytes?.size?.toLong() ?: -1L)
            exchange.responseBody.use { out -> bytes?.let(out::write) }
        }
        licenseServer.server.createContext("/download/") { exchange ->
            val file = File(downloads, exchange.requestURI.path.removePrefix("/download/"))
            val ok = file.isFile && file.canonicalPath.startsWith(downloads.canonicalPath + File.separator)
            exchange.sendResponseHeaders(if (ok) 200 else 404, if (ok) file.length() else -1L)
            exchange.responseBody.use { out -> if (ok) file.inputStream().use { it.copyTo(out) } }
        }
    }
}
