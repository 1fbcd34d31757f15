/*
 * A Retrofit callback for String calls that ignores both the response and the failure, for
 * requests whose result is not needed.
 */
package app.network;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import org.jetbrains.annotations.NotNull;

public class EmptyCallback implements Callback<String> {
    @Override
    public void onResponse(@NotNull Call<String> call, @NotNull Response<String> response) {

    }

    @Override
    public void onFailure(@NotNull Call<String> call, @NotNull Throwable t) {

    }
}
