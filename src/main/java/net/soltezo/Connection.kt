package net.soltezo

/** A connection and the TLS handshake it made, null when it made none. */
class Connection(
  val handshake: z6.r_2?,
)
