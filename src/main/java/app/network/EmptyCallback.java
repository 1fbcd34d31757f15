package app.network;

import m.d_2;
import m.f_2;
import m.r;

import org.jetbrains.annotations.NotNull;

public class EmptyCallback implements f_2<String> {
    @Override
    public void b(@NotNull d_2<String> call, @NotNull r<String> response) {

    }

    @Override
    public void a(@NotNull d_2<String> call, @NotNull Throwable t) {

    }
}
