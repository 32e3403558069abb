package net.soltezo

import okhttp3.Handshake

/** A connection and the TLS handshake it made, null when it made none. */
class Connection(
  val handshake: Handshake?,
)
