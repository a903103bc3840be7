package app.ui

import com.google.gson.Gson
import com.google.gson.GsonBuilder

val stringProvider: StringProvider by createLazy { StringProvider() }
val drawableProvider: DrawableProvider by createLazy { DrawableProvider() }
val colorProvider: ColorProvider by createLazy { ColorProvider() }
val dimensionProvider: DimensionProvider by createLazy { DimensionProvider() }
private val itemProvider: ItemProvider by createLazy { ItemProvider() }
private val groupProvider: GroupProvider by createLazy { GroupProvider() }
val integerProvider: IntegerProvider by createLazy { IntegerProvider() }
val typefaceCache: TypefaceCache by createLazy { TypefaceCache() }
/**
 * Built once, on first use. 'T' and 'Z' are quoted literals, so no zone offset is read from or
 * written into the text.
 */
private val dateFormat: Gson by lazy {
    GsonBuilder()
        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
        .create()
}
