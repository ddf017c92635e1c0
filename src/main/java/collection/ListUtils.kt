package collection

object ListUtils {
    fun <T> toList(array: Array<T>): List<T> = array.toList()
    fun <T> toArrayList(array: Array<T>): ArrayList<T> = ArrayList(array.toList())
}
