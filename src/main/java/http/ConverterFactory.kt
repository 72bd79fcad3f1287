package http

/** Retrofit's converter factory (the JSON converter the app's HTTP clients are built with). */
typealias ConverterFactory = retrofit2.Converter.Factory
