/*
 * Final class whose only member is a private constructor, so it cannot be instantiated.
 */
package com.jalnolix.mobiletogether;

public final class UnusedResourceIdsN {
    private UnusedResourceIdsN() {}
}
