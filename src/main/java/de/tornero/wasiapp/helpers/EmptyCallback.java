package de.tornero.wasiapp.helpers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// Callback that ignores both the response and the failure
public class EmptyCallback<T> implements Callback<T> {
        /**
         * Use where a Retrofit call is fired and neither the result nor an error matters.
         */
        @Override
        public void onResponse(Call<T> call, Response<T> response) {

        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {

        }

    }
