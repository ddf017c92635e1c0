// Stand-in for a coroutines library's obfuscated flow collector (not served on Maven Central).
package kotlinx.coroutines.flow

fun interface c_2<in T> {
    suspend fun emit(value: T)
}
