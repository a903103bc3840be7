/*
 * Holds app-wide provider singletons, each built by lazyOperation on first access, plus a lazily
 * created Gson.
 */
package app.ui

import com.google.gson.Gson
import com.google.gson.GsonBuilder

val stringProvider: StringProvider by lazyOperation { StringProvider() }
val drawableProvider: DrawableProvider by lazyOperation { DrawableProvider() }
val colorProvider: ColorProvider by lazyOperation { ColorProvider() }
val dimensionProvider: DimensionProvider by lazyOperation { DimensionProvider() }
val integerProvider: IntegerProvider by lazyOperation { IntegerProvider() }
val typefaceCache: TypefaceCache by lazyOperation { TypefaceCache() }
/**
 * The format quotes both T and Z, so Z is matched as a literal letter and not as a zone offset.
 */
private val gson: Gson by lazy {
    GsonBuilder()
        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
        .create()
}
