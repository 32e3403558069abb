// Stand-in for a library value type, which no registry serves: only the members the project calls.
package I4

class d_2
