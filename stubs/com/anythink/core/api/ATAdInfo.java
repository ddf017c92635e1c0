// Stand-in for an ad SDK's ad info (not served on Maven Central).
package com.anythink.core.api;

public final class ATAdInfo {
}
