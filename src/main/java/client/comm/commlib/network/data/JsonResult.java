/*
 * Generic response envelope holding a numeric code, an optional payload and an optional message,
 * each read and written through plain accessors. @Keep stops code shrinking from removing or
 * renaming it.
 */
package client.comm.commlib.network.data;

import org.jetbrains.annotations.Nullable;

import androidx.annotation.Keep;

@Keep
public final class JsonResult<T> {
    private int code;
    @Nullable private T data;
    @Nullable private String message;

    public final int getCode() {
        return code;
    }

    @Nullable
    public final T getData() {
        return data;
    }

    @Nullable
    public final String getMessage() {
        return message;
    }

    /**
     * Only a code of exactly 200 counts as success, so an unset code of 0 reads as failure.
     */
    public final boolean isSuccess() {
        return this.code == 200;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final void setData(@Nullable T data) {
        this.data = data;
    }

    public final void setMessage(@Nullable String message) {
        this.message = message;
    }
}
