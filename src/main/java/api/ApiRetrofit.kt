package api

/**
 * The backend's Retrofit interface.
 */
interface ApiRetrofit
