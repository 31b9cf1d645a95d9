// Stand-in for the camera library's filters.
package filter

enum class FilterType { NONE }
