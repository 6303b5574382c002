/*
 * Retrofit service with one GET call whose full URL is supplied at call time; the body is
 * streamed, and @Keep preserves the interface through shrinking.
 */
package client.comm.commlib.network;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import androidx.annotation.Keep;

@Keep
public interface IServer {
    @GET
    @Streaming //这个标识保证流的传输，而不是一次全部读到内存
    @NotNull
    Call<ResponseBody> downloadFile(@Url @Nullable String url);
}
