// Stand-in for a library value type, which no registry serves: only the members the project calls.
package o4

class f_2
