/*
 * Empty type with no fields or methods, kept through shrinking by @Keep.
 */
package client.comm.commlib.network.data;

import androidx.annotation.Keep;

@Keep
public final class Ret {
}
