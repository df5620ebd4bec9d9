package com.garnolio.shjzb.data.api.config

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitConfig {

    /** The API server; set it before a service is created to reach another address. */
    var baseUrl = "http://127.0.0.1:8080/"

    fun <T> createService(service: Class<T>): T = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .create(service)
}
