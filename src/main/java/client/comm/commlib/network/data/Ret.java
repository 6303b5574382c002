package client.comm.commlib.network.data;

import s7.s_2;

/**
 * Has no fields, so every instance carries no data.
 */
@s_2
public final class Ret {
}
