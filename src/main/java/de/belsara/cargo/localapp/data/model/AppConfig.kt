/*
 * Connection settings for a remote and a local endpoint, each given as host, path, port and secure
 * flag. Every property has a constructor default, and unknown JSON keys are ignored.
 */
package de.belsara.cargo.localapp.data.model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class AppConfig(
    var remoteHost: String = "dev-server.example",
    var remotePath: String = "/",
    var remotePort: Int = 443,
    var remoteSecure: Boolean = true,
    var localHost: String = "192.168.0.1",
    var localPath: String = "cargo/rest",
    var localPort: Int = 8080,
    var localSecure: Boolean = false
)
