/*
 * Wraps one path in a mutable list, the form PhotoViewActivity.start takes.
 */
package h4

object k_2 {
    fun k(path: String) = arrayListOf(path)
}
