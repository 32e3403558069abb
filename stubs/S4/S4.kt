// Stand-in for a library value type, which no registry serves: only the members the project calls.
package S4

class a_2
