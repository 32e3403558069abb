// Stand-in for a library HTTP call, its response and its callback, which no registry serves: only the members the project calls.
package W6

class b_2

class w_2

interface d_2 {
  fun a(
    call: b_2,
    e: Throwable,
  )

  fun b(
    call: b_2,
    response: w_2,
  )
}
