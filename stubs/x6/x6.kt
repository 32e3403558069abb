// Stand-in for a library source that reads from a stream, which no registry serves: only the members the project calls.
package x6

import java.io.InputStream

class o_2(
  private val input: InputStream,
  private val timeout: f6.a_2,
)
