// Stand-in for a reflection library's obfuscated class finder (not served on Maven Central).
package kotlin.reflect.jvm.internal.impl.load.kotlin;

public interface a_2 {
}
