// Stand-in for a load-state library's SuccessCallback (not served on Maven Central): the content itself.
package me.hgj.mvvmhelper.loadsir.callback;

public class SuccessCallback extends Callback {
}
