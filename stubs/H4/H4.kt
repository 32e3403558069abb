// Stand-in for a library view pager type, which no registry serves: only the members the project calls.
package H4

class n_2
