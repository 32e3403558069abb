// Stand-in for a library expression resolver type, which no registry serves: only the members the project calls.
package J4

class d_2
